/*
 * Checks the geometry that walls are built from. It covers a straight wall's length, its headings
 * and the edges set half its thickness to each side, then the segment, line and polygon tests in
 * DrawUtils and LineUtil. It then covers arcs given by a bulge or by three points, and arc walls
 * whose inner and outer edges share the centre line's centre. Walls are either built directly as
 * LFWall or drawn through SmallHouse, whose canvas holds the resulting house. The last test edits
 * a drawn arc wall's size labels on a Canvas backed by a bitmap.
 */
package com.kc.libtest.draw.obj;

import static com.kc.libtest.draw.SmallHouse.p;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.kc.libtest.draw.SmallHouse;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.drawutil.ActionType;
import com.kc.libtest.draw.drawutil.Line2D;
import com.kc.libtest.draw.drawutil.LineUtil;
import com.kc.libtest.draw.drawutil.Point2D;
import com.kc.libtest.draw.utils.DrawUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Lengths, angles, crossings and bulge arcs that walls are drawn from. */
@RunWith(RobolectricTestRunner.class)
public class WallGeometryTest {
    /**
     * Tolerance for lengths and coordinates; the arc angle checks use 0.01 instead.
     */
    private static final float E = 1e-3f;

    /**
     * Compares only x and y, so a point's bulge is never checked here.
     */
    private static void assertPoint(float x, float y, LFPoint q) {
        assertEquals(x, q.x, E);
        assertEquals(y, q.y, E);
    }

    @Test
    public void straightWallLengthAnglesAndEdges() {
        LFWall w = new LFWall(p(0, 0), p(3, 3), 0.2f);
        // The diagonal from (0,0) to (3,3) is 3·√2 = 4.2426 long, heads at 45° and points back at
        // 225°.
        assertEquals(4.2426f, w.wallLength, E);
        assertEquals(45, w.wallOri, 0);
        assertEquals(225, w.wallNagetiveOri, 0);
        // For this wall getWallNOri returns the forward heading, 45, and not the 225 held in
        // wallNagetiveOri.
        assertEquals(45, w.getWallNOri(), 0);
        assertEquals(225, DrawUtils.getDirection(p(0, 0), p(-1, -1)), 0);
        // Sides 3, 4 and 5 make a right triangle, so the angle returned is 90.
        assertEquals(90, DrawUtils.getTriangleAngle(3, 4, 5), 0);
        // inner edge right of the centre line, outer edge left, each half the thickness off
        assertPoint(0.0707f, -0.0707f, w.innerStartPoint);
        // The wall's unit direction is (0.7071, 0.7071), and its right-hand normal is (0.7071,
        // −0.7071). Half the 0.2 thickness along that normal gives (±0.0707, ∓0.0707) offsets, for
        // example (3,3) becomes (3.0707, 2.9293).
        assertPoint(3.0707f, 2.9293f, w.innerEndPoint);
        assertPoint(-0.0707f, 0.0707f, w.outStartPoint);
        // The outer edge runs parallel to the centre line, so it has the same length.
        assertEquals(w.wallLength, DrawUtils.getDistance(w.outStartPoint, w.outEndPoint), E);
    }

    @Test
    public void intersections() {
        // The diagonals of the 2 × 2 square cross at its middle.
        assertPoint(1, 1, DrawUtils.getSegmentIntersection(new KSegment(p(0, 0), p(2, 2)), new KSegment(p(0, 2), p(2, 0))));
        // The lines y = x/3 and y = 2 − 2x/3 meet where x = 2, which gives y = 2/3.
        assertPoint(2, 0.667f, DrawUtils.getSegmentIntersection(new KSegment(p(0, 0), p(3, 1)), new KSegment(p(0, 2), p(3, 0))));
        // Parallel segments never meet, so the result is null.
        assertNull(DrawUtils.getSegmentIntersection(new KSegment(p(0, 0), p(2, 0)), new KSegment(p(0, 1), p(2, 1))));
        // a crossing at the second segment's end does not cut it
        assertNull(DrawUtils.getSegmentIntersection(new KSegment(p(0, 1), p(4, 1)), new KSegment(p(2, 1), p(2, 3))));
        // The foot of the perpendicular from (2,0) to the line y = x is (1,1).
        assertPoint(1, 1, DrawUtils.projectOntoLine(p(2, 0), new KStraight(p(0, 0), p(1, 1))));
        List<LFPoint> room = Arrays.asList(p(0, 0), p(4, 0), p(4, 3), p(0, 3));
        assertTrue(DrawUtils.isPointInPolygon(p(1, 1), room));
        assertFalse(DrawUtils.isPointInPolygon(p(5, 1), room));

        // Line a is y = 2x and line b is y = 4 − 2x, so they meet at (1, 2).
        Line2D a = new Line2D.Double(new Point2D.Double(0, 0), new Point2D.Double(2, 4));
        Line2D b = new Line2D.Double(new Point2D.Double(0, 4), new Point2D.Double(1, 2));
        assertEquals(1, LineUtil.intersection(a, b).getX(), 1e-9);
        assertEquals(2, LineUtil.intersection(a, b).getY(), 1e-9);
        // 0.8 equals the sine of the angle between the directions (2,4) and (1,−2): |2·(−2) − 4·1|
        // / (√20·√5) = 8/10.
        assertEquals(0.8, LineUtil.angleBetween(a, b), 1e-9);

        // two walls drawn across each other are cut into four where they cross
        SmallHouse h = new SmallHouse().draw(p(0, 0), p(2, 2)).draw(p(0, 2), p(2, 0));
        // Each diagonal is split at (1,1), leaving four halves of √2 = 1.4142 each.
        assertEquals(4, h.canvas.house.houseWalls.size());
        for (LFWall w : h.canvas.house.houseWalls) assertEquals(1.4142f, w.wallLength, E);
    }

    @Test
    public void arcsByBulge() {
        // bulge = tan(sweep / 4): 0.4142 is a quarter circle, positive turning counterclockwise
        for (float bulge : new float[]{0.41421f, -0.41421f}) {
            // The sign of the bulge is +1 or −1; it picks which side of the chord the centre lies
            // on.
            float side = Math.signum(bulge);
            // A quarter circle over the chord (0,0)–(2,0) has radius 1 / sin 45° = 1.4142, and its
            // centre sits 1 off the chord's midpoint.
            KArc arc = new KArc(p(0, 0), p(2, 0), bulge);
            KArc arc0 = new KArc(p(0, 0), p(2, 0), bulge, 0);
            assertPoint(1, side, arc.center);
            assertEquals(1.4142f, arc.radius, E);
            assertEquals(-90 * side, arc.sweepAngle, 0.01f);
            assertEquals(Math.PI * 1.4142 / 2, arc.getArcLength(), E);
            // The segment area is r²(θ − sin θ)/2 = 2(π/2 − 1)/2 = 0.5708. It is negative for a
            // positive bulge.
            assertEquals(-side * (Math.PI / 2 - 1), arc.area, E);
            // With the centre at (1,1), the start (0,0) lies at 225° from it and the end (2,0) at
            // 315°. With the centre at (1,−1), they lie at 135° and 45°.
            assertEquals(bulge > 0 ? 225 : 135, arc.startAngle, 0.01f);
            assertEquals(bulge > 0 ? 315 : 45, arc.endAngle, 0.01f);
            // The four-argument constructor yields the same start angle as the three-argument one.
            assertEquals(arc0.startAngle, arc.startAngle, 0.01f);
        }
        // The three points lie on the unit circle and span a half circle, so the bulge is
        // tan(180°/4) = 1.
        KArc half = new KArc(p(1, 0), p(0, 1), p(-1, 0));
        assertPoint(0, 0, half.center);
        assertEquals(1, half.bulge, E);

        // A bulge of −1 turns the 3-long wall into a half circle of radius 1.5 centred on (0,1.5),
        // with length π·1.5. The bulge is set before setInnerOutPoint(ActionType.Arc), so the
        // edges and length it computes follow the arc.
        LFWall w = new LFWall(p(0, 0), p(0, 3), 0.2f);
        w.centerStartPoint.bulge = -1;
        w.setInnerOutPoint(ActionType.Arc);
        assertEquals(Math.PI * 1.5, w.wallLength, E);
        assertPoint(0, 1.5f, w.arcCenter);
        // Along the wall's own line, the inner edge starts 0.1 toward the arc's centre and the
        // outer edge ends 0.1 beyond it.
        assertPoint(0, 0.1f, w.innerStartPoint);
        assertPoint(0, 3.1f, w.outEndPoint);
    }

    @Test
    public void arcWallEdgesAreConcentric() {
        LFPoint arcStart = new LFPoint(0, 3, 0.5f);
        // The west wall runs from (0,3) to (0,0) with bulge 0.5.
        LFHouse house = new SmallHouse().draw(p(0, 0), p(4, 0), p(4, 3), arcStart, p(0, 0)).canvas.house;
        LFWall w = null;
        // Only the west wall is drawn with a bulge, so this picks it out.
        for (LFWall x : house.houseWalls) if (x.centerStartPoint.bulge != 0) w = x;
        KArc c = new KArc(w.centerStartPoint, w.centerEndPoint, w.centerStartPoint.bulge, 0);
        KArc in = new KArc(w.innerStartPoint, w.innerEndPoint, w.innerStartPoint.bulge, 0);
        KArc out = new KArc(w.outStartPoint, w.outEndPoint, w.outStartPoint.bulge, 0);
        // The sweep is 4·atan(0.5) = 106.26°, so the radius is 3 / (2·sin 53.13°) = 3 / 1.6 =
        // 1.875.
        assertEquals(1.875f, c.radius, E);
        // The edges sit half the 0.2 thickness inside and outside the centre line, at radii 1.775
        // and 1.975.
        assertEquals(c.radius - 0.1f, in.radius, 2 * E);
        assertEquals(c.radius + 0.1f, out.radius, 2 * E);
        assertPoint(c.center.x, c.center.y, in.center);
        assertPoint(c.center.x, c.center.y, out.center);
    }

    @Test
    public void arcLabelsTypedWithTheEndLockedMoveTheStart() {
        // A single arc wall from (0,3) to (0,0) with bulge −0.5.
        KCanvas c = new SmallHouse().draw(new LFPoint(0, 3, -0.5f), p(0, 0)).canvas;
        // doDraw paints onto c.canvas, so an 800 × 480 bitmap gives it a real surface.
        c.canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));
        LFWall w = c.house.houseWalls.get(0);
        // The wall is made current and selected before it is drawn and its arc labels are built.
        c.house.currentWall = w;
        w.isSelected = true;
        w.doDraw(c, 1);
        w.initArcWallLabel(c);
        c.isStartSide = false;                        // as a tap near the wall's end sets it
        // The chord label's value before the edit; the final check scales it.
        float chord = w.aRect.data;
        // All three labels shrink to 75%, and each is flagged as edited, so the next doDraw
        // applies them.
        for (LFRoundRect r : new LFRoundRect[]{w.aRect, w.bRect, w.cRect}) {
            r.data *= 0.75f;
            r.edited = true;
        }
        w.doDraw(c, 1);
        assertPoint(-0.06f, 0.08f, w.innerEndPoint);
        // Because isStartSide is false, the centre end stays at (0,0) while the start moves.
        assertPoint(0, 0, w.centerEndPoint);
        // The inner chord now measures 0.75 of the label's first value.
        assertEquals(0.75f * chord, DrawUtils.getDistance(w.innerStartPoint, w.innerEndPoint), E);
    }
}
