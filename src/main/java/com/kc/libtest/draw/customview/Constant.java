package com.kc.libtest.draw.customview;

/** Drawing constants. World lengths are metres; typed and shown lengths are millimetres. */
public class Constant {
    /** Millimetres per metre: typed or measured values are divided, shown values multiplied. */
    public static final float scale = 1000f;
    public static final float unitScale = 1000f;
    public static final float unitRatio = 1000f;
    public static final float lengthScale = 1000f;
    public static final float lengthRatio = 1000f;
    public static final float displayScale = 1000f;
    public static final float scaleRatio = 1000f;
    public static final float measureScale = 1000f;
    public static final float UNIT_SCALE = 1000f;
    /** Dimension line distance from its wall edge, metres. */
    public static final float labelOffset = 0.3f;
    public static final float dragLabelOffset = 0.3f;
    /** Snapping and alignment radii while drawing, metres. */
    public static final float snapDistance = 0.3f;
    public static final float endSnapDistance = 0.3f;
    public static final float snapPriorityDistance = 0.1f;
    public static final float alignTolerance = 0.15f;
    /** Shorter walls are dropped after drawing, shorter pieces after splitting, metres. */
    public static final float minWallLength = 0.1f;
    public static final float splitTolerance = 0.05f;
    public static final float tolerance = 0.05f;
    /** Wall index a wall loop is reordered from. */
    public static final int DEFAULT_WALL_TYPE = 0;
}
