/*
 * Filled circle spanned by a start point and an end point that setEnd moves. The two points are
 * opposite ends of a diameter, so the center is their midpoint and the radius is half their
 * distance.
 */
package com.kc.libtest.draw.drawutil;

import android.graphics.Canvas;
import android.graphics.Paint;

class MyFillCircle extends Action {
    int strokeWidth;
    float startX, startY, endX, endY, radius;

    MyFillCircle() {
        startX = 0;
        startY = 0;
        endX = 0;
        endY = 0;
        radius = 0;
    }

    /**
     * It starts with zero radius at the start point until setEnd is called.
     */
    MyFillCircle(float startX, float startY, int strokeWidth, int color) {
        super(color);
        this.startX = startX;
        this.startY = startY;
        this.endX = startX;
        this.endY = startY;
        this.radius = 0;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);                   //设置画笔的抗锯齿效果
        paint.setStyle(Paint.Style.FILL);         //设置画笔的样式
        paint.setColor(color);                       //设置画笔的颜色
        // With the FILL style the stroke width does not change the drawn disk.
        paint.setStrokeWidth(strokeWidth);                  //设置画笔的宽度
        //画实心圆
        canvas.drawCircle((startX + endX) / 2, (startY + endY) / 2, radius, paint);
    }

    @Override
    public void setEnd(float endX, float endY) {
        this.endX = endX;
        this.endY = endY;
        // Example: start (2,2), end (2,12): distance 10, radius 5, drawn centered at (2,7).
        this.radius = (float) (Math.sqrt((endX - startX) * (endX - startX) + (endY - startY) * (endY - startY)) / 2);
    }
}
