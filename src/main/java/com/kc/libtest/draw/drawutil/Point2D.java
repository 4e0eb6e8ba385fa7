/*
 * Plane point stored as double or float behind one double-valued interface, so distance works
 * between points of either kind.
 */
package com.kc.libtest.draw.drawutil;

/** A plane point with double or float coordinates, for the segment and polygon helpers here. */
public abstract class Point2D {
    public abstract double getX();

    public abstract double getY();

    public double distance(Point2D p) {
        // Math.hypot avoids intermediate overflow or underflow of the squared differences.
        return Math.hypot(getX() - p.getX(), getY() - p.getY());
    }

    public static class Double extends Point2D {
        public double x, y;

        public Double(double x, double y) {
            this.x = x;
            this.y = y;
        }

        public double getX() { return x; }

        public double getY() { return y; }
    }

    public static class Float extends Point2D {
        public float x, y;

        public Float(float x, float y) {
            this.x = x;
            this.y = y;
        }

        /**
         * A float widens to double exactly, so the stored value reads back unchanged.
         */
        public double getX() { return x; }

        public double getY() { return y; }
    }
}
