/*
 * Nine values in this order: six door and window kinds, then three edge shapes, with ordinals 0 to
 * 8.
 */
package com.kc.libtest.draw.kjl;

public enum type {
    DOOR, DOUBLE_DOOR, SLIDE_DOOR, WINDOW, BAY_WINDOW, FRANCH_WINDOW,
    LINE, ARC, QUADRATIC_BEZIER_CURVE // 二次贝塞尔曲线
}
