/*
 * Single point fixed at its construction coordinates, drawn with a Paint that sets only the color.
 */
package com.kc.libtest.draw.drawutil;

import android.graphics.Canvas;
import android.graphics.Paint;

class MyPoint extends Action {
    public float x, y;

    MyPoint(float x, float y, int color) {
        super(color);
        this.x = x;
        this.y = y;
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawPoint(x, y, paint); //画点
    }

    /**
     * The body is empty, so the point never moves after it is created.
     */
    @Override
    public void setEnd(float endX, float endY) {
    }
}
