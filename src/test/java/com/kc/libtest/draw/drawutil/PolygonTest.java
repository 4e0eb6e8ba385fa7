/*
 * Checks PolygonUtil's area, perimeter, orientation and bounding centre on point lists, and
 * PointUtil.isNear at the edge of its tolerance. Regioner.extractPolygons is tested on loose
 * segments with a tolerance of 0.001. The cases are a split box with a loose tail, a square with
 * crossing diagonals, overlapping pieces of one side, and a tail that the walk enters first.
 */
package com.kc.libtest.draw.drawutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Area, perimeter and orientation of point lists, and regions found from loose segments. */
@RunWith(RobolectricTestRunner.class)
public class PolygonTest {

    private static List<Point2D> points(double... xy) {
        List<Point2D> list = new ArrayList<>();
        // Reads x,y pairs; a trailing odd number is dropped.
        for (int i = 0; i + 1 < xy.length; i += 2) list.add(new Point2D.Double(xy[i], xy[i + 1]));
        return list;
    }

    private static List<Line2D.Double> segments(double... xy) {
        List<Line2D.Double> list = new ArrayList<>();
        // Reads four numbers per segment (x1, y1, x2, y2); leftovers short of four are dropped.
        for (int i = 0; i + 3 < xy.length; i += 4)
            list.add(new Line2D.Double(new Point2D.Double(xy[i], xy[i + 1]), new Point2D.Double(xy[i + 2], xy[i + 3])));
        return list;
    }

    @Test
    public void polygonRules() {
        // This L shape is a 4 x 4 square less a 2 x 2 corner: 16 - 4 = 12.
        List<Point2D> l = points(0, 0, 4, 0, 4, 2, 2, 2, 2, 4, 0, 4);
        assertEquals(12, PolygonUtil.area(l), 1e-9);
        // The closed perimeter sums 4+2+2+2+2+4 = 16. The open one leaves out the closing side
        // (0,4)-(0,0) of length 4, giving 12.
        assertEquals(16, PolygonUtil.perimeter(l, true), 1e-9);
        assertEquals(12, PolygonUtil.perimeter(l, false), 1e-9);
        boolean ccw = PolygonUtil.isCounterClockwise(l);
        // Reversing the order flips the orientation but the area stays 12.
        Collections.reverse(l);
        assertEquals(12, PolygonUtil.area(l), 1e-9);
        assertNotEquals(ccw, PolygonUtil.isCounterClockwise(l));
        // The bounding box of these points is 0..4 by 0..2, so the centre is (2,1), not the
        // points' mean of (5/3,1).
        Point2D c = PolygonUtil.boundingCenter(new ArrayList<>(points(0, 0, 4, 2, 1, 1)));
        assertEquals(2, c.getX(), 1e-9);
        assertEquals(1, c.getY(), 1e-9);
        // Each axis differs by 0.0009 < 0.001 and the pair is near, though the straight-line gap
        // is about 0.00127. A difference of exactly 0.001 is not near, so the test is per axis and
        // strict.
        assertTrue(PointUtil.isNear(new Point2D.Double(0, 0), new Point2D.Double(0.0009, -0.0009), 0.001));
        assertFalse(PointUtil.isNear(new Point2D.Double(0, 0), new Point2D.Double(0.001, 0), 0.001));
    }

    @Test
    public void regionsFromSegments() throws Exception {
        // a 2 x 1 box split in two, with a loose tail: two unit squares
        List<List<Point2D>> two = Regioner.extractPolygons(segments(0, 0, 2, 0, 2, 0, 2, 1, 2, 1, 0, 1, 0, 1, 0, 0, 1, 0, 1, 1, 2, 1, 3, 2), 0.001);
        assertEquals(2, two.size());
        for (List<Point2D> p : two) {
            assertEquals(1, PolygonUtil.area(p), 1e-9);
            assertEquals(4, PolygonUtil.perimeter(p, true), 1e-9);
        }
        // a square with both diagonals: four triangles meeting at the crossing
        List<List<Point2D>> four = Regioner.extractPolygons(segments(0, 0, 4, 0, 4, 0, 4, 4, 4, 4, 0, 4, 0, 4, 0, 0, 0, 0, 4, 4, 0, 4, 4, 0), 0.001);
        assertEquals(4, four.size());
        for (List<Point2D> p : four) {
            assertEquals(4, PolygonUtil.area(p), 1e-9);
            assertTrue(p.stream().anyMatch(q -> q.getX() == 2 && q.getY() == 2));
        }
        // overlapping pieces of one side are joined: a single 4 x 2 region
        List<List<Point2D>> one = Regioner.extractPolygons(segments(0, 0, 3, 0, 2, 0, 4, 0, 4, 0, 4, 2, 4, 2, 0, 2, 0, 2, 0, 0), 0.001);
        assertEquals(1, one.size());
        assertEquals(8, PolygonUtil.area(one.get(0)), 1e-9);
    }

    @Test
    public void aSquareReachedAlongALinkedTailIsFoundWithoutTheTail() throws Exception {
        // the tail (0,0)-(1,0) comes first, so the first walk runs along it into the square
        List<List<Point2D>> one = Regioner.extractPolygons(segments(0, 0, 1, 0, 1, 0, 2, 0, 2, 0, 2, 1, 2, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, -1), 0.001);
        assertEquals(1, one.size());
        // The region holds just the square's four corners and none of the tail's points.
        assertEquals(4, one.get(0).size());
        assertEquals(1, PolygonUtil.area(one.get(0)), 1e-9);
    }
}
