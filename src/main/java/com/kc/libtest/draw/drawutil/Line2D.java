/*
 * Tests whether two closed plane segments meet, and provides Line2D.Double, which stores copies of
 * its endpoint coordinates. intersectsLine uses side to find which side of each segment the
 * other's endpoints lie on, and treats the all-collinear case separately with an overlap test on
 * the x and y ranges.
 */
package com.kc.libtest.draw.drawutil;

/** A plane segment from (x1, y1) to (x2, y2). */
public abstract class Line2D {
    public abstract double getX1();

    public abstract double getY1();

    public abstract double getX2();

    public abstract double getY2();

    public abstract Point2D getP1();

    public abstract Point2D getP2();

    /** True when the two closed segments share a point. */
    public boolean intersectsLine(Line2D l) {
        // d1 and d2 are -1, 0 or 1 for the side of this segment each end of l lies on; e.g. this
        // (0,0)-(2,2) with l (0,2)-(2,0) gives +1 and -1.
        double d1 = side(this, l.getX1(), l.getY1()), d2 = side(this, l.getX2(), l.getY2());
        if (d1 == 0 && d2 == 0) {
            // When l lies on this segment's line, the segments meet only if both coordinate ranges
            // overlap: (0,0)-(1,0) against (2,0)-(3,0) fails since 2 > 1, while (1,0)-(3,0)
            // touches at 1 <= 1.
            return Math.max(Math.min(getX1(), getX2()), Math.min(l.getX1(), l.getX2())) <= Math.min(Math.max(getX1(), getX2()), Math.max(l.getX1(), l.getX2()))
                    && Math.max(Math.min(getY1(), getY2()), Math.min(l.getY1(), l.getY2())) <= Math.min(Math.max(getY1(), getY2()), Math.max(l.getY1(), l.getY2()));
        }
        // Each segment must straddle or touch the other's line; a zero product means an endpoint
        // lies on that line, so touching counts.
        return d1 * d2 <= 0 && side(l, getX1(), getY1()) * side(l, getX2(), getY2()) <= 0;
    }

    private static double side(Line2D l, double px, double py) {
        // Sign of the cross product of the direction with the vector to the point; signum keeps
        // the products taken from it at -1, 0 or 1, so they cannot overflow.
        return Math.signum((l.getX2() - l.getX1()) * (py - l.getY1()) - (l.getY2() - l.getY1()) * (px - l.getX1()));
    }

    public static class Double extends Line2D {
        public double x1, y1, x2, y2;

        public Double(Point2D p1, Point2D p2) {
            setLine(p1, p2);
        }

        /**
         * Only the coordinate values are copied, so later changes to p1 or p2 leave the line as it
         * is.
         */
        public void setLine(Point2D p1, Point2D p2) {
            x1 = p1.getX();
            y1 = p1.getY();
            x2 = p2.getX();
            y2 = p2.getY();
        }

        public double getX1() { return x1; }

        public double getY1() { return y1; }

        public double getX2() { return x2; }

        public double getY2() { return y2; }

        /**
         * A new point on each call; changing it does not move the line.
         */
        public Point2D getP1() { return new Point2D.Double(x1, y1); }

        public Point2D getP2() { return new Point2D.Double(x2, y2); }
    }
}
