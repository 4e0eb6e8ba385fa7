/*
 * Sorts nodes by x, then y, treating coordinates within the tolerance as equal; fromSegments uses
 * it to order the nodes along a segment.
 */
package com.kc.libtest.draw.drawutil;

import java.util.Comparator;

class NodeComparator implements Comparator {
    private double ZERO_TOLERANCE = 0.001;

    NodeComparator(double zeroTolerance) {
        ZERO_TOLERANCE = zeroTolerance;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareNodes((Node) o1, (Node) o2);
    }

    /**
     * 自定义一种点的比较原则,如果距离小于极小值,则点相同,否则判断X或Y谁大谁小
     */
    public int compareNodes(Node n1, Node n2) {
        double x1 = n1.getPoint().getX();
        double y1 = n1.getPoint().getY();

        double x2 = n2.getPoint().getX();
        double y2 = n2.getPoint().getY();

        // Example with tolerance 0.01: (1,5) against (1.005,2) has x within tolerance, and y 5>2,
        // so the result is 1.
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
