package com.kc.libtest.draw.obj;

import java.io.Serializable;

/**
 * A plan point; bulge is the DXF bulge (tan(sweep/4)) of the arc that starts here, 0 for a straight edge.
 */
public class LFPoint implements Serializable {
    public float x;
    public float y;
    public float z;
    public float bulge;

    public LFPoint() {
    }

    public LFPoint(float x, float y, float bulge) {
        this.x = x;
        this.y = y;
        this.bulge = bulge;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setZ(float z) {
        this.z = z;
    }
}
