/*
 * Holds a circle as a center point and a radius, as returned by the DrawUtils circle fits used in
 * KArc.
 */
package com.kc.libtest.draw.obj;

/**
 * 外接圆对象
 */
public class KCircle  {
    public LFPoint center;
    public float radius;
    public KCircle(LFPoint center, float radius)
    {
        this.center = center;
        this.radius = radius;
    }
}
