/*
 * Filled rectangle with one corner fixed at the start point and the opposite corner moved by
 * setEnd. Start and end are passed as left, top, right and bottom.
 */
package com.kc.libtest.draw.drawutil;

import android.graphics.Canvas;
import android.graphics.Paint;

class MyFillRect extends Action {
    int strokeWidth;
    float startX, startY, endX, endY;

    MyFillRect() {
        startX = 0;
        startY = 0;
        endX = 0;
        endY = 0;
    }

    /**
     * It begins as a zero-size rectangle at the start point.
     */
    MyFillRect(float startX, float startY, int strokeWidth, int color) {
        super(color);
        this.startX = startX;
        this.startY = startY;
        this.endX = startX;
        this.endY = startY;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);                   //设置画笔的抗锯齿效果
        paint.setStyle(Paint.Style.FILL);         //设置画笔的样式
        paint.setColor(color);                       //设置画笔的颜色
        // With the FILL style the stroke width does not change the filled area.
        paint.setStrokeWidth(strokeWidth);                  //设置画笔的宽度
        canvas.drawRect(startX, startY, endX, endY, paint);
    }

    @Override
    public void setEnd(float endX, float endY) {
        this.endX = endX;
        this.endY = endY;
    }
}
