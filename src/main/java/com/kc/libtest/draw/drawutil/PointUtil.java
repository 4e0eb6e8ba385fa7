/*
 * Two points count as near when both axis differences are strictly below the tolerance, which
 * tests a square around the point rather than a circle.
 */
package com.kc.libtest.draw.drawutil;

public class PointUtil {

    /**
     * 判断两点是否相邻
     *
     * @param toleranceZero 距离误差
     */
    public static boolean isNear(Point2D p1, Point2D p2, double toleranceZero) {
        // A negative tolerance acts as its magnitude; a zero tolerance never reports near because
        // the test is strict.
        toleranceZero = Math.abs(toleranceZero);
        if (Math.abs(p1.getX() - p2.getX()) < toleranceZero
                && Math.abs(p1.getY() - p2.getY()) < toleranceZero)
            return true;
        return false;
    }
}
