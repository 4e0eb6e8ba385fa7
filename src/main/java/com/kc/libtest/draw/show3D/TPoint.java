package com.kc.libtest.draw.show3D;

/**
 * A room vertex for triangulation. Export3DUtil.listToArrayWay reads each declared field through
 * its getter, so the fields are x then y and nothing else.
 */
public class TPoint {
    private double x;
    private double y;

    public TPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
