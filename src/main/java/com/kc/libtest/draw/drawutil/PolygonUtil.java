/*
 * Point-list geometry for polygons: perimeter, an area built from LineUtil.cross, an orientation
 * test at an extreme vertex, and a bounding-box center. Each method reads its points in list order
 * and takes the last point as joined back to the first where a closed shape is needed.
 */
package com.kc.libtest.draw.drawutil;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class PolygonUtil {

    /**
     * 周长
     *
     * @param polygon 坐标集合
     * @param isClosed 是否是闭合多边形
     * @return 周长
     */
    public static double perimeter(List<Point2D> polygon, boolean isClosed) {
        // With isClosed true and an empty list, get(0) throws IndexOutOfBoundsException.
        int n = polygon.size();
        double perimeter = 0;
        for (int i = 1; i < n; i++)
            perimeter += polygon.get(i).distance(polygon.get(i - 1));
        if (isClosed)
            perimeter += polygon.get(0).distance(polygon.get(n - 1));
        return perimeter;
    }

    /**
     * 面积
     *
     * @param polygon 坐标集合
     * @return 面积
     */
    public static double area(List<Point2D> polygon) {
        int n = polygon.size();
        double area = 0;
        Point2D.Double originPoint = new Point2D.Double(0, 0);// 坐标系原点
        // Starting from the last vertex makes the first term pair the last vertex with the first,
        // which closes the loop.
        Line2D.Double ll = new Line2D.Double(originPoint, polygon.get(n - 1));
        for (int i = 0; i < n; i++) {
            Line2D.Double cl = new Line2D.Double(originPoint, polygon.get(i));

            area += LineUtil.cross(ll, cl);

            ll = cl;
        }
        // Taking the absolute value makes the result independent of vertex order.
        return Math.abs(area) / 2;
    }

    /**
     * 判断多边形是不是逆时针(逆时针返回true,否则返回false)
     *
     * @param polygon 坐标集合
     * @return 是否逆时针
     */
    public static boolean isCounterClockwise(List<Point2D> polygon) {
        boolean clockwise = false;
        int pointCount = polygon.size();
        // Fewer than three points return true without any test.
        if (pointCount < 3) return true; // don't process lines
        int i, prevIndex, nextIndex;
        Point2D rightmostPoint = polygon.get(0);
        int rightmostIndex = 0;
        // The chosen vertex has the least x, with ties going to the least y.
        for (i = 1; i < pointCount; i++) {
            if (polygon.get(i).getX() < rightmostPoint.getX()) {
                rightmostIndex = i;
                rightmostPoint = polygon.get(i);
            } else if (polygon.get(i).getX() == rightmostPoint.getX() && (polygon.get(i).getY() < rightmostPoint.getY())) {
                rightmostIndex = i;
                rightmostPoint = polygon.get(i);
            }
        }
        // Adding pointCount before the modulo keeps the previous index from going negative at
        // index 0.
        prevIndex = (rightmostIndex + pointCount - 1) % pointCount;
        nextIndex = (rightmostIndex + pointCount + 1) % pointCount;
        Point2D testVertex = polygon.get(rightmostIndex);
        Point2D nextVertex = polygon.get(nextIndex);
        Point2D prevVertex = polygon.get(prevIndex);
        // Cross of next-minus-vertex with prev-minus-vertex. Example: (0,0),(1,0),(0,1) picks
        // (0,0), next (1,0), prev (0,1), giving 1*1 - 0*0 = 1, so false is returned; the method
        // returns true only when this value is negative.
        double tmp = (nextVertex.getX() - testVertex.getX()) * (prevVertex.getY() - testVertex.getY()) - (prevVertex.getX() - testVertex.getX()) * (nextVertex.getY() - testVertex.getY());
        if (tmp < 0)
            clockwise = true;
        return clockwise;
    }

    /**
     * 得到几何中心
     *
     * @param points 点集合
     * @return 几何中心
     */
    public static Point2D boundingCenter(ArrayList<Point2D> points) {
        // An empty list throws at get(0).
        int length = points.size();
        RectF rectF = new RectF();
        rectF.left = (float) points.get(0).getX();
        rectF.right = (float) points.get(0).getX();
        rectF.top = (float) points.get(0).getY();
        rectF.bottom = (float) points.get(0).getY();
        for (int i = 0; i < length; i++) {
            Point2D p = points.get(i);
            if (p.getX() < rectF.left) rectF.left = (float) p.getX();
            if (p.getX() > rectF.right) rectF.right = (float) p.getX();
            // top holds the largest y and bottom the smallest, so the RectF fields are only
            // storage here.
            if (p.getY() > rectF.top) rectF.top = (float) p.getY();
            if (p.getY() < rectF.bottom) rectF.bottom = (float) p.getY();
        }
        // Example: (0,0),(4,2),(2,6) gives x from 0 to 4 and y from 0 to 6, so the center is
        // (2,3).
        Point2D point = new Point2D.Float((rectF.right + rectF.left) / 2, (rectF.bottom + rectF.top) / 2);
        return point;
    }

}
