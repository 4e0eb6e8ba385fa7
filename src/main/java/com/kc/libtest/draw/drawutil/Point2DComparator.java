/*
 * Orders points by x, then by y, treating coordinates within the tolerance as equal. As a TreeMap
 * comparator it makes nearby points share one key.
 */
package com.kc.libtest.draw.drawutil;

import java.util.Comparator;

class Point2DComparator implements Comparator {
    private double ZERO_TOLERANCE = 0.001;

    Point2DComparator(double zeroTolerance) {
        ZERO_TOLERANCE = zeroTolerance;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return comparePoints((Point2D) o1, (Point2D) o2);
    }

    /**
     * 自定义一种点的比较原则,如果距离小于极小值,则点相同,否则判断X或Y谁大谁小
     */
    public int comparePoints(Point2D p1, Point2D p2) {
        double x1 = p1.getX();
        double y1 = p1.getY();

        double x2 = p2.getX();
        double y2 = p2.getY();

        // Example with tolerance 0.01: (3,1) against (3.004,1.006) differs by less than the
        // tolerance on both axes, so the result is 0 and one key is used.
        if (Math.abs(x1 - x2) <= ZERO_TOLERANCE) {
            if (Math.abs(y1 - y2) <= ZERO_TOLERANCE) {
                return 0;
            } else {
                if (y1 < y2) {
                    return -1;
                } else {
                    return 1;
                }
            }
        } else {
            if (x1 < x2) {
                return -1;
            } else {
                return 1;
            }
        }
    }
}
