/*
 * Holds a four-float bounding box for a bitmap label.
 */
package com.kc.libtest.draw.obj;

public class KBitmapLabel {
    public float[] bounds = new float[4]; // 包围盒
}
