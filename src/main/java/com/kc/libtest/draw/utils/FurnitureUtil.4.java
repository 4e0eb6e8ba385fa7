package com.kc.libtest.draw.utils;

import com.kc.libtest.draw.obj.LFPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds 2D furniture outlines around a centre point. Each builder replaces the contents of
 * drawList. Each inner list is one ordered run of points, so the order of the adds decides which
 * points get joined.
 */
public class FurnitureUtil {
    /**
     * Draws an outer rectangle of 0.6 along the facing (2 × 0.3) by 1.0 across (2 × 0.5). Inside
     * it sits a 0.54 by 0.94 rectangle, 0.03 in on every side (0.3 − 0.27 and 0.5 − 0.47). Short
     * strokes follow near the inner corners.
     */
    public static void buildCushionSeat(LFPoint center, float rotationDegree, List<List<LFPoint>> drawList) {
        // The list passed in is cleared, not appended to. It must be non-null and mutable, and
        // anything already in it is lost.
        drawList.clear();

        float center2front = 0.3f;
        float offsetX = 0.5f;
        float offsetY = 0.27f;
        float offsetXIn = 0.47f;
        float border = 0.120000005f;
        float third = 0.16666667f;
        float twoThirds = 0.33333334f;

        // Directions are rotationDegree shifted by 180 or ±90 with no wrapping, so they can fall
        // outside 0..360.
        float outBack = rotationDegree - 180f;

        float left = rotationDegree + 90f;
        float right = rotationDegree - 90f;
        {
            LFPoint outCenter = DrawUtils.offsetPoint(center, center2front, outBack);
            LFPoint handCenter = DrawUtils.offsetPoint(center, center2front, rotationDegree);

            LFPoint outTopLeft = DrawUtils.offsetPoint(outCenter, offsetX, left);
            LFPoint outTopRight = DrawUtils.offsetPoint(outCenter, offsetX, right);
            // handTopRight takes the left direction and handTopLeft the right one. With the add
            // order below, this walks around the rectangle's edge instead of crossing it.
            LFPoint handTopRight = DrawUtils.offsetPoint(handCenter, offsetX, left);
            LFPoint handTopLeft = DrawUtils.offsetPoint(handCenter, offsetX, right);
            List<LFPoint> outList = new ArrayList<>();
            outList.add(outTopLeft);
            outList.add(handTopRight);
            outList.add(handTopLeft);
            outList.add(outTopRight);
            drawList.add(outList);
        }
        // inner outline
        {
            LFPoint outCenterIn = DrawUtils.offsetPoint(center, offsetY, outBack);
            LFPoint handCenterIn = DrawUtils.offsetPoint(center, offsetY, rotationDegree);

            LFPoint outTopLeftIn = DrawUtils.offsetPoint(outCenterIn, offsetXIn, left);
            LFPoint outTopRightIn = DrawUtils.offsetPoint(outCenterIn, offsetXIn, right);
            LFPoint handTopRightIn = DrawUtils.offsetPoint(handCenterIn, offsetXIn, left);
            LFPoint handTopLeftIn = DrawUtils.offsetPoint(handCenterIn, offsetXIn, right);
            List<LFPoint> outListIn = new ArrayList<>();
            outListIn.add(outTopLeftIn);
            outListIn.add(handTopRightIn);
            outListIn.add(handTopLeftIn);
            outListIn.add(outTopRightIn);
            drawList.add(outListIn);
            {
                // Short diagonal across the inner corner at outTopLeftIn, ending 0.12 from the
                // corner along each edge.
                LFPoint outTopLeftIn2Top = DrawUtils.offsetPoint(outTopLeftIn, border, rotationDegree);
                LFPoint outTopLeftIn2Right = DrawUtils.offsetPoint(outTopLeftIn, border, right);

                List<LFPoint> line1 = new ArrayList<>();
                line1.add(outTopLeftIn2Top);
                line1.add(outTopLeftIn2Right);
                drawList.add(line1);
            }
            {
                LFPoint outTopLeftIn2Top = DrawUtils.offsetPoint(outTopLeftIn, 0.36f, rotationDegree);
                // Reuses center2front (0.3) as a length, so changing the outer depth also moves
                // this stroke.
                LFPoint outTopLeftIn2Right = DrawUtils.offsetPoint(outTopLeftIn, center2front, right);

                List<LFPoint> line1 = new ArrayList<>();
                line1.add(outTopLeftIn2Top);
                line1.add(outTopLeftIn2Right);
                drawList.add(line1);
            }
            {
                // third is 1/6 and twoThirds is 1/3 of a unit. Each of the two strokes below
                // starts on one long edge of the inner outline and ends 1/6 in from the opposite
                // one.
                LFPoint topRightMove1 = DrawUtils.offsetPoint(handTopRightIn, third, right);
                LFPoint topRightMove2 = DrawUtils.offsetPoint(outTopRightIn, twoThirds, left);

                LFPoint moveTopRight2Top1 = DrawUtils.offsetPoint(topRightMove1, third, outBack);
                List<LFPoint> rightTopList1 = new ArrayList<>();
                rightTopList1.add(topRightMove2);
                rightTopList1.add(moveTopRight2Top1);
                drawList.add(rightTopList1);

                LFPoint topRightMove12 = DrawUtils.offsetPoint(topRightMove2, third, rotationDegree);
                List<LFPoint> rightTopList2 = new ArrayList<>();
                rightTopList2.add(topRightMove12);
                rightTopList2.add(topRightMove1);
                drawList.add(rightTopList2);
            }
            {
                LFPoint outTopRightIn2TopMove = DrawUtils.offsetPoint(handTopLeftIn, twoThirds, outBack);
                LFPoint outTopRightIn2TopMove2 = DrawUtils.offsetPoint(handTopLeftIn, 0.39333335f, left);

                List<LFPoint> line1 = new ArrayList<>();
                line1.add(outTopRightIn2TopMove);
                line1.add(outTopRightIn2TopMove2);
                drawList.add(line1);
            }
            {
                // The start point steps 0.2 back and then 0.04 to the left from handTopLeftIn.
                LFPoint outTopRightIn2TopMove = DrawUtils.offsetPoint(DrawUtils.offsetPoint(handTopLeftIn, 0.2f, outBack), 0.04, left);
                LFPoint outTopRightIn2TopMove2 = DrawUtils.offsetPoint(handTopLeftIn, 0.3f, left);

                List<LFPoint> line1 = new ArrayList<>();
                line1.add(outTopRightIn2TopMove);
                line1.add(outTopRightIn2TopMove2);
                drawList.add(line1);
            }
            {
                // Corner diagonal at handTopLeftIn, 0.12 along each edge, mirroring the one at
                // outTopLeftIn.
                LFPoint outTopRightIn2Top = DrawUtils.offsetPoint(handTopLeftIn, border, outBack);
                LFPoint outTopRightIn2Right = DrawUtils.offsetPoint(handTopLeftIn, border, left);

                List<LFPoint> line1 = new ArrayList<>();
                line1.add(outTopRightIn2Top);
                line1.add(outTopRightIn2Right);
                drawList.add(line1);
            }
        }

    }


    /**
     * Body is 0.55 along the facing (2 × 0.275) by 0.7 across (2 × 0.35). Arms sit beyond the back
     * and front ends, and a band with a handle runs along the left.
     */
    public static void buildSingleSofa(LFPoint center, float rotationDegree, List<List<LFPoint>> drawList) {
        drawList.clear();
        float i = 0.275f;
        float c2f = 0.35f;
        float cushionWidth = 0.084f;

        float back = rotationDegree - 180f;
        float specialLeft = rotationDegree + 90f;
        float specialRight = rotationDegree - 90f;
        {
            LFPoint outCenter = DrawUtils.offsetPoint(center, i, back);
            LFPoint handCenter = DrawUtils.offsetPoint(center, i, rotationDegree);
            //第一列顶点
            LFPoint outTopLeft = DrawUtils.offsetPoint(outCenter, c2f, specialLeft);
            LFPoint outTopRight = DrawUtils.offsetPoint(outCenter, c2f, specialRight);
            LFPoint handTopRight = DrawUtils.offsetPoint(handCenter, c2f, specialLeft);
            LFPoint handTopLeft = DrawUtils.offsetPoint(handCenter, c2f, specialRight);
            //
            float smallWidth = 0.23900001f;
            // 0.386 is 0.036 beyond the 0.35 half-width. The right edge therefore bulges out over
            // 0.478 (2 × 0.239) around the middle.
            LFPoint outTopRight2Top = DrawUtils.offsetPoint(center, 0.38599998f, specialRight);
            LFPoint outTopRight2Top6 = DrawUtils.offsetPoint(outTopRight2Top, smallWidth, back);
            LFPoint outTopRight2Top2 = DrawUtils.offsetPoint(outTopRight2Top, smallWidth, rotationDegree);
            // Six points: the left edge from back to front, then the right edge from front to
            // back, passing through the bulge.
            List<LFPoint> outList = new ArrayList<>();
            outList.add(outTopLeft);
            outList.add(handTopRight);
            outList.add(handTopLeft);
            outList.add(outTopRight2Top2);
            outList.add(outTopRight2Top6);
            outList.add(outTopRight);
            drawList.add(outList);
            //cushion
            LFPoint zhuan4 = DrawUtils.offsetPoint(DrawUtils.midPoint(outTopLeft, handTopRight), 0.107999995f, specialRight);
            LFPoint zhuan5 = DrawUtils.offsetPoint(zhuan4, smallWidth, back);
            LFPoint zhuan6 = DrawUtils.offsetPoint(zhuan4, smallWidth, rotationDegree);
            //
            LFPoint zhuan7 = DrawUtils.offsetPoint(outTopLeft, cushionWidth, specialRight);
            LFPoint zhuan8 = DrawUtils.offsetPoint(handTopRight, cushionWidth, specialRight);
            List<LFPoint> cushionOut = new ArrayList<>();
            cushionOut.add(zhuan7);
            cushionOut.add(zhuan5);
            cushionOut.add(zhuan6);
            cushionOut.add(zhuan8);
            drawList.add(cushionOut);


            float armWidth = 0.184f;
            // firstArm lies 0.184 behind the back edge, outside the body. Its tip is 0.258 to the
            // right and 0.092 wide (2 × 0.046); its base is at 0.212.
            LFPoint firstArm = DrawUtils.offsetPoint(outCenter, armWidth, back);
            LFPoint firstArm2Top = DrawUtils.midPoint(firstArm, outCenter);
            float height = 0.258f;
            LFPoint firstArm2Top2 = DrawUtils.offsetPoint(firstArm2Top, height, specialRight);
            float armMove = 0.046f;
            LFPoint firstArm2Top2Tp1 = DrawUtils.offsetPoint(firstArm2Top2, armMove, back);
            LFPoint firstArm2Top2Tp2 = DrawUtils.offsetPoint(firstArm2Top2, armMove, rotationDegree);

            float motion = 0.212f;
            LFPoint base1 = DrawUtils.offsetPoint(firstArm, motion, specialRight);
            LFPoint base2 = DrawUtils.offsetPoint(outCenter, motion, specialRight);
            float left = 0.396f;
            LFPoint leftPoint = DrawUtils.offsetPoint(firstArm, left, specialLeft);
            //
            //第二列
            LFPoint firstArm3 = DrawUtils.offsetPoint(handCenter, armWidth, rotationDegree);
            LFPoint firstArm3Top2Top2 = DrawUtils.offsetPoint(DrawUtils.midPoint(handCenter, firstArm3), height, specialRight);
            LFPoint firstArm3Top2Tp1 = DrawUtils.offsetPoint(firstArm3Top2Top2, armMove, back);
            LFPoint firstArm3Top22Tp2 = DrawUtils.offsetPoint(firstArm3Top2Top2, armMove, rotationDegree);

            LFPoint base3 = DrawUtils.offsetPoint(handCenter, motion, specialRight);
            LFPoint base4 = DrawUtils.offsetPoint(firstArm3, motion, specialRight);
            LFPoint leftPoint2 = DrawUtils.offsetPoint(firstArm3, left, specialLeft);
            //
            float dialPlateWidth = DrawUtils.distance(leftPoint, leftPoint2) - 0.092f;
            LFPoint moveCenter = DrawUtils.offsetPoint(center, 0.442f, specialLeft);
            LFPoint handle1 = DrawUtils.offsetPoint(moveCenter, dialPlateWidth / 2.0f, back);
            LFPoint handle2 = DrawUtils.offsetPoint(moveCenter, dialPlateWidth / 2.0f, rotationDegree);

            //
            List<LFPoint> drawLine = new ArrayList<>();
            drawLine.add(base2);
            drawLine.add(firstArm2Top2Tp2);
            drawLine.add(firstArm2Top2Tp1);
            drawLine.add(base1);
            drawLine.add(leftPoint);
            drawLine.add(handle1);
            drawLine.add(handle2);
            drawLine.add(leftPoint2);
            drawLine.add(base4);
            drawLine.add(firstArm3Top22Tp2);
            drawLine.add(firstArm3Top2Tp1);
            drawLine.add(base3);
            drawList.add(drawLine);

        }


    }


    /**
     * Draws a centre mark and two chairs, 0.53 behind and 0.53 ahead of the centre.
     */
    public static void buildChairPair(LFPoint center, float rotationDegree, List<List<LFPoint>> drawList) {
        drawList.clear();
        //中心点
        {
            // The first entry is a one-point list holding center itself, so consumers must accept
            // runs of a single point.
            List<LFPoint> zhuan = new ArrayList<>();
            zhuan.add(center);
            drawList.add(zhuan);
        }
        float shortLength = 0.089999996f;
        float longLength = 0.16f;
        {
            // The fixed angles (45, −135, 135, −45, 225) ignore rotationDegree, so this centre
            // mark does not turn with the chairs. This line is a 0.16 diagonal through center.
            LFPoint lCenter = DrawUtils.offsetPoint(center, 0.08f, 45.0f);
            LFPoint lCenter2 = DrawUtils.offsetPoint(center, 0.08f, -135.0f);
            List<LFPoint> line = new ArrayList<>();
            line.add(lCenter2);
            line.add(lCenter);
            drawList.add(line);
        }
        {
            // Four parallel strokes across the diagonal. The outer two are 0.18 long (2 × 0.09) at
            // 0.16 out; the inner two are 0.32 long (2 × 0.16) at 0.09 out.
            LFPoint lCenter = DrawUtils.offsetPoint(center, longLength, 135.0f);
            LFPoint lCenter2 = DrawUtils.offsetPoint(lCenter, shortLength, 45.0f);
            LFPoint lCenter3 = DrawUtils.offsetPoint(lCenter, shortLength, 225.0f);
            List<LFPoint> line = new ArrayList<>();
            line.add(lCenter2);
            line.add(lCenter3);
            drawList.add(line);
        }
        {
            LFPoint lCenter = DrawUtils.offsetPoint(center, shortLength, 135.0f);
            LFPoint lCenter2 = DrawUtils.offsetPoint(lCenter, longLength, 45.0f);
            LFPoint lCenter3 = DrawUtils.offsetPoint(lCenter, longLength, 225.0f);
            List<LFPoint> line = new ArrayList<>();
            line.add(lCenter2);
            line.add(lCenter3);
            drawList.add(line);
        }
        {
            LFPoint lCenter = DrawUtils.offsetPoint(center, shortLength, -45.0f);
            LFPoint lCenter2 = DrawUtils.offsetPoint(lCenter, longLength, 45.0f);
            LFPoint lCenter3 = DrawUtils.offsetPoint(lCenter, longLength, 225.0f);
            List<LFPoint> line = new ArrayList<>();
            line.add(lCenter2);
            line.add(lCenter3);
            drawList.add(line);
        }
        {
            LFPoint lCenter = DrawUtils.offsetPoint(center, longLength, -45.0f);
            LFPoint lCenter2 = DrawUtils.offsetPoint(lCenter, shortLength, 45.0f);
            LFPoint lCenter3 = DrawUtils.offsetPoint(lCenter, shortLength, 225.0f);
            List<LFPoint> line = new ArrayList<>();
            line.add(lCenter2);
            line.add(lCenter3);
            drawList.add(line);
        }

        //背靠
        float height = 0.53f;
        float middle = 0.24f;
        float distance = 0.192f;
        float ddl = 0.03f;
        float width = 0.252f;
        float top = 0.17999999f;

        float back = rotationDegree - 180f;
        float left = rotationDegree + 90f;
        float right = rotationDegree - 90f;

        {
            // Back chair seat: 0.48 along the facing (2 × 0.24) by 0.384 across (2 × 0.192),
            // centred 0.53 behind center.
            LFPoint moveCenter1 = DrawUtils.offsetPoint(center, height, back);
            LFPoint moveCenter3 = DrawUtils.offsetPoint(moveCenter1, middle, back);
            LFPoint moveCenter4 = DrawUtils.offsetPoint(moveCenter1, middle, rotationDegree);

            LFPoint out1 = DrawUtils.offsetPoint(moveCenter3, distance, left);
            LFPoint out3 = DrawUtils.offsetPoint(moveCenter3, distance, right);
            LFPoint out2 = DrawUtils.offsetPoint(moveCenter4, distance, left);
            LFPoint out4 = DrawUtils.offsetPoint(moveCenter4, distance, right);
            //
            List<LFPoint> line = new ArrayList<>();
            // Open run with the right side left out; the backrest below closes it.
            line.add(out3);
            line.add(out1);
            line.add(out2);
            line.add(out4);
            drawList.add(line);
            //
            LFPoint out11 = DrawUtils.offsetPoint(out1, ddl, right);
            LFPoint out22 = DrawUtils.offsetPoint(out2, ddl, right);
            //
            List<LFPoint> line2 = new ArrayList<>();
            line2.add(out11);
            line2.add(out22);
            drawList.add(line2);
            //
            LFPoint handArm2 = DrawUtils.offsetPoint(moveCenter1, width, right);
            LFPoint handArm3 = DrawUtils.offsetPoint(handArm2, top, back);
            LFPoint handArm4 = DrawUtils.offsetPoint(handArm2, top, rotationDegree);
            //
            List<LFPoint> line3 = new ArrayList<>();
            line3.add(handArm3);
            line3.add(handArm4);
            drawList.add(line3);
            //
            List<LFPoint> line4 = new ArrayList<>();
            line4.add(out3);
            line4.add(handArm3);
            drawList.add(line4);

            List<LFPoint> line5 = new ArrayList<>();
            line5.add(handArm4);
            line5.add(out4);
            drawList.add(line5);
        }

        {
            // The front chair is the same shape moved forward, not mirrored, so its open side also
            // faces right. The two seats leave a 0.58 gap (2 × (0.53 − 0.24)).
            LFPoint out1 = DrawUtils.offsetPoint(center, height, rotationDegree);
            LFPoint out2 = DrawUtils.offsetPoint(out1, middle, back);
            LFPoint out3 = DrawUtils.offsetPoint(out1, middle, rotationDegree);

            LFPoint leg1Top = DrawUtils.offsetPoint(out2, distance, left);
            LFPoint leg1Bottom = DrawUtils.offsetPoint(out2, distance, right);
            LFPoint leg2Top = DrawUtils.offsetPoint(out3, distance, left);
            LFPoint leg2Bottom = DrawUtils.offsetPoint(out3, distance, right);
            {
                List<LFPoint> line = new ArrayList<>();
                line.add(leg1Bottom);
                line.add(leg1Top);
                line.add(leg2Top);
                line.add(leg2Bottom);
                drawList.add(line);
            }
            //
            {
                LFPoint leg2TopDDL = DrawUtils.offsetPoint(leg1Top, ddl, right);
                LFPoint leg2TopDDL1 = DrawUtils.offsetPoint(leg2Top, ddl, right);

                List<LFPoint> line = new ArrayList<>();
                line.add(leg2TopDDL);
                line.add(leg2TopDDL1);
                drawList.add(line);
            }
            {
                LFPoint handArm2 = DrawUtils.offsetPoint(out1, width, right);
                LFPoint handArm3 = DrawUtils.offsetPoint(handArm2, top, back);
                LFPoint handArm4 = DrawUtils.offsetPoint(handArm2, top, rotationDegree);
                //
                List<LFPoint> line = new ArrayList<>();
                line.add(handArm3);
                line.add(handArm4);
                drawList.add(line);
                //
                List<LFPoint> line1 = new ArrayList<>();
                line1.add(leg1Bottom);
                line1.add(handArm3);
                drawList.add(line1);

                List<LFPoint> line2 = new ArrayList<>();
                line2.add(handArm4);
                line2.add(leg2Bottom);
                drawList.add(line2);
            }


        }
    }

    /**
     * Two seats in a row along the facing, each 0.55 long, meeting at center, for a body 1.1 long.
     * The arm, band and handle layout is the same as buildSingleSofa.
     */
    public static void buildDoubleSofa(LFPoint center, float rotationDegree, List<List<LFPoint>> drawList) {
        drawList.clear();

        float i = 0.275f;
        float c2f = 0.35f;
        float cushionWidth = 0.084f;
        float eCenter = 0.38599998f;
        float smallWidth = 0.23900001f;
        float cushionOffset = 0.107999995f;

        float back = rotationDegree - 180f;
        float specialLeft = rotationDegree + 90f;
        float specialRight = rotationDegree - 90f;
        {
            LFPoint outCenter = DrawUtils.offsetPoint(center, i, back);
            // Unlike buildSingleSofa, handCenter here is the far back edge (0.55 behind) and
            // outCenter is the first seat's middle.
            LFPoint handCenter = DrawUtils.offsetPoint(outCenter, i, back);
            //第一列顶点
            LFPoint outTopLeft = DrawUtils.offsetPoint(handCenter, c2f, specialLeft);
            LFPoint outTopRight = DrawUtils.offsetPoint(handCenter, c2f, specialRight);
            // These lie on the centre line and are computed the same way as lastRL2 and lastRL
            // below, so the two seat outlines share that edge.
            LFPoint handTopRight = DrawUtils.offsetPoint(center, c2f, specialLeft);
            LFPoint handTopLeft = DrawUtils.offsetPoint(center, c2f, specialRight);
            //
            LFPoint outTopRight2Top = DrawUtils.offsetPoint(outCenter, eCenter, specialRight);
            LFPoint outTopRight2Top6 = DrawUtils.offsetPoint(outTopRight2Top, smallWidth, back);
            LFPoint outTopRight2Top2 = DrawUtils.offsetPoint(outTopRight2Top, smallWidth, rotationDegree);
            List<LFPoint> outList = new ArrayList<>();
            outList.add(outTopLeft);
            outList.add(handTopRight);
            outList.add(handTopLeft);
            outList.add(outTopRight2Top2);
            outList.add(outTopRight2Top6);
            outList.add(outTopRight);
            drawList.add(outList);
            //cushion
            LFPoint zhuan3 = DrawUtils.midPoint(outTopLeft, handTopRight);
            LFPoint zhuan4 = DrawUtils.offsetPoint(zhuan3, cushionOffset, specialRight);
            LFPoint zhuan5 = DrawUtils.offsetPoint(zhuan4, smallWidth, back);
            LFPoint zhuan6 = DrawUtils.offsetPoint(zhuan4, smallWidth, rotationDegree);
            //
            LFPoint zhuan7 = DrawUtils.offsetPoint(outTopLeft, cushionWidth, specialRight);
            LFPoint zhuan8 = DrawUtils.offsetPoint(handTopRight, cushionWidth, specialRight);
            List<LFPoint> cushionOut = new ArrayList<>();
            cushionOut.add(zhuan7);
            cushionOut.add(zhuan5);
            cushionOut.add(zhuan6);
            cushionOut.add(zhuan8);
            drawList.add(cushionOut);


            float armWidth = 0.184f;
            LFPoint firstArm = DrawUtils.offsetPoint(handCenter, armWidth, back);
            LFPoint firstArm2Top = DrawUtils.midPoint(firstArm, handCenter);
            float height = 0.258f;
            LFPoint firstArm2Top2 = DrawUtils.offsetPoint(firstArm2Top, height, specialRight);
            float armMove = 0.046f;
            LFPoint firstArm2Top2Tp1 = DrawUtils.offsetPoint(firstArm2Top2, armMove, back);
            LFPoint firstArm2Top2Tp2 = DrawUtils.offsetPoint(firstArm2Top2, armMove, rotationDegree);

            float motion = 0.212f;
            LFPoint base1 = DrawUtils.offsetPoint(firstArm, motion, specialRight);
            LFPoint base2 = DrawUtils.offsetPoint(handCenter, motion, specialRight);
            float left = 0.396f;
            LFPoint leftPoint = DrawUtils.offsetPoint(firstArm, left, specialLeft);
            //
            //第二个座位
            LFPoint outCenter4 = DrawUtils.offsetPoint(center, i, rotationDegree);
            LFPoint outCenter5 = DrawUtils.offsetPoint(outCenter4, i, rotationDegree);
            LFPoint lastRL2 = DrawUtils.offsetPoint(center, c2f, specialLeft);
            LFPoint lastRL = DrawUtils.offsetPoint(center, c2f, specialRight);
            LFPoint outCenter5OppL = DrawUtils.offsetPoint(outCenter5, c2f, specialLeft);
            LFPoint outCenter5OppR = DrawUtils.offsetPoint(outCenter5, c2f, specialRight);
            LFPoint secondTopRight2Top = DrawUtils.offsetPoint(outCenter4, eCenter, specialRight);
            LFPoint secondTopRight2Top6 = DrawUtils.offsetPoint(secondTopRight2Top, smallWidth, back);
            LFPoint secondTopRight2Top2 = DrawUtils.offsetPoint(secondTopRight2Top, smallWidth, rotationDegree);
            List<LFPoint> secondList = new ArrayList<>();
            secondList.add(lastRL2);
            secondList.add(outCenter5OppL);
            secondList.add(outCenter5OppR);
            secondList.add(secondTopRight2Top2);
            secondList.add(secondTopRight2Top6);
            secondList.add(lastRL);
            drawList.add(secondList);
            //cushion
            LFPoint secondCushion = DrawUtils.offsetPoint(DrawUtils.midPoint(lastRL2, outCenter5OppL), cushionOffset, specialRight);
            LFPoint secondCushion2 = DrawUtils.offsetPoint(secondCushion, smallWidth, back);
            LFPoint secondCushion3 = DrawUtils.offsetPoint(secondCushion, smallWidth, rotationDegree);
            LFPoint secondCushion4 = DrawUtils.offsetPoint(lastRL2, cushionWidth, specialRight);
            LFPoint secondCushion5 = DrawUtils.offsetPoint(outCenter5OppL, cushionWidth, specialRight);
            List<LFPoint> secondCushionOut = new ArrayList<>();
            secondCushionOut.add(secondCushion4);
            secondCushionOut.add(secondCushion2);
            secondCushionOut.add(secondCushion3);
            secondCushionOut.add(secondCushion5);
            drawList.add(secondCushionOut);

            LFPoint firstArm3 = DrawUtils.offsetPoint(outCenter5, armWidth, rotationDegree);
            LFPoint firstArm3Top2Top2 = DrawUtils.offsetPoint(DrawUtils.midPoint(outCenter5, firstArm3), height, specialRight);
            LFPoint firstArm3Top2Tp1 = DrawUtils.offsetPoint(firstArm3Top2Top2, armMove, back);
            LFPoint firstArm3Top22Tp2 = DrawUtils.offsetPoint(firstArm3Top2Top2, armMove, rotationDegree);
            LFPoint base3 = DrawUtils.offsetPoint(outCenter5, motion, specialRight);
            LFPoint base4 = DrawUtils.offsetPoint(firstArm3, motion, specialRight);
            LFPoint leftPoint2 = DrawUtils.offsetPoint(firstArm3, left, specialLeft);
            //
            float cSub = 0.092f;
            // leftPoint and leftPoint2 are 2 × (0.55 + 0.184) = 1.468 apart. That gives a width of
            // 1.376 and handle ends at ±0.688, again 0.046 short of each arm end.
            float widthChuan = DrawUtils.distance(leftPoint, leftPoint2) - cSub;
            LFPoint moveCenter = DrawUtils.offsetPoint(center, 0.442f, specialLeft);
            LFPoint deRight = DrawUtils.offsetPoint(moveCenter, widthChuan / 2.0f, back);
            LFPoint deDIan = DrawUtils.offsetPoint(moveCenter, widthChuan / 2.0f, rotationDegree);
            //
            List<LFPoint> middleLine = new ArrayList<>();
            middleLine.add(base2);
            middleLine.add(firstArm2Top2Tp2);
            middleLine.add(firstArm2Top2Tp1);
            middleLine.add(base1);
            middleLine.add(leftPoint);
            middleLine.add(deRight);
            middleLine.add(deDIan);
            middleLine.add(leftPoint2);
            middleLine.add(base4);
            middleLine.add(firstArm3Top22Tp2);
            middleLine.add(firstArm3Top2Tp1);
            middleLine.add(base3);
            drawList.add(middleLine);
        }
    }


}
