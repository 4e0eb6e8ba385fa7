/*
 * Straight line from a fixed start point to an end point that setEnd moves, drawn with round caps
 * in the action's color.
 */
package com.kc.libtest.draw.drawutil;

import android.graphics.Canvas;
import android.graphics.Paint;

class MyLine extends Action {
    int strokeWidth;
    float startX, startY, endX, endY;

    MyLine() {
        startX = 0;
        startY = 0;
        endX = 0;
        endY = 0;
    }

    /**
     * End is set equal to start, so the line has zero length until the first setEnd.
     */
    MyLine(float startX, float startY, int strokeWidth, int color) {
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
        paint.setDither(true);                    //设置画笔的防抖动效果
        paint.setStyle(Paint.Style.STROKE);         //设置画笔的样式
        // Round caps extend each end by half the stroke width, so line ends look rounded.
        paint.setStrokeCap(Paint.Cap.ROUND);        //设置画笔笔刷的风格
        paint.setColor(color);                       //设置画笔的颜色
        paint.setStrokeWidth(strokeWidth);                  //设置画笔的宽度
        canvas.drawLine(startX, startY, endX, endY, paint);
    }

    @Override
    public void setEnd(float endX, float endY) {
        this.endX = endX;
        this.endY = endY;
    }
}
