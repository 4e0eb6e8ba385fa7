/*
 * A mutable point with public x, y, z and bulge fields, all four set by its sole constructor.
 */
package com.kc.libtest.draw.show3D;

/**
 * Describe:关键点
 **/

public class KPoint {
    public float x;
    public float y;
    public float z;
    public float bulge;

    public KPoint(float x, float y, float z, float bulge) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.bulge = bulge;
    }
}
