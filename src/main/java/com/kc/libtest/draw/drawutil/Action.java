package com.kc.libtest.draw.drawutil;

import android.graphics.Canvas;

/**
 * A shape drawn with the finger: created at the start point, stretched by setEnd.
 */
abstract class Action {
    int color;

    Action() {
    }

    Action(int color) {
        this.color = color;
    }

    public abstract void draw(Canvas canvas);

    public abstract void setEnd(float endX, float endY);
}
