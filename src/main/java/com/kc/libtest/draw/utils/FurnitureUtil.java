/*
 * Computes the vertex lists of furniture and fixture symbols for a plan drawing. Each builder
 * clears the caller's List<List<LFPoint>> and refills it, in drawing order, with rings, open
 * polylines, two-point strokes and lone points. Nearly every vertex is stepped from the anchor, or
 * from an earlier vertex, with DrawUtils.offsetPoint. Each step uses a literal distance and a
 * heading that is the facing angle, its reverse (angle - 180) or a side (angle ± 90), so most
 * symbols turn as a whole with the angle and keep a fixed size. Methods share no state, but inside
 * a method later steps reuse and sometimes reassign earlier points, so statement order matters.
 * isPointInsideBounds tests a point against the bounding box of such a result.
 */
package com.kc.libtest.draw.utils;

import com.kc.libtest.draw.obj.LFPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static. The worked numbers in these comments write a vertex as (a, s): a units
 * along the method's facing angle and s units toward angle + 90, both measured from the method's
 * anchor. So (0.3, -0.24) lies 0.3 ahead and 0.24 toward angle - 90. Lists hold references to
 * LFPoint objects, so one vertex can appear in several lists. Reassigning a local variable after a
 * list is built does not change that list.
 */
public class FurnitureUtil {

    /**
     * Writes one four-corner list for a rectangle centred on centerpoint. Half of width goes along
     * rotate (halfLen) and half of length goes across it (halfWidth). With width 2 and length 1
     * the corners are (-1, 0.5), (1, 0.5), (1, -0.5), (-1, -0.5), in that order. Nothing validates
     * width or length.
     */
    public static void buildSquareFrame(float width, float length , LFPoint centerpoint , float rotate, List<List<LFPoint>> pointList){
        // Every list already in pointList is dropped. A caller that wants to keep an earlier
        // result must pass a different list.
        pointList.clear();
        // width / 2 is float division widened to double. It gives the distance from the centre to
        // the two ends along rotate.
        double halfLen = width / 2;
        LFPoint firstPoint = DrawUtils.offsetPoint(centerpoint,halfLen,rotate - 180);
        LFPoint point3 = DrawUtils.offsetPoint(centerpoint,halfLen,rotate);
        // Half of length is applied sideways (rotate ± 90) from both end centres, which gives the
        // two long edges of the rectangle.
        double halfWidth = length / 2;
        LFPoint point1 = DrawUtils.offsetPoint(firstPoint,halfWidth,rotate + 90);
        LFPoint point2 = DrawUtils.offsetPoint(firstPoint,halfWidth,rotate - 90);
        LFPoint point4 = DrawUtils.offsetPoint(point3,halfWidth,rotate + 90);
        LFPoint point5 = DrawUtils.offsetPoint(point3,halfWidth,rotate - 90);
        // The order point1, point4, point5, point2 walks round the rectangle: the +90 side from
        // back to front, then the -90 side from front to back. Consecutive entries are always
        // adjacent corners.
        List<LFPoint> square1 = new ArrayList<>();
        square1.add(point1);
        square1.add(point4);
        square1.add(point5);
        square1.add(point2);
        // The result always holds exactly one list.
        pointList.add(square1);
    }


    /**
     * Fills pointList with 21 lists for a fixed-size symbol 2.0 long on rotate and 0.6 across. The
     * lists are a centre stroke, two nested rings, and nine pairs of small bars mirrored about the
     * centre. Only centerPoint and rotate move the symbol; every size comes from literals in the
     * body.
     */
    public static void buildChairOutline(LFPoint centerPoint , float rotate , List<List<LFPoint>> pointList){
        // Earlier content is discarded. The output order is fixed, so index-based access by
        // callers depends on the sequence built below.
        pointList.clear();
        //最外层
        double len = 0.97f;
        // firstPoint and point1 sit 0.97 behind and ahead of the centre. They are the ends of the
        // first list and also the bases of the middle ring, so the stroke and the ring share the
        // length 1.94.
        LFPoint firstPoint = DrawUtils.offsetPoint(centerPoint,len,rotate - 180);
        LFPoint point1 = DrawUtils.offsetPoint(centerPoint,len,rotate);
        // A two-point list: a single segment along the rotate axis through the centre.
        List<LFPoint> line1 = new ArrayList<>();
        line1.add(firstPoint);
        line1.add(point1);
        pointList.add(line1);
        //第二层
        double len2 = 0.27f;
        // The middle ring's corners step 0.27 to each side from the stroke ends: (-0.97, 0.27),
        // (0.97, 0.27), (0.97, -0.27), (-0.97, -0.27). They are added in that order, so the list
        // walks round the ring.
        LFPoint firstPoint2 = DrawUtils.offsetPoint(firstPoint,len2,rotate + 90);
        LFPoint point2 = DrawUtils.offsetPoint(firstPoint,len2,rotate - 90);
        LFPoint point3 = DrawUtils.offsetPoint(point1,len2,rotate + 90);
        LFPoint point4 = DrawUtils.offsetPoint(point1,len2,rotate - 90);
        List<LFPoint> square2 = new ArrayList<>();
        square2.add(firstPoint2);
        square2.add(point3);
        square2.add(point4);
        square2.add(point2);
        pointList.add(square2);
        //第三层
        double len3 = 1.0f;
        // The outer ring reaches 1.0 along the axis and 0.3 across, which puts it 0.03 outside the
        // middle ring on every side.
        double len3_1 = 0.3f;
        LFPoint firstPoint3 = DrawUtils.offsetPoint(centerPoint,len3,rotate - 180);
        LFPoint point5 = DrawUtils.offsetPoint(centerPoint,len3,rotate);
        LFPoint point6 = DrawUtils.offsetPoint(firstPoint3,len3_1,rotate + 90);
        LFPoint point7 = DrawUtils.offsetPoint(firstPoint3,len3_1,rotate - 90);
        LFPoint point8 = DrawUtils.offsetPoint(point5,len3_1,rotate + 90);
        LFPoint point9 = DrawUtils.offsetPoint(point5,len3_1,rotate - 90);
        // Same corner order as square2: the +90 side from back to front, then the -90 side from
        // front to back.
        List<LFPoint> square3 = new ArrayList<>();
        square3.add(point6);
        square3.add(point8);
        square3.add(point9);
        square3.add(point7);
        pointList.add(square3);
        //第四层：两侧对称的小方块
        double blockHexOffset = 0.022499999f;
        // blockLen = 0.3 - 0.075, about 0.225. Each bar extends that far to both sides, so a bar
        // is 0.45 across and stays 0.045 inside the middle ring's 0.27 half-width.
        double blockLen = len3_1 - 2.5 * 0.03f;
        // The bound compares an int with a float, so block takes the values 0 through 8: 8 < 8.238
        // holds and 9 does not. That makes nine iterations, each adding a left and a right bar, 18
        // lists in all.
        for (int block = 0; block < 8.238096f; block++) {
            // For every block, including 0, the value is 0.0525 + 0.105 * block: 0.0525, 0.1575,
            // up to 0.8925 at block 8. Bars are 0.045 wide (twice blockHexOffset), which leaves
            // 0.06 gaps between them. The last bar's outer edge at 0.915 stays inside the ring
            // ends at 0.97.
            float blockOffsetX = block == 0 ? 0.0525f : 0.0525f + 0.105f * block;
            //左边
            LFPoint lf1 = DrawUtils.offsetPoint(centerPoint,blockOffsetX,rotate - 180);
            // lf2 and lf5 are the centres of the bar's back and front edges, 0.0225 either side of
            // lf1. Block 0's left bar therefore spans -0.075 to -0.03 along the axis.
            LFPoint lf2 = DrawUtils.offsetPoint(lf1,blockHexOffset,rotate - 180);
            LFPoint lf3 = DrawUtils.offsetPoint(lf2,blockLen,rotate + 90);
            LFPoint lf4 = DrawUtils.offsetPoint(lf2,blockLen,rotate - 90);
            LFPoint lf5 = DrawUtils.offsetPoint(lf1,blockHexOffset,rotate);
            LFPoint lf6 = DrawUtils.offsetPoint(lf5,blockLen,rotate + 90);
            LFPoint lf7 = DrawUtils.offsetPoint(lf5,blockLen,rotate - 90);
            // Corner order lf3, lf6, lf7, lf4 keeps the rings' winding: back +90 corner, front
            // +90, front -90, back -90.
            List<LFPoint> lfSquare = new ArrayList<>();
            lfSquare.add(lf3);
            lfSquare.add(lf6);
            lfSquare.add(lf7);
            lfSquare.add(lf4);
            // Left and right bars are appended alternately. List 3 + 2k is the left bar of block k
            // and list 4 + 2k is its right bar.
            pointList.add(lfSquare);
            //右边
            LFPoint rf1 = DrawUtils.offsetPoint(centerPoint,blockOffsetX,rotate);
            // The right bar mirrors the left one through the centre. rf1 is at +blockOffsetX and
            // the same ±0.0225 edge steps apply, so block 0's right bar spans 0.03 to 0.075.
            LFPoint rf2 = DrawUtils.offsetPoint(rf1,blockHexOffset,rotate - 180);
            LFPoint rf3 = DrawUtils.offsetPoint(rf2,blockLen,rotate + 90);
            LFPoint rf4 = DrawUtils.offsetPoint(rf2,blockLen,rotate - 90);
            LFPoint rf5 = DrawUtils.offsetPoint(rf1,blockHexOffset,rotate);
            LFPoint rf6 = DrawUtils.offsetPoint(rf5,blockLen,rotate + 90);
            LFPoint rf7 = DrawUtils.offsetPoint(rf5,blockLen,rotate - 90);
            List<LFPoint> rfSquare = new ArrayList<>();
            rfSquare.add(rf3);
            rfSquare.add(rf6);
            rfSquare.add(rf7);
            rfSquare.add(rf4);
            pointList.add(rfSquare);
        }
    }

    /**
     * Same as buildChairOutline plus a footrest at the rotate - 180 end. The output is the line, two
     * rings, the footrest's three-point list and its closing line, then the 18 blocks, 23 lists.
     */
    public static void buildStoolOutline(LFPoint centerPoint , float rotate , List<List<LFPoint>> pointList){
        // Earlier content is discarded. The list indices of the blocks shift by two compared with
        // buildChairOutline, because the footrest lists come first.
        pointList.clear();
        //最外层
        double len = 0.97f;
        // The stroke, middle ring and outer ring are computed exactly as in buildChairOutline. The
        // two symbols differ only in the two footrest lists.
        LFPoint firstPoint = DrawUtils.offsetPoint(centerPoint,len,rotate - 180);
        LFPoint point1 = DrawUtils.offsetPoint(centerPoint,len,rotate);
        List<LFPoint> line1 = new ArrayList<>();
        line1.add(firstPoint);
        line1.add(point1);
        pointList.add(line1);
        //第二层
        double len2 = 0.27f;
        LFPoint firstPoint2 = DrawUtils.offsetPoint(firstPoint,len2,rotate + 90);
        LFPoint point2 = DrawUtils.offsetPoint(firstPoint,len2,rotate - 90);
        LFPoint point3 = DrawUtils.offsetPoint(point1,len2,rotate + 90);
        LFPoint point4 = DrawUtils.offsetPoint(point1,len2,rotate - 90);
        List<LFPoint> square2 = new ArrayList<>();
        square2.add(firstPoint2);
        square2.add(point3);
        square2.add(point4);
        square2.add(point2);
        pointList.add(square2);
        //第三层沙发边
        double len3 = 1.0f;
        double len3_1 = 0.3f;
        LFPoint firstPoint3 = DrawUtils.offsetPoint(centerPoint,len3,rotate - 180);
        LFPoint point5 = DrawUtils.offsetPoint(centerPoint,len3,rotate);
        LFPoint point6 = DrawUtils.offsetPoint(firstPoint3,len3_1,rotate + 90);
        LFPoint point7 = DrawUtils.offsetPoint(firstPoint3,len3_1,rotate - 90);
        LFPoint point8 = DrawUtils.offsetPoint(point5,len3_1,rotate + 90);
        LFPoint point9 = DrawUtils.offsetPoint(point5,len3_1,rotate - 90);
        List<LFPoint> square3 = new ArrayList<>();
        square3.add(point6);
        square3.add(point8);
        square3.add(point9);
        square3.add(point7);
        pointList.add(square3);
        //沙发踏
        LFPoint point10 = DrawUtils.offsetPoint(point7,0.2,rotate - 180);
        // The footrest starts at point7 = (-1.0, -0.3), the outer ring's back corner on the rotate
        // - 90 side. point10 steps 0.2 further back to (-1.2, -0.3), and point11 steps 0.4 toward
        // +90 to (-1.2, 0.1).
        LFPoint point11 = DrawUtils.offsetPoint(point10,0.4,rotate +90);
        // Three points and not closed: the footrest's -90 edge and its back edge. Its slanted
        // third side is the separate list line2.
        List<LFPoint> square4 = new ArrayList<>();
        square4.add(point7);
        square4.add(point10);
        square4.add(point11);
        pointList.add(square4);
        // line2 runs from point6 = (-1.0, 0.3) to point11 = (-1.2, 0.1). Both axes change by 0.2,
        // so it is a 45-degree edge that meets the ring's other back corner.
        List<LFPoint> line2 = new ArrayList<>();
        line2.add(point6);
        line2.add(point11);
        pointList.add(line2);
        //第四层：两侧对称的小方块
        double blockHexOffset = 0.022499999f;
        // The bar loop below is identical to buildChairOutline's: nine pairs with bar offsets
        // 0.0525 + 0.105 * block and the same 0.045 by 0.45 bars.
        double blockLen = len3_1 - 2.5 * 0.03f;
        for (int block = 0; block < 8.238096f; block++) {
            float blockOffsetX = block == 0 ? 0.0525f : 0.0525f + 0.105f * block;
            //左边
            LFPoint lf1 = DrawUtils.offsetPoint(centerPoint,blockOffsetX,rotate - 180);
            LFPoint lf2 = DrawUtils.offsetPoint(lf1,blockHexOffset,rotate - 180);
            LFPoint lf3 = DrawUtils.offsetPoint(lf2,blockLen,rotate + 90);
            LFPoint lf4 = DrawUtils.offsetPoint(lf2,blockLen,rotate - 90);
            LFPoint lf5 = DrawUtils.offsetPoint(lf1,blockHexOffset,rotate);
            LFPoint lf6 = DrawUtils.offsetPoint(lf5,blockLen,rotate + 90);
            LFPoint lf7 = DrawUtils.offsetPoint(lf5,blockLen,rotate - 90);
            List<LFPoint> lfSquare = new ArrayList<>();
            lfSquare.add(lf3);
            lfSquare.add(lf6);
            lfSquare.add(lf7);
            lfSquare.add(lf4);
            pointList.add(lfSquare);
            //右边
            LFPoint rf1 = DrawUtils.offsetPoint(centerPoint,blockOffsetX,rotate);
            LFPoint rf2 = DrawUtils.offsetPoint(rf1,blockHexOffset,rotate - 180);
            LFPoint rf3 = DrawUtils.offsetPoint(rf2,blockLen,rotate + 90);
            LFPoint rf4 = DrawUtils.offsetPoint(rf2,blockLen,rotate - 90);
            LFPoint rf5 = DrawUtils.offsetPoint(rf1,blockHexOffset,rotate);
            LFPoint rf6 = DrawUtils.offsetPoint(rf5,blockLen,rotate + 90);
            LFPoint rf7 = DrawUtils.offsetPoint(rf5,blockLen,rotate - 90);
            List<LFPoint> rfSquare = new ArrayList<>();
            rfSquare.add(rf3);
            rfSquare.add(rf6);
            rfSquare.add(rf7);
            rfSquare.add(rf4);
            pointList.add(rfSquare);
        }
    }

    /**
     * Same as buildStoolOutline, but the footrest sits at the front end (rotate) instead of the
     * back, mirrored front to back. The output is stroke, middle ring, outer ring, the three-point
     * footrest, its closing edge, then the 18 bars: 23 lists.
     */
    public static void buildChairBackOutline(LFPoint centerPoint , float rotate , List<List<LFPoint>> pointList){
        // Earlier content is discarded before the 23 lists are appended.
        pointList.clear();
        //最外层
        double len = 0.97f;
        // The stroke and both rings match buildChairOutline point for point.
        LFPoint firstPoint = DrawUtils.offsetPoint(centerPoint,len,rotate - 180);
        LFPoint point1 = DrawUtils.offsetPoint(centerPoint,len,rotate);
        List<LFPoint> line1 = new ArrayList<>();
        line1.add(firstPoint);
        line1.add(point1);
        pointList.add(line1);
        //第二层
        double len2 = 0.27f;
        LFPoint firstPoint2 = DrawUtils.offsetPoint(firstPoint,len2,rotate + 90);
        LFPoint point2 = DrawUtils.offsetPoint(firstPoint,len2,rotate - 90);
        LFPoint point3 = DrawUtils.offsetPoint(point1,len2,rotate + 90);
        LFPoint point4 = DrawUtils.offsetPoint(point1,len2,rotate - 90);
        List<LFPoint> square2 = new ArrayList<>();
        square2.add(firstPoint2);
        square2.add(point3);
        square2.add(point4);
        square2.add(point2);
        pointList.add(square2);
        //第三层沙发边
        double len3 = 1.0f;
        double len3_1 = 0.3f;
        LFPoint firstPoint3 = DrawUtils.offsetPoint(centerPoint,len3,rotate - 180);
        LFPoint point5 = DrawUtils.offsetPoint(centerPoint,len3,rotate);
        LFPoint point6 = DrawUtils.offsetPoint(firstPoint3,len3_1,rotate + 90);
        LFPoint point7 = DrawUtils.offsetPoint(firstPoint3,len3_1,rotate - 90);
        LFPoint point8 = DrawUtils.offsetPoint(point5,len3_1,rotate + 90);
        LFPoint point9 = DrawUtils.offsetPoint(point5,len3_1,rotate - 90);
        List<LFPoint> square3 = new ArrayList<>();
        square3.add(point6);
        square3.add(point8);
        square3.add(point9);
        square3.add(point7);
        pointList.add(square3);
        //沙发踏
        LFPoint point10 = DrawUtils.offsetPoint(point9,0.2,rotate);
        // point9 = (1.0, -0.3) is the outer ring's front corner on the -90 side. point10 = (1.2,
        // -0.3) and point11 = (1.2, 0.1) use the stool's 0.2 by 0.4 steps, taken toward rotate
        // instead of away from it.
        LFPoint point11 = DrawUtils.offsetPoint(point10,0.4,rotate +90);
        List<LFPoint> square4 = new ArrayList<>();
        square4.add(point9);
        square4.add(point10);
        square4.add(point11);
        pointList.add(square4);
        // line2 joins point11 to point8 = (1.0, 0.3). Its points are listed from the footrest to
        // the ring, the reverse of the stool's line2.
        List<LFPoint> line2 = new ArrayList<>();
        line2.add(point11);
        line2.add(point8);
        pointList.add(line2);
        //第四层：两侧对称的小方块
        double blockHexOffset = 0.022499999f;
        double blockLen = len3_1 - 2.5 * 0.03f;
        // Nine iterations, block 0 to 8, as in the two builders above.
        for (int block = 0; block < 8.238096f; block++) {
            float blockOffsetX = block == 0 ? 0.0525f : 0.0525f + 0.105f * block;
            //左边
            LFPoint lf1 = DrawUtils.offsetPoint(centerPoint,blockOffsetX,rotate - 180);
            LFPoint lf2 = DrawUtils.offsetPoint(lf1,blockHexOffset,rotate - 180);
            LFPoint lf3 = DrawUtils.offsetPoint(lf2,blockLen,rotate + 90);
            LFPoint lf4 = DrawUtils.offsetPoint(lf2,blockLen,rotate - 90);
            LFPoint lf5 = DrawUtils.offsetPoint(lf1,blockHexOffset,rotate);
            LFPoint lf6 = DrawUtils.offsetPoint(lf5,blockLen,rotate + 90);
            LFPoint lf7 = DrawUtils.offsetPoint(lf5,blockLen,rotate - 90);
            List<LFPoint> lfSquare = new ArrayList<>();
            lfSquare.add(lf3);
            lfSquare.add(lf6);
            lfSquare.add(lf7);
            lfSquare.add(lf4);
            pointList.add(lfSquare);
            //右边
            LFPoint rf1 = DrawUtils.offsetPoint(centerPoint,blockOffsetX,rotate);
            LFPoint rf2 = DrawUtils.offsetPoint(rf1,blockHexOffset,rotate - 180);
            LFPoint rf3 = DrawUtils.offsetPoint(rf2,blockLen,rotate + 90);
            LFPoint rf4 = DrawUtils.offsetPoint(rf2,blockLen,rotate - 90);
            LFPoint rf5 = DrawUtils.offsetPoint(rf1,blockHexOffset,rotate);
            LFPoint rf6 = DrawUtils.offsetPoint(rf5,blockLen,rotate + 90);
            LFPoint rf7 = DrawUtils.offsetPoint(rf5,blockLen,rotate - 90);
            List<LFPoint> rfSquare = new ArrayList<>();
            rfSquare.add(rf3);
            rfSquare.add(rf6);
            rfSquare.add(rf7);
            rfSquare.add(rf4);
            pointList.add(rfSquare);
        }
    }

    /**
     * Fills pointList with five lists for a symbol 1.5 along rotate and 1.95 across. The lists are
     * an outer ring, two small side-by-side rings on the rotate + 90 side, a five-point body with
     * one bevelled corner, and the triangle under that bevel.
     */
    public static void buildSofaOutline(LFPoint center , float rotate , List<List<LFPoint>> pointList){
        // Earlier content is discarded.
        pointList.clear();
        //最外层
        double halfHeight = 0.75f;
        // halfHeight 0.75 puts the outer ring's ends at -0.75 and 0.75 along rotate. The 0.975
        // side steps below make the ring 1.95 across.
        LFPoint firstPoint = DrawUtils.offsetPoint(center,halfHeight,rotate - 180);
        LFPoint secondPoint = DrawUtils.offsetPoint(center,halfHeight,rotate);
        LFPoint point1 = DrawUtils.offsetPoint(firstPoint,0.975f,rotate + 90);
        LFPoint point2 = DrawUtils.offsetPoint(firstPoint,0.975f,rotate - 90);
        LFPoint point3 = DrawUtils.offsetPoint(secondPoint,0.975f,rotate + 90);
        LFPoint point4 = DrawUtils.offsetPoint(secondPoint,0.975f,rotate - 90);
        // Corners in list order: (-0.75, 0.975), (0.75, 0.975), (0.75, -0.975), (-0.75, -0.975).
        List<LFPoint> outSquare = new ArrayList<>();
        outSquare.add(point1);
        outSquare.add(point3);
        outSquare.add(point4);
        outSquare.add(point2);
        pointList.add(outSquare);
        //脚踏
        LFPoint footPoint = DrawUtils.offsetPoint(center,0.65000004f,rotate +90);
        // footPoint is on the centre line shared by both small rings, 0.65 toward rotate + 90.
        // footPoint1 is 0.375 behind it. The back edge lies 0.275 further back and the front edge
        // 0.325 forward, so the first ring spans -0.65 to -0.05 along the axis.
        LFPoint footPoint1 = DrawUtils.offsetPoint(footPoint,0.375f,rotate - 180);
        LFPoint footPoint2 = DrawUtils.offsetPoint(footPoint1,0.275f,rotate - 180);
        LFPoint footPoint3 = DrawUtils.offsetPoint(footPoint1,0.325f,rotate);
        // Each small ring is 0.325 across (0.1625 each side of 0.65), so it covers 0.4875 to
        // 0.8125 toward +90, inside the outer ring's 0.975.
        LFPoint footPoint2_1 = DrawUtils.offsetPoint(footPoint2,0.16250001f,rotate + 90);
        LFPoint footPoint2_2 = DrawUtils.offsetPoint(footPoint2,0.16250001f,rotate - 90);
        LFPoint footPoint3_1 = DrawUtils.offsetPoint(footPoint3,0.16250001f,rotate + 90);
        LFPoint footPoint3_2 = DrawUtils.offsetPoint(footPoint3,0.16250001f,rotate - 90);
        List<LFPoint> footSquare = new ArrayList<>();
        footSquare.add(footPoint2_1);
        footSquare.add(footPoint3_1);
        footSquare.add(footPoint3_2);
        footSquare.add(footPoint2_2);
        pointList.add(footSquare);
        // The second ring mirrors the first. From +0.375 it reaches 0.325 back and 0.275 forward,
        // spanning 0.05 to 0.65, which leaves a 0.1 gap between the rings across the axis line.
        LFPoint footPoint4 = DrawUtils.offsetPoint(footPoint,0.375f,rotate);
        LFPoint footPoint5 = DrawUtils.offsetPoint(footPoint4,0.325f,rotate - 180);
        LFPoint footPoint6 = DrawUtils.offsetPoint(footPoint4,0.275f,rotate);
        LFPoint footPoint4_1 = DrawUtils.offsetPoint(footPoint5,0.16250001f,rotate + 90);
        LFPoint footPoint4_2 = DrawUtils.offsetPoint(footPoint5,0.16250001f,rotate - 90);
        LFPoint footPoint5_1 = DrawUtils.offsetPoint(footPoint6,0.16250001f,rotate + 90);
        LFPoint footPoint5_2 = DrawUtils.offsetPoint(footPoint6,0.16250001f,rotate - 90);
        List<LFPoint> footSquare2 = new ArrayList<>();
        footSquare2.add(footPoint4_1);
        footSquare2.add(footPoint5_1);
        footSquare2.add(footPoint5_2);
        footSquare2.add(footPoint4_2);
        pointList.add(footSquare2);
        //车身部分
        LFPoint body1 = DrawUtils.offsetPoint(center,0.7f,rotate - 180);
        // The body runs from -0.7 to 0.7 along the axis. At the back end it reaches 0.325 toward
        // +90 and 0.925 toward -90; at the front end it reaches only 0.0609375 toward +90.
        LFPoint body2 = DrawUtils.offsetPoint(center,0.7f,rotate);
        LFPoint body1_1 = DrawUtils.offsetPoint(body1,0.32500002f,rotate + 90);
        LFPoint body1_2 = DrawUtils.offsetPoint(body1,0.925f,rotate - 90);
        LFPoint body2_1 = DrawUtils.offsetPoint(body2,0.0609375f,rotate + 90);
        LFPoint body2_2 = DrawUtils.offsetPoint(body2,0.925f,rotate - 90);
        // body1_3 is body1_1 stepped 0.9375 forward, i.e. (0.2375, 0.325). The segment from it to
        // body2_1 = (0.7, 0.0609375) is the body's bevelled corner.
        LFPoint body1_3 = DrawUtils.offsetPoint(body1_1,0.9375f,rotate);
        // Five points in order: (-0.7, -0.925), (-0.7, 0.325), (0.2375, 0.325), (0.7, 0.0609375),
        // (0.7, -0.925).
        List<LFPoint> bodySquare = new ArrayList<>();
        bodySquare.add(body1_2);
        bodySquare.add(body1_1);
        bodySquare.add(body1_3);
        bodySquare.add(body2_1);
        bodySquare.add(body2_2);
        pointList.add(bodySquare);
        //尾部
        LFPoint back1 = DrawUtils.offsetPoint(body1_3,0.26406252f,rotate - 90);
        // back1 drops 0.26406252 from body1_3 toward -90, to (0.2375, 0.06093748). That lines up
        // with body2_1's 0.0609375 across, so the three points form a right triangle whose
        // hypotenuse is the body's bevel.
        List<LFPoint> backList = new ArrayList<>();
        backList.add(body1_3);
        backList.add(back1);
        backList.add(body2_1);
        pointList.add(backList);
    }

    /**
     * Same layout as buildSofaOutline with longer along-axis lengths. The outer ring is 1.8 by
     * 1.95, the foot rings run -0.8 to -0.05 and 0.05 to 0.8, and the body runs -0.85 to 0.85.
     */
    public static void buildBedOutline(LFPoint center , float rotate , List<List<LFPoint>> pointList){
        // Earlier content is discarded; five lists follow in the same order as buildSofaOutline.
        pointList.clear();
        //最外层
        double halfHeight = 0.9f;
        // halfHeight 0.9 gives ends at ±0.9. The across offsets of 0.975 match the sofa builder.
        LFPoint firstPoint = DrawUtils.offsetPoint(center,halfHeight,rotate - 180);
        LFPoint secondPoint = DrawUtils.offsetPoint(center,halfHeight,rotate);
        LFPoint point1 = DrawUtils.offsetPoint(firstPoint,0.975f,rotate + 90);
        LFPoint point2 = DrawUtils.offsetPoint(firstPoint,0.975f,rotate - 90);
        LFPoint point3 = DrawUtils.offsetPoint(secondPoint,0.975f,rotate + 90);
        LFPoint point4 = DrawUtils.offsetPoint(secondPoint,0.975f,rotate - 90);
        List<LFPoint> outSquare = new ArrayList<>();
        outSquare.add(point1);
        outSquare.add(point3);
        outSquare.add(point4);
        outSquare.add(point2);
        pointList.add(outSquare);
        //脚踏
        LFPoint footPoint = DrawUtils.offsetPoint(center,0.65000004f,rotate +90);
        // The foot rings follow buildSofaOutline's scheme with longer steps. footPoint1 is at
        // -0.45, the back edge 0.35 behind it at -0.8, and the front edge 0.39999998 ahead at
        // about -0.05.
        LFPoint footPoint1 = DrawUtils.offsetPoint(footPoint,0.45f,rotate - 180);
        LFPoint footPoint2 = DrawUtils.offsetPoint(footPoint1,0.35f,rotate - 180);
        LFPoint footPoint3 = DrawUtils.offsetPoint(footPoint1,0.39999998f,rotate);
        LFPoint footPoint2_1 = DrawUtils.offsetPoint(footPoint2,0.16250001f,rotate + 90);
        LFPoint footPoint2_2 = DrawUtils.offsetPoint(footPoint2,0.16250001f,rotate - 90);
        LFPoint footPoint3_1 = DrawUtils.offsetPoint(footPoint3,0.16250001f,rotate + 90);
        LFPoint footPoint3_2 = DrawUtils.offsetPoint(footPoint3,0.16250001f,rotate - 90);
        List<LFPoint> footSquare = new ArrayList<>();
        footSquare.add(footPoint2_1);
        footSquare.add(footPoint3_1);
        footSquare.add(footPoint3_2);
        footSquare.add(footPoint2_2);
        pointList.add(footSquare);
        // Mirror ring: from +0.45 it reaches 0.4 back and 0.35 forward, so it spans 0.05 to 0.8,
        // keeping the 0.1 gap at the axis.
        LFPoint footPoint4 = DrawUtils.offsetPoint(footPoint,0.45f,rotate);
        LFPoint footPoint5 = DrawUtils.offsetPoint(footPoint4,0.39999998f,rotate - 180);
        LFPoint footPoint6 = DrawUtils.offsetPoint(footPoint4,0.35f,rotate);
        LFPoint footPoint4_1 = DrawUtils.offsetPoint(footPoint5,0.16250001f,rotate + 90);
        LFPoint footPoint4_2 = DrawUtils.offsetPoint(footPoint5,0.16250001f,rotate - 90);
        LFPoint footPoint5_1 = DrawUtils.offsetPoint(footPoint6,0.16250001f,rotate + 90);
        LFPoint footPoint5_2 = DrawUtils.offsetPoint(footPoint6,0.16250001f,rotate - 90);
        List<LFPoint> footSquare2 = new ArrayList<>();
        footSquare2.add(footPoint4_1);
        footSquare2.add(footPoint5_1);
        footSquare2.add(footPoint5_2);
        footSquare2.add(footPoint4_2);
        pointList.add(footSquare2);
        //车身部分
        LFPoint body1 = DrawUtils.offsetPoint(center,0.84999996f,rotate - 180);
        LFPoint body2 = DrawUtils.offsetPoint(center,0.84999996f,rotate);
        // The across-axis body offsets (0.325, 0.925, 0.0609375) are the sofa's; only the
        // along-axis lengths change.
        LFPoint body1_1 = DrawUtils.offsetPoint(body1,0.32500002f,rotate + 90);
        LFPoint body1_2 = DrawUtils.offsetPoint(body1,0.925f,rotate - 90);
        LFPoint body2_1 = DrawUtils.offsetPoint(body2,0.0609375f,rotate + 90);
        LFPoint body2_2 = DrawUtils.offsetPoint(body2,0.925f,rotate - 90);
        // body1_3 lands at -0.85 + 1.125 = 0.275 along the axis, so the bevel runs from (0.275,
        // 0.325) to (0.85, 0.0609375).
        LFPoint body1_3 = DrawUtils.offsetPoint(body1_1,1.125f,rotate);
        List<LFPoint> bodySquare = new ArrayList<>();
        bodySquare.add(body1_2);
        bodySquare.add(body1_1);
        bodySquare.add(body1_3);
        bodySquare.add(body2_1);
        bodySquare.add(body2_2);
        pointList.add(bodySquare);
        //尾部
        LFPoint back1 = DrawUtils.offsetPoint(body1_3,0.26406252f,rotate - 90);
        List<LFPoint> backList = new ArrayList<>();
        backList.add(body1_3);
        backList.add(back1);
        backList.add(body2_1);
        pointList.add(backList);
    }

    public static void buildTableOutline(LFPoint center , float rotate , List<List<LFPoint>> pointList){
        pointList.clear();
        //最外层
        double halfHeight = 0.5;
        LFPoint firstPoint = DrawUtils.offsetPoint(center,halfHeight,rotate - 180);
        LFPoint secondPoint = DrawUtils.offsetPoint(center,halfHeight,rotate);
        LFPoint point1 = DrawUtils.offsetPoint(firstPoint,0.975f,rotate + 90);
        LFPoint point2 = DrawUtils.offsetPoint(firstPoint,0.975f,rotate - 90);
        LFPoint point3 = DrawUtils.offsetPoint(secondPoint,0.975f,rotate + 90);
        LFPoint point4 = DrawUtils.offsetPoint(secondPoint,0.975f,rotate - 90);
        List<LFPoint> outSquare = new ArrayList<>();
        outSquare.add(point1);
        outSquare.add(point3);
        outSquare.add(point4);
        outSquare.add(point2);
        pointList.add(outSquare);
        //脚踏
        LFPoint footPoint = DrawUtils.offsetPoint(center,0.65000004f,rotate +90);
        LFPoint footPoint1 = DrawUtils.offsetPoint(footPoint,0.4f,rotate - 180);
        LFPoint footPoint2 = DrawUtils.offsetPoint(footPoint,0.4f,rotate);
        LFPoint footPoint1_1 = DrawUtils.offsetPoint(footPoint1,0.16250001f,rotate + 90);
        LFPoint footPoint1_2 = DrawUtils.offsetPoint(footPoint1,0.16250001f,rotate - 90);
        LFPoint footPoint2_1 = DrawUtils.offsetPoint(footPoint2,0.16250001f,rotate + 90);
        LFPoint footPoint2_2 = DrawUtils.offsetPoint(footPoint2,0.16250001f,rotate - 90);
        List<LFPoint> footSquare = new ArrayList<>();
        footSquare.add(footPoint1_1);
        footSquare.add(footPoint2_1);
        footSquare.add(footPoint2_2);
        footSquare.add(footPoint1_2);
        pointList.add(footSquare);
        //车身部分
        LFPoint body1 = DrawUtils.offsetPoint(center,0.45f,rotate - 180);
        LFPoint body2 = DrawUtils.offsetPoint(center,0.45f,rotate);
        LFPoint body1_1 = DrawUtils.offsetPoint(body1,0.32500002f,rotate + 90);
        LFPoint body1_2 = DrawUtils.offsetPoint(body1,0.925f,rotate - 90);
        LFPoint body2_1 = DrawUtils.offsetPoint(body2,0.0609375f,rotate + 90);
        LFPoint body2_2 = DrawUtils.offsetPoint(body2,0.925f,rotate - 90);
        LFPoint body1_3 = DrawUtils.offsetPoint(body1_1,0.625f,rotate);
        List<LFPoint> bodySquare = new ArrayList<>();
        bodySquare.add(body1_2);
        bodySquare.add(body1_1);
        bodySquare.add(body1_3);
        bodySquare.add(body2_1);
        bodySquare.add(body2_2);
        pointList.add(bodySquare);
        //尾部
        LFPoint back1 = DrawUtils.offsetPoint(body1_3,0.26406252f,rotate - 90);
        List<LFPoint> backList = new ArrayList<>();
        backList.add(body1_3);
        backList.add(back1);
        backList.add(body2_1);
        pointList.add(backList);
    }

    /**
     * 按中心点和朝向角生成轮廓点列表，结果写入 outlines（会先清空）
     */
    public static void buildLayeredRectOutlines(LFPoint center, float angle, List<List<LFPoint>> outlines) {
        outlines.clear(); // 清空列表
        double distanceFactor = 0.6f; // 中心点到前后边的距离

        float widthAngleBack = angle - 180; // 后方角度
        LFPoint widthBackCenter = DrawUtils.offsetPoint(center, distanceFactor, widthAngleBack); // 后方中心点
        LFPoint widthFrontCenter = DrawUtils.offsetPoint(center, distanceFactor, angle); // 前方中心点

        double halfSquare = 0.975f;
        float angleA = angle + 90;
        LFPoint p1 = DrawUtils.offsetPoint(widthBackCenter, halfSquare, angleA); // 后方角点1
        float angleB = angle - 90;
        LFPoint p2 = DrawUtils.offsetPoint(widthBackCenter, halfSquare, angleB); // 后方角点2
        LFPoint p3 = DrawUtils.offsetPoint(widthFrontCenter, halfSquare, angleA); // 前方角点1
        LFPoint p4 = DrawUtils.offsetPoint(widthFrontCenter, halfSquare, angleB); // 前方角点2

        List<LFPoint> pointList1 = new ArrayList<>();
        pointList1.add(p1);
        pointList1.add(p3);
        pointList1.add(p4);
        pointList1.add(p2);
        outlines.add(pointList1);

        LFPoint smallSquareCenter = DrawUtils.offsetPoint(center, 0.65000004f, angleA); // 小方形中心点

        double smallHalfLength = 0.5f;
        LFPoint smallWidthBackCenter = DrawUtils.offsetPoint(smallSquareCenter, smallHalfLength, widthAngleBack); // 小方形后方中心点
        LFPoint smallWidthFrontCenter = DrawUtils.offsetPoint(smallSquareCenter, smallHalfLength, angle); // 小方形前方中心点

        double smallHalfWidth = 0.16250001f;
        LFPoint smallP1 = DrawUtils.offsetPoint(smallWidthBackCenter, smallHalfWidth, angleA); // 小方形后方角点1
        LFPoint smallP2 = DrawUtils.offsetPoint(smallWidthBackCenter, smallHalfWidth, angleB); // 小方形后方角点2
        LFPoint smallP3 = DrawUtils.offsetPoint(smallWidthFrontCenter, smallHalfWidth, angleA); // 小方形前方角点1
        LFPoint smallP4 = DrawUtils.offsetPoint(smallWidthFrontCenter, smallHalfWidth, angleB); // 小方形前方角点2

        List<LFPoint> pointList2 = new ArrayList<>();
        pointList2.add(smallP1);
        pointList2.add(smallP3);
        pointList2.add(smallP4);
        pointList2.add(smallP2);
        outlines.add(pointList2);

        double innerBackSquareSize = 0.55f;
        LFPoint innerWidthBackCenter = DrawUtils.offsetPoint(center, innerBackSquareSize, widthAngleBack); // 内部后方中心点
        LFPoint innerWidthFrontCenter = DrawUtils.offsetPoint(center, innerBackSquareSize, angle); // 内部前方中心点

        LFPoint innerP1 = DrawUtils.offsetPoint(innerWidthBackCenter, 0.32500002f, angleA); // 内部后方角点1
        double innerDepth = 0.925f;
        LFPoint innerP2 = DrawUtils.offsetPoint(innerWidthBackCenter, innerDepth, angleB); // 内部后方角点2
        LFPoint innerP3 = DrawUtils.offsetPoint(innerWidthFrontCenter, 0.0609375f, angleA); // 内部前方角点1
        LFPoint innerP4 = DrawUtils.offsetPoint(innerWidthFrontCenter, innerDepth, angleB); // 内部前方角点2

        LFPoint finalP = DrawUtils.offsetPoint(innerP1, 0.75f, angle); // 斜边起点

        List<LFPoint> pointList3 = new ArrayList<>();
        pointList3.add(innerP2);
        pointList3.add(innerP1);
        pointList3.add(finalP);
        pointList3.add(innerP3);
        pointList3.add(innerP4);
        outlines.add(pointList3);

        // 最后一个三角形的顶点列表
        LFPoint lastPoint = DrawUtils.offsetPoint(finalP, 0.26406252f, angleB);
        List<LFPoint> pointList4 = new ArrayList<>();
        pointList4.add(finalP);
        pointList4.add(lastPoint);
        pointList4.add(innerP3);
        outlines.add(pointList4);
    }

    /**
     * 按中心点和朝向角生成轮廓点列表，结果写入 outlines（会先清空）
     */
    public static void buildBranchedOutlines(LFPoint center, float angle, List<List<LFPoint>> outlines) {
        outlines.clear(); // 清空列表

        double widthFactor = 0.6f; // 中心点到前后边的距离
        float backDirection = angle - 180; // 后方方向角度
        LFPoint baseBackCenter = DrawUtils.offsetPoint(center, widthFactor, backDirection); // 底座后方中心点
        LFPoint baseFrontCenter = DrawUtils.offsetPoint(center, widthFactor, angle); // 底座前方中心点

        // 1. 底座层构建
        double baseWidth = 0.275f;
        float frontRightDirection = angle + 90; // 右侧方向角度
        LFPoint baseBackRight = DrawUtils.offsetPoint(baseBackCenter, baseWidth, frontRightDirection);
        float frontLeftDirection = angle - 90; // 左侧方向角度
        LFPoint baseBackLeft = DrawUtils.offsetPoint(baseBackCenter, baseWidth, frontLeftDirection);
        LFPoint baseFrontRight = DrawUtils.offsetPoint(baseFrontCenter, baseWidth, frontRightDirection);
        LFPoint baseFrontLeft = DrawUtils.offsetPoint(baseFrontCenter, baseWidth, frontLeftDirection);

        List<LFPoint> baseLayer1 = new ArrayList<>();
        baseLayer1.add(baseBackRight);
        baseLayer1.add(baseFrontRight);
        baseLayer1.add(baseFrontLeft);
        baseLayer1.add(baseBackLeft);
        outlines.add(baseLayer1);

        double baseShift = 0.2f;
        LFPoint crossCenter = DrawUtils.offsetPoint(DrawUtils.offsetPoint(baseBackLeft, baseShift, angle), baseShift, frontRightDirection); // 十字中心点

        double crossHalfLength = 0.13599999f;
        LFPoint crossBack = DrawUtils.offsetPoint(crossCenter, crossHalfLength, backDirection);
        LFPoint crossFront = DrawUtils.offsetPoint(crossCenter, crossHalfLength, angle);
        LFPoint crossRight = DrawUtils.offsetPoint(crossCenter, crossHalfLength, frontRightDirection);
        LFPoint crossLeft = DrawUtils.offsetPoint(crossCenter, crossHalfLength, frontLeftDirection);

        List<LFPoint> baseLayer2A = new ArrayList<>();
        baseLayer2A.add(crossBack);
        baseLayer2A.add(crossFront);
        outlines.add(baseLayer2A);

        List<LFPoint> baseLayer2B = new ArrayList<>();
        baseLayer2B.add(crossRight);
        baseLayer2B.add(crossLeft);
        outlines.add(baseLayer2B);

        List<LFPoint> baseLayer2C = new ArrayList<>();
        baseLayer2C.add(crossCenter);
        outlines.add(baseLayer2C);

        // 2. 主体层构建
        double sideHeightFactor = 0.06f; // 侧边高度系数
        LFPoint mainCenterCenter = DrawUtils.offsetPoint(center, 0.515f + 2.5 * sideHeightFactor, frontRightDirection); // 主体中心点
        double mainHeight = 0.3f; // 主体半长
        LFPoint mainBackCenter = DrawUtils.offsetPoint(mainCenterCenter, mainHeight, backDirection); // 主体后方中心点
        LFPoint mainFrontCenter = DrawUtils.offsetPoint(mainCenterCenter, mainHeight, angle); // 主体前方中心点

        double rightWidth = 0.24f;
        LFPoint mainBackRight = DrawUtils.offsetPoint(mainBackCenter, rightWidth, frontRightDirection);
        LFPoint mainBackLeft = DrawUtils.offsetPoint(mainBackCenter, rightWidth, frontLeftDirection);
        LFPoint mainFrontRight = DrawUtils.offsetPoint(mainFrontCenter, rightWidth, frontRightDirection);
        LFPoint mainFrontLeft = DrawUtils.offsetPoint(mainFrontCenter, rightWidth, frontLeftDirection);

        List<LFPoint> mainLayer1 = new ArrayList<>();
        mainLayer1.add(mainBackLeft);
        mainLayer1.add(mainBackRight);
        mainLayer1.add(mainFrontRight);
        mainLayer1.add(mainFrontLeft);
        outlines.add(mainLayer1);

        LFPoint innerBackRight = DrawUtils.offsetPoint(mainBackRight, sideHeightFactor, frontLeftDirection);
        LFPoint innerFrontRight = DrawUtils.offsetPoint(mainFrontRight, sideHeightFactor, frontLeftDirection);
        List<LFPoint> mainLayer2 = new ArrayList<>();
        mainLayer2.add(innerBackRight);
        mainLayer2.add(innerFrontRight);
        outlines.add(mainLayer2);

        LFPoint sectionCenter = DrawUtils.offsetPoint(mainCenterCenter, 0.35999998f, frontLeftDirection); // 区域中心点
        double sectionHalfLength = 0.18f;
        LFPoint sectionLeft = DrawUtils.offsetPoint(sectionCenter, sectionHalfLength, backDirection); // 区域后方点
        LFPoint sectionRight = DrawUtils.offsetPoint(sectionCenter, sectionHalfLength, angle); // 区域前方点

        List<LFPoint> mainLayer2Section = new ArrayList<>();
        mainLayer2Section.add(sectionLeft);
        mainLayer2Section.add(sectionRight);
        outlines.add(mainLayer2Section);

        List<LFPoint> mainLayer1NextLeft = new ArrayList<>();
        mainLayer1NextLeft.add(mainBackLeft);
        mainLayer1NextLeft.add(sectionLeft);
        outlines.add(mainLayer1NextLeft);

        List<LFPoint> mainLayer1NextRight = new ArrayList<>();
        mainLayer1NextRight.add(sectionRight);
        mainLayer1NextRight.add(mainFrontLeft);
        outlines.add(mainLayer1NextRight);
    }

    /**
     * 按中心点和朝向角生成轮廓点列表，结果写入 outlines（会先清空）
     */
    public static void buildSplitSeatOutlines(LFPoint center, float angle, List<List<LFPoint>> outlines) {
        outlines.clear(); // 清空列表

        double widthFactor = 0.8f; // 中心点到前后边的距离
        float backward = angle - 180; // 后方方向角度
        LFPoint backCenter = DrawUtils.offsetPoint(center, widthFactor, backward); // 后方中心
        LFPoint frontCenter = DrawUtils.offsetPoint(center, widthFactor, angle); // 前方中心

        double sideOffset = 0.32f; // 侧移偏移量
        float rightAngle = angle + 90; // 右侧方向角度
        LFPoint backRight = DrawUtils.offsetPoint(backCenter, sideOffset, rightAngle);
        float leftAngle = angle - 90; // 左侧方向角度
        LFPoint backLeft = DrawUtils.offsetPoint(backCenter, 0.88000005f, leftAngle);
        LFPoint frontRight = DrawUtils.offsetPoint(frontCenter, sideOffset, rightAngle);
        LFPoint frontLeft = DrawUtils.offsetPoint(frontCenter, sideOffset, leftAngle);

        LFPoint notchOuter = DrawUtils.offsetPoint(backLeft, 0.54f, angle); // 缺口外侧点
        LFPoint notchInner = DrawUtils.offsetPoint(notchOuter, 0.26f, rightAngle); // 缺口内侧点
        LFPoint frontLeftInner = DrawUtils.offsetPoint(frontLeft, 0.76f, backward); // 前方左侧内收点

        List<LFPoint> baseStruct = new ArrayList<>();
        baseStruct.add(notchInner);
        baseStruct.add(notchOuter);
        baseStruct.add(backLeft);
        baseStruct.add(backRight);
        baseStruct.add(frontRight);
        baseStruct.add(frontLeft);
        baseStruct.add(frontLeftInner);
        outlines.add(baseStruct);

        List<LFPoint> connectStruct = new ArrayList<>();
        connectStruct.add(frontLeftInner);
        connectStruct.add(notchInner);
        outlines.add(connectStruct);

        LFPoint seatCenter = DrawUtils.offsetPoint(DrawUtils.offsetPoint(frontLeft, 0.57f, backward), 0.37199998f, leftAngle); // 座椅中心点
        double seatHalfLength = 0.24f;
        float reverseBackward = backward - 180; // 反向后方角度
        LFPoint seatCenterA = DrawUtils.offsetPoint(seatCenter, seatHalfLength, reverseBackward);
        LFPoint seatCenterB = DrawUtils.offsetPoint(seatCenter, seatHalfLength, backward);

        double seatHalfWidth = 0.192f;
        float relativeAngleRight = backward + 90; // 相对右侧方向角度
        LFPoint seatA1 = DrawUtils.offsetPoint(seatCenterA, seatHalfWidth, relativeAngleRight);
        float relativeAngleLeft = backward - 90; // 相对左侧方向角度
        LFPoint seatA2 = DrawUtils.offsetPoint(seatCenterA, seatHalfWidth, relativeAngleLeft);
        LFPoint seatB1 = DrawUtils.offsetPoint(seatCenterB, seatHalfWidth, relativeAngleRight);
        LFPoint seatB2 = DrawUtils.offsetPoint(seatCenterB, seatHalfWidth, relativeAngleLeft);

        List<LFPoint> leftStruct = new ArrayList<>();
        leftStruct.add(seatA2);
        leftStruct.add(seatA1);
        leftStruct.add(seatB1);
        leftStruct.add(seatB2);
        outlines.add(leftStruct);

        double innerShift = 0.06f;
        LFPoint seatInnerA = DrawUtils.offsetPoint(seatA1, innerShift, relativeAngleLeft);
        LFPoint seatInnerB = DrawUtils.offsetPoint(seatB1, innerShift, relativeAngleLeft);
        List<LFPoint> leftInnerStruct = new ArrayList<>();
        leftInnerStruct.add(seatInnerA);
        leftInnerStruct.add(seatInnerB);
        outlines.add(leftInnerStruct);

        LFPoint backrestCenter = DrawUtils.offsetPoint(seatCenter, 0.312f, relativeAngleLeft); // 靠背中心点
        double backrestHalfLength = 0.12f;
        LFPoint backrestA = DrawUtils.offsetPoint(backrestCenter, backrestHalfLength, reverseBackward);
        LFPoint backrestB = DrawUtils.offsetPoint(backrestCenter, backrestHalfLength, backward);

        List<LFPoint> backrestStruct = new ArrayList<>();
        backrestStruct.add(backrestA);
        backrestStruct.add(backrestB);
        outlines.add(backrestStruct);

        List<LFPoint> leftConnectLeft = new ArrayList<>();
        leftConnectLeft.add(seatA2);
        leftConnectLeft.add(backrestA);
        outlines.add(leftConnectLeft);

        List<LFPoint> leftConnectRight = new ArrayList<>();
        leftConnectRight.add(backrestB);
        leftConnectRight.add(seatB2);
        outlines.add(leftConnectRight);
    }

    /**
     * 按中心点和朝向角生成轮廓点列表，结果写入 outlines（会先清空）
     */
    public static void buildMirroredSeatOutlines(LFPoint center, float angle, List<List<LFPoint>> outlines) {
        outlines.clear(); // 清空列表

        double widthFactor = 0.8f; // 中心点到前后边的距离
        float backward = angle - 180; // 后方方向角度
        LFPoint backCenter = DrawUtils.offsetPoint(center, widthFactor, backward); // 后方中心
        LFPoint frontCenter = DrawUtils.offsetPoint(center, widthFactor, angle); // 前方中心

        double sideOffset = 0.32f; // 侧移偏移量
        float rightAngle = angle + 90; // 右侧方向角度
        LFPoint backRight = DrawUtils.offsetPoint(backCenter, sideOffset, rightAngle);
        float leftAngle = angle - 90; // 左侧方向角度
        LFPoint backLeft = DrawUtils.offsetPoint(backCenter, sideOffset, leftAngle);
        LFPoint frontRight = DrawUtils.offsetPoint(frontCenter, sideOffset, rightAngle);
        LFPoint frontLeft = DrawUtils.offsetPoint(frontCenter, 0.88000005f, leftAngle);

        LFPoint notchOuter = DrawUtils.offsetPoint(frontLeft, 0.54f, backward); // 缺口外侧点
        LFPoint notchInner = DrawUtils.offsetPoint(notchOuter, 0.26f, rightAngle); // 缺口内侧点
        LFPoint backLeftInner = DrawUtils.offsetPoint(backLeft, 0.76f, angle); // 后方左侧内收点

        List<LFPoint> baseStruct = new ArrayList<>();
        baseStruct.add(notchInner);
        baseStruct.add(notchOuter);
        baseStruct.add(frontLeft);
        baseStruct.add(frontRight);
        baseStruct.add(backRight);
        baseStruct.add(backLeft);
        baseStruct.add(backLeftInner);
        outlines.add(baseStruct);

        List<LFPoint> connectStruct = new ArrayList<>();
        connectStruct.add(notchInner);
        connectStruct.add(backLeftInner);
        outlines.add(connectStruct);

        LFPoint seatCenter = DrawUtils.offsetPoint(DrawUtils.offsetPoint(backLeft, 0.57f, angle), 0.37199998f, leftAngle); // 座椅中心点
        double seatHalfLength = 0.24f;
        float reverseBackward = backward - 180; // 反向后方角度
        LFPoint seatCenterA = DrawUtils.offsetPoint(seatCenter, seatHalfLength, reverseBackward);
        LFPoint seatCenterB = DrawUtils.offsetPoint(seatCenter, seatHalfLength, backward);

        double seatHalfWidth = 0.192f;
        float relativeAngleRight = backward + 90; // 相对右侧方向角度
        LFPoint seatA1 = DrawUtils.offsetPoint(seatCenterA, seatHalfWidth, relativeAngleRight);
        float relativeAngleLeft = backward - 90; // 相对左侧方向角度
        LFPoint seatA2 = DrawUtils.offsetPoint(seatCenterA, seatHalfWidth, relativeAngleLeft);
        LFPoint seatB1 = DrawUtils.offsetPoint(seatCenterB, seatHalfWidth, relativeAngleRight);
        LFPoint seatB2 = DrawUtils.offsetPoint(seatCenterB, seatHalfWidth, relativeAngleLeft);

        List<LFPoint> rightStruct = new ArrayList<>();
        rightStruct.add(seatA2);
        rightStruct.add(seatA1);
        rightStruct.add(seatB1);
        rightStruct.add(seatB2);
        outlines.add(rightStruct);

        double innerOffset = 0.06f;
        LFPoint seatInnerA = DrawUtils.offsetPoint(seatA1, innerOffset, relativeAngleLeft);
        LFPoint seatInnerB = DrawUtils.offsetPoint(seatB1, innerOffset, relativeAngleLeft);
        List<LFPoint> rightInnerStruct = new ArrayList<>();
        rightInnerStruct.add(seatInnerA);
        rightInnerStruct.add(seatInnerB);
        outlines.add(rightInnerStruct);

        LFPoint backrestCenter = DrawUtils.offsetPoint(seatCenter, 0.312f, relativeAngleLeft); // 靠背中心点
        double backrestHalfLength = 0.12f;
        LFPoint backrestA = DrawUtils.offsetPoint(backrestCenter, backrestHalfLength, reverseBackward);
        LFPoint backrestB = DrawUtils.offsetPoint(backrestCenter, backrestHalfLength, backward);

        List<LFPoint> backrestStruct = new ArrayList<>();
        backrestStruct.add(backrestA);
        backrestStruct.add(backrestB);
        outlines.add(backrestStruct);

        List<LFPoint> rightConnectLeft = new ArrayList<>();
        rightConnectLeft.add(seatA2);
        rightConnectLeft.add(backrestA);
        outlines.add(rightConnectLeft);

        List<LFPoint> rightConnectRight = new ArrayList<>();
        rightConnectRight.add(backrestB);
        rightConnectRight.add(seatB2);
        outlines.add(rightConnectRight);
    }

    /**
     * 按中心点和朝向角生成轮廓点列表，结果写入 outlines（会先清空）
     */
    public static void buildCrossRadialOutlines(LFPoint center, float angle, List<List<LFPoint>> outlines) {
        outlines.clear(); // 清空列表

        double widthFactor = 0.25f; // 半边长
        double sideOffset = 0.15f; // 十字半长

        float backAngle = angle - 180; // 后方角度
        float rightAngle = angle + 90; // 右侧角度
        float leftAngle = angle - 90; // 左侧角度

        LFPoint backPoint = DrawUtils.offsetPoint(center, widthFactor, backAngle); // 后方点
        LFPoint frontPoint = DrawUtils.offsetPoint(center, widthFactor, angle); // 前方点
        LFPoint rightA = DrawUtils.offsetPoint(backPoint, widthFactor, rightAngle); // 右侧 A 点
        LFPoint leftA = DrawUtils.offsetPoint(backPoint, widthFactor, leftAngle); // 左侧 A 点
        LFPoint rightB = DrawUtils.offsetPoint(frontPoint, widthFactor, rightAngle); // 右侧 B 点
        LFPoint leftB = DrawUtils.offsetPoint(frontPoint, widthFactor, leftAngle); // 左侧 B 点

        List<LFPoint> baseStruct = new ArrayList<>();
        baseStruct.add(rightA);
        baseStruct.add(rightB);
        baseStruct.add(leftB);
        baseStruct.add(leftA);
        outlines.add(baseStruct);

        LFPoint backExt = DrawUtils.offsetPoint(center, sideOffset, backAngle); // 后方扩展点
        LFPoint frontExt = DrawUtils.offsetPoint(center, sideOffset, angle); // 前方扩展点
        List<LFPoint> frontBackStruct = new ArrayList<>();
        frontBackStruct.add(backExt);
        frontBackStruct.add(frontExt);
        outlines.add(frontBackStruct);

        LFPoint rightExt = DrawUtils.offsetPoint(center, sideOffset, rightAngle); // 右侧扩展点
        LFPoint leftExt = DrawUtils.offsetPoint(center, sideOffset, leftAngle); // 左侧扩展点
        List<LFPoint> leftRightStruct = new ArrayList<>();
        leftRightStruct.add(rightExt);
        leftRightStruct.add(leftExt);
        outlines.add(leftRightStruct);

        List<LFPoint> centerStruct = new ArrayList<>();
        centerStruct.add(center);
        outlines.add(centerStruct);
    }

    /**
     * 按中心点和朝向角生成轮廓点列表，结果写入 outlines（会先清空）
     */
    public static void buildStepOutlines(LFPoint center, float angle, List<List<LFPoint>> outlines) {
        outlines.clear(); // 清空列表

        double widthFactor = 0.6f; // 中心点到前后边的距离
        float backAngle = angle - 180; // 后方角度
        LFPoint backPoint = DrawUtils.offsetPoint(center, widthFactor, backAngle); // 后方点
        LFPoint frontPoint = DrawUtils.offsetPoint(center, widthFactor, angle); // 前方点

        double baseWidthFactor = 0.275f; // 基础半宽
        float frontAngle = angle + 90; // 右侧角度
        LFPoint frontLeft = DrawUtils.offsetPoint(backPoint, baseWidthFactor, frontAngle);
        float rotatedAngle = angle - 90; // 左侧角度
        LFPoint frontRight = DrawUtils.offsetPoint(backPoint, baseWidthFactor, rotatedAngle);
        LFPoint middleLeft = DrawUtils.offsetPoint(frontPoint, baseWidthFactor, frontAngle);
        LFPoint middleRight = DrawUtils.offsetPoint(frontPoint, baseWidthFactor, rotatedAngle);

        List<LFPoint> baseStruct = new ArrayList<>();
        baseStruct.add(frontLeft);
        baseStruct.add(middleLeft);
        baseStruct.add(middleRight);
        baseStruct.add(frontRight);
        outlines.add(baseStruct);

        List<LFPoint> slopeStruct = new ArrayList<>();
        slopeStruct.add(frontRight);
        slopeStruct.add(middleLeft);
        outlines.add(slopeStruct);

        double sideHeightFactor = 0.06f;
        LFPoint archTopCenter = DrawUtils.offsetPoint(center, 0.515f + 2.5 * sideHeightFactor, frontAngle); // 上部中心点
        double archHalfLength = 0.3f;
        LFPoint archMiddle = DrawUtils.offsetPoint(archTopCenter, archHalfLength, backAngle); // 上部后方中心点
        LFPoint archFront = DrawUtils.offsetPoint(archTopCenter, archHalfLength, angle); // 上部前方中心点
        double archInnerWidth = 0.24f;
        LFPoint archInnerFront = DrawUtils.offsetPoint(archMiddle, archInnerWidth, frontAngle);
        LFPoint archInnerBack = DrawUtils.offsetPoint(archMiddle, archInnerWidth, rotatedAngle);
        LFPoint archOuterFront = DrawUtils.offsetPoint(archFront, archInnerWidth, frontAngle);
        LFPoint archOuterBack = DrawUtils.offsetPoint(archFront, archInnerWidth, rotatedAngle);

        List<LFPoint> archStruct = new ArrayList<>();
        archStruct.add(archInnerBack);
        archStruct.add(archInnerFront);
        archStruct.add(archOuterFront);
        archStruct.add(archOuterBack);
        outlines.add(archStruct);

        LFPoint archInnerLineA = DrawUtils.offsetPoint(archInnerFront, sideHeightFactor, rotatedAngle);
        LFPoint archInnerLineB = DrawUtils.offsetPoint(archOuterFront, sideHeightFactor, rotatedAngle);
        List<LFPoint> archInnerLine = new ArrayList<>();
        archInnerLine.add(archInnerLineA);
        archInnerLine.add(archInnerLineB);
        outlines.add(archInnerLine);

        LFPoint archRear = DrawUtils.offsetPoint(archTopCenter, 0.35999998f, rotatedAngle); // 下部中心点
        double archRearWidth = 0.18f;
        LFPoint archRearFront = DrawUtils.offsetPoint(archRear, archRearWidth, backAngle);
        LFPoint archRearBack = DrawUtils.offsetPoint(archRear, archRearWidth, angle);

        List<LFPoint> archRearStruct = new ArrayList<>();
        archRearStruct.add(archRearFront);
        archRearStruct.add(archRearBack);
        outlines.add(archRearStruct);

        List<LFPoint> archRearConnectLeft = new ArrayList<>();
        archRearConnectLeft.add(archInnerBack);
        archRearConnectLeft.add(archRearFront);
        outlines.add(archRearConnectLeft);

        List<LFPoint> archRearConnectRight = new ArrayList<>();
        archRearConnectRight.add(archRearBack);
        archRearConnectRight.add(archOuterBack);
        outlines.add(archRearConnectRight);
    }

    /**
     * 按中心点和朝向角生成轮廓点列表，结果写入 outlines（会先清空）
     */
    public static void buildTriangularOutlines(LFPoint center, float angle, List<List<LFPoint>> outlines) {
        outlines.clear(); // 清空列表

        double widthFactor = 0.8f; // 中心点到前后边的距离
        double sideOffset = 0.15f; // 半宽

        float backAngle = angle - 180; // 后方角度
        float rightAngle = angle + 90; // 右侧角度
        float leftAngle = angle - 90; // 左侧角度

        LFPoint backPoint = DrawUtils.offsetPoint(center, widthFactor, backAngle); // 后方点
        LFPoint frontPoint = DrawUtils.offsetPoint(center, widthFactor, angle); // 前方点
        LFPoint rightA = DrawUtils.offsetPoint(backPoint, sideOffset, rightAngle); // 右侧 A 点
        LFPoint leftA = DrawUtils.offsetPoint(backPoint, sideOffset, leftAngle); // 左侧 A 点
        LFPoint rightB = DrawUtils.offsetPoint(frontPoint, sideOffset, rightAngle); // 右侧 B 点
        LFPoint leftB = DrawUtils.offsetPoint(frontPoint, sideOffset, leftAngle); // 左侧 B 点

        List<LFPoint> baseStruct = new ArrayList<>();
        baseStruct.add(rightA);
        baseStruct.add(rightB);
        baseStruct.add(leftB);
        baseStruct.add(leftA);
        outlines.add(baseStruct);

        LFPoint midRight = DrawUtils.getMidPoint(rightA, rightB); // 右侧中点
        LFPoint midLeft = DrawUtils.getMidPoint(leftA, leftB); // 左侧中点
        List<LFPoint> leftMidRightStruct = new ArrayList<>();
        leftMidRightStruct.add(leftA);
        leftMidRightStruct.add(midRight);
        leftMidRightStruct.add(midLeft);
        leftMidRightStruct.add(rightA);
        outlines.add(leftMidRightStruct);

        List<LFPoint> midLeftMidRightStruct = new ArrayList<>();
        midLeftMidRightStruct.add(leftB);
        midLeftMidRightStruct.add(midRight);
        midLeftMidRightStruct.add(midLeft);
        midLeftMidRightStruct.add(rightB);
        outlines.add(midLeftMidRightStruct);
    }

    /**
     * 按中心点和朝向角生成轮廓点列表，结果写入 outlines（会先清空）
     */
    public static void buildWidePanelOutlines(LFPoint center, float angle, List<List<LFPoint>> outlines) {
        outlines.clear(); // 清空列表

        double widthFactor = 0.8f; // 中心点到前后边的距离
        double sideOffset = 0.175f; // 半宽
        double panelWidthRatio = 0.77000004f; // 面板中心点到前后边的距离
        double panelSideOffset = 0.145f; // 面板半宽

        float backAngle = angle - 180; // 后方角度
        float rightAngle = angle + 90; // 右侧角度
        float leftAngle = angle - 90; // 左侧角度

        LFPoint backPoint = DrawUtils.offsetPoint(center, widthFactor, backAngle); // 后方点
        LFPoint frontPoint = DrawUtils.offsetPoint(center, widthFactor, angle); // 前方点
        LFPoint rightA = DrawUtils.offsetPoint(backPoint, sideOffset, rightAngle); // 右侧 A 点
        LFPoint leftA = DrawUtils.offsetPoint(backPoint, sideOffset, leftAngle); // 左侧 A 点
        LFPoint rightB = DrawUtils.offsetPoint(frontPoint, sideOffset, rightAngle); // 右侧 B 点
        LFPoint leftB = DrawUtils.offsetPoint(frontPoint, sideOffset, leftAngle); // 左侧 B 点

        List<LFPoint> baseStruct = new ArrayList<>();
        baseStruct.add(rightA);
        baseStruct.add(rightB);
        baseStruct.add(leftB);
        baseStruct.add(leftA);
        outlines.add(baseStruct);

        LFPoint panelBack = DrawUtils.offsetPoint(center, panelWidthRatio, backAngle); // 面板后方点
        LFPoint panelFront = DrawUtils.offsetPoint(center, panelWidthRatio, angle); // 面板前方点
        LFPoint panelRightA = DrawUtils.offsetPoint(panelBack, panelSideOffset, rightAngle); // 面板右侧 A 点
        LFPoint panelLeftA = DrawUtils.offsetPoint(panelBack, panelSideOffset, leftAngle); // 面板左侧 A 点
        LFPoint panelRightB = DrawUtils.offsetPoint(panelFront, panelSideOffset, rightAngle); // 面板右侧 B 点
        LFPoint panelLeftB = DrawUtils.offsetPoint(panelFront, panelSideOffset, leftAngle); // 面板左侧 B 点

        List<LFPoint> panelStruct = new ArrayList<>();
        panelStruct.add(panelRightA);
        panelStruct.add(panelRightB);
        panelStruct.add(panelLeftB);
        panelStruct.add(panelLeftA);
        outlines.add(panelStruct);

        LFPoint midRight = DrawUtils.getMidPoint(panelRightA, panelRightB); // 右侧中点
        LFPoint midLeft = DrawUtils.getMidPoint(panelLeftA, panelLeftB); // 左侧中点
        List<LFPoint> leftMidStruct = new ArrayList<>();
        leftMidStruct.add(panelLeftA);
        leftMidStruct.add(midRight);
        leftMidStruct.add(midLeft);
        leftMidStruct.add(panelRightB);
        outlines.add(leftMidStruct);
    }

    /**
     * 按中心点和朝向角生成轮廓点列表，结果写入 outlines（会先清空）
     */
    public static void buildCurvedArmOutlines(LFPoint center, float angle, List<List<LFPoint>> outlines) {
        outlines.clear(); // 清空列表

        double widthFactor = 0.9f; // 中心点到前后边的距离
        double sideOffset = 0.2f; // 半宽
        double armWidthRatio = 0.87f; // 内框中心点到前后边的距离
        double armSideOffset = 0.17f; // 内框半宽
        double cushionWidthRatio = 0.59999996f; // 坐垫中心点到前后边的距离
        double cushionSideOffset = 0.085f; // 坐垫宽度
        double cushionExtendRatio = 0.05666667f; // 坐垫内线偏移

        float frontRightAngle = angle + 90; // 右侧角度
        float frontLeftAngle = angle - 90; // 左侧角度
        float backAngle = angle - 180; // 后方角度

        LFPoint backPoint = DrawUtils.offsetPoint(center, widthFactor, backAngle); // 后方点
        LFPoint frontPoint = DrawUtils.offsetPoint(center, widthFactor, angle); // 前方点
        LFPoint rightA = DrawUtils.offsetPoint(backPoint, sideOffset, frontRightAngle); // 右侧 A 点
        LFPoint leftA = DrawUtils.offsetPoint(backPoint, sideOffset, frontLeftAngle); // 左侧 A 点
        LFPoint rightB = DrawUtils.offsetPoint(frontPoint, sideOffset, frontRightAngle); // 右侧 B 点
        LFPoint leftB = DrawUtils.offsetPoint(frontPoint, sideOffset, frontLeftAngle); // 左侧 B 点

        List<LFPoint> baseStruct = new ArrayList<>();
        baseStruct.add(rightA);
        baseStruct.add(rightB);
        baseStruct.add(leftB);
        baseStruct.add(leftA);
        outlines.add(baseStruct);

        LFPoint armBack = DrawUtils.offsetPoint(center, armWidthRatio, backAngle); // 内框后方点
        LFPoint armFront = DrawUtils.offsetPoint(center, armWidthRatio, angle); // 内框前方点
        LFPoint armRightA = DrawUtils.offsetPoint(armBack, armSideOffset, frontRightAngle); // 内框右侧 A 点
        LFPoint armLeftA = DrawUtils.offsetPoint(armBack, armSideOffset, frontLeftAngle); // 内框左侧 A 点
        LFPoint armRightB = DrawUtils.offsetPoint(armFront, armSideOffset, frontRightAngle); // 内框右侧 B 点
        LFPoint armLeftB = DrawUtils.offsetPoint(armFront, armSideOffset, frontLeftAngle); // 内框左侧 B 点

        List<LFPoint> armStruct = new ArrayList<>();
        armStruct.add(armRightA);
        armStruct.add(armRightB);
        armStruct.add(armLeftB);
        armStruct.add(armLeftA);
        outlines.add(armStruct);

        LFPoint cushionBack = DrawUtils.offsetPoint(center, cushionWidthRatio, backAngle); // 坐垫后方点
        LFPoint cushionRightA = DrawUtils.offsetPoint(cushionBack, cushionSideOffset, frontRightAngle); // 坐垫右侧 A 点
        LFPoint cushionFront = DrawUtils.offsetPoint(center, cushionWidthRatio, angle); // 坐垫前方点
        LFPoint cushionRightB = DrawUtils.offsetPoint(cushionFront, cushionSideOffset, frontRightAngle); // 坐垫右侧 B 点

        List<LFPoint> cushionStruct = new ArrayList<>();
        cushionStruct.add(cushionRightA);
        cushionStruct.add(cushionRightB);
        cushionStruct.add(cushionFront);
        cushionStruct.add(cushionBack);
        outlines.add(cushionStruct);

        LFPoint cushionBackLeft = DrawUtils.offsetPoint(cushionBack, cushionExtendRatio, frontRightAngle); // 坐垫内线后方点
        LFPoint cushionFrontLeft = DrawUtils.offsetPoint(cushionFront, cushionExtendRatio, frontRightAngle); // 坐垫内线前方点

        List<LFPoint> cushionExtendStruct = new ArrayList<>();
        cushionExtendStruct.add(cushionBackLeft);
        cushionExtendStruct.add(cushionFrontLeft);
        outlines.add(cushionExtendStruct);

        double cushionStep = DrawUtils.getDistance(cushionRightA, cushionRightB) / 5.0f;
        LFPoint cushionMidLeft1 = DrawUtils.offsetPoint(cushionRightA, cushionStep, angle); // 坐垫中左 1 点
        LFPoint cushionMidRight1 = DrawUtils.offsetPoint(cushionRightB, cushionStep, backAngle); // 坐垫中右 1 点
        double cushionInnerWidth = 0.028333334f;
        LFPoint cushionMidLeft2 = DrawUtils.offsetPoint(cushionMidLeft1, cushionInnerWidth, frontRightAngle); // 坐垫中左 2 点
        LFPoint cushionMidRight2 = DrawUtils.offsetPoint(cushionMidRight1, cushionInnerWidth, frontRightAngle); // 坐垫中右 2 点

        List<LFPoint> cushionMidStruct = new ArrayList<>();
        cushionMidStruct.add(cushionMidLeft1);
        cushionMidStruct.add(cushionMidLeft2);
        cushionMidStruct.add(cushionMidRight2);
        cushionMidStruct.add(cushionMidRight1);
        outlines.add(cushionMidStruct);
    }

    /**
     * 沙发
     *
     * @param rectPoint center point
     * @param angle     rotation angle in degrees
     * @param shapes    cleared and filled with the outlines
     */
    public static void buildSofaShapes(LFPoint rectPoint, float angle, List<List<LFPoint>> shapes) {
        shapes.clear();

        float length = 1;
        float width = 0.2f / length;
        //center
        LFPoint p1 = DrawUtils.offsetPoint(rectPoint, 1, angle - 180);
        LFPoint p2 = DrawUtils.offsetPoint(rectPoint, 1, angle);
        //p1's p2
        LFPoint p3 = DrawUtils.offsetPoint(p1, width, angle + 90);
        LFPoint p4 = DrawUtils.offsetPoint(p1, width, angle - 90);
        //p2's p2
        LFPoint p5 = DrawUtils.offsetPoint(p2, width, angle + 90);
        LFPoint p6 = DrawUtils.offsetPoint(p2, width, angle - 90);
        List<LFPoint> sub = new ArrayList<LFPoint>();
        sub.add(p3);
        sub.add(p5);
        sub.add(p6);
        sub.add(p4);
        shapes.add(sub);

        //mid p1
        LFPoint p7 = DrawUtils.offsetPoint(rectPoint, 0.97f, angle - 180);
        //center
        LFPoint p8 = DrawUtils.offsetPoint(rectPoint, 0.97f, angle);
        //p1's p2
        LFPoint p9 = DrawUtils.offsetPoint(p7, 0.17f, angle + 90);
        LFPoint p10 = DrawUtils.offsetPoint(p7, 0.17f, angle - 90);
        //p2's p2
        LFPoint p11 = DrawUtils.offsetPoint(p8, 0.17f, angle + 90);
        LFPoint p12 = DrawUtils.offsetPoint(p8, 0.17f, angle - 90);
        List<LFPoint> sub2 = new ArrayList<LFPoint>();
        sub2.add(p9);
        sub2.add(p11);
        sub2.add(p12);
        sub2.add(p10);
        shapes.add(sub2);

        //靠背========================================
        //center p1
        LFPoint rectSub1 = DrawUtils.offsetPoint(rectPoint , 1.0f /1.5f , angle - 180);
        LFPoint p13 = DrawUtils.offsetPoint(rectSub1, 0.17f /2.0f, angle+90);
        //center p2
        LFPoint rectSub2 = DrawUtils.offsetPoint(rectPoint , 1.0f /1.5f , angle);
        LFPoint p14 = DrawUtils.offsetPoint(rectSub2, 0.17f /2.0f, angle+90);
        sub = new ArrayList<LFPoint>();
        sub.add(p13);
        sub.add(p14);
        sub.add(rectSub2);
        sub.add(rectSub1);
        shapes.add(sub);

        //center line
        LFPoint p15 = DrawUtils.offsetPoint(rectSub1 , 0.05666667f , angle + 90);
        LFPoint p16 = DrawUtils.offsetPoint(rectSub2 , 0.05666667f , angle + 90);
        sub = new ArrayList<LFPoint>();
        sub.add(p15);
        sub.add(p16);
        shapes.add(sub);

        //扣子========================================
        //align
        float klength = DrawUtils.getDistance(p13, p14)/5.0f;
        LFPoint o1 = DrawUtils.offsetPoint(p13 , klength , angle);
        LFPoint o2 = DrawUtils.offsetPoint(p14 , klength , angle- 180);
        LFPoint o3 = DrawUtils.offsetPoint(o1 , 0.425f / 15.0f , angle+90);
        LFPoint o4 = DrawUtils.offsetPoint(o2 , 0.425f / 15.0f , angle+90);

        sub = new ArrayList<LFPoint>();
        sub.add(o1);
        sub.add(o3);
        sub.add(o4);
        sub.add(o2);
        shapes.add(sub);
    }

    /**
     * Four diagonal strokes around the point, plus the point itself.
     *
     * @param rectPoint center point
     * @param angle     rotation angle in degrees
     * @param shapes    cleared and filled with the outlines
     */
    public static void buildCrossMarkShapes(LFPoint rectPoint, float angle, List<List<LFPoint>> shapes) {
        shapes.clear();
        float minDistance = 0.08f;
        float distance = 0.4f;
        float theta = angle - 45.0f;
        float theta2 = angle + 45.0f;
        //center
        LFPoint p1 = DrawUtils.offsetPoint(rectPoint, minDistance, theta - 180);
        LFPoint p2 = DrawUtils.offsetPoint(rectPoint, distance, theta - 180);
        List<LFPoint> sub = new ArrayList<LFPoint>();
        sub.add(p1);
        sub.add(p2);
        shapes.add(sub);

        LFPoint p3 = DrawUtils.offsetPoint(rectPoint, minDistance, theta2 - 180);
        LFPoint p4 = DrawUtils.offsetPoint(rectPoint, distance, theta2 - 180);
        sub = new ArrayList<LFPoint>();
        sub.add(p3);
        sub.add(p4);
        shapes.add(sub);

        LFPoint p5 = DrawUtils.offsetPoint(rectPoint, minDistance, theta2);
        LFPoint p6 = DrawUtils.offsetPoint(rectPoint, distance, theta2);
        sub = new ArrayList<LFPoint>();
        sub.add(p5);
        sub.add(p6);
        shapes.add(sub);

        LFPoint p7 = DrawUtils.offsetPoint(rectPoint, minDistance, theta);
        LFPoint p8 = DrawUtils.offsetPoint(rectPoint, distance, theta);
        sub = new ArrayList<LFPoint>();
        sub.add(p7);
        sub.add(p8);
        shapes.add(sub);

        sub = new ArrayList<LFPoint>();
        sub.add(rectPoint);
        shapes.add(sub);
    }

    /**
     * 椅子
     *
     * @param rectPoint center point
     * @param angle     rotation angle in degrees
     * @param shapes    cleared and filled with the outlines
     */
    public static void buildChairShapes(LFPoint rectPoint, float angle, List<List<LFPoint>> shapes) {
        shapes.clear();

        float width = 0.175f;
        //center
        LFPoint p1 = DrawUtils.offsetPoint(rectPoint, 0.6f, angle - 180);
        LFPoint p2 = DrawUtils.offsetPoint(rectPoint, 0.6f, angle);
        //p1's p2
        LFPoint p3 = DrawUtils.offsetPoint(p1, width, angle + 90);
        LFPoint p4 = DrawUtils.offsetPoint(p1, width, angle - 90);
        //p2's p2
        LFPoint p5 = DrawUtils.offsetPoint(p2, width, angle + 90);
        LFPoint p6 = DrawUtils.offsetPoint(p2, width, angle - 90);
        List<LFPoint> sub = new ArrayList<LFPoint>();
        sub.add(p3);
        sub.add(p5);
        sub.add(p6);
        sub.add(p4);
        shapes.add(sub);

        //center
        LFPoint p7 = DrawUtils.offsetPoint(rectPoint, 0.57000005f, angle - 180);
        LFPoint p8 = DrawUtils.offsetPoint(rectPoint, 0.57000005f, angle);
        //p1's p2
        LFPoint p9 = DrawUtils.offsetPoint(p7, 0.145f, angle + 90);
        LFPoint p10 = DrawUtils.offsetPoint(p7, 0.145f, angle - 90);
        //p2's p2
        LFPoint p11 = DrawUtils.offsetPoint(p8, 0.145f, angle + 90);
        LFPoint p12 = DrawUtils.offsetPoint(p8, 0.145f, angle - 90);
        List<LFPoint> sub2 = new ArrayList<LFPoint>();
        sub2.add(p9);
        sub2.add(p11);
        sub2.add(p12);
        sub2.add(p10);
        shapes.add(sub2);

        LFPoint mid = DrawUtils.getMidPoint(p9 , p11);
        LFPoint mid2 = DrawUtils.getMidPoint(p10 , p12);
        sub = new ArrayList<LFPoint>();
        sub.add(p10);
        sub.add(mid);
        sub.add(mid2);
        sub.add(p11);
        shapes.add(sub);
    }

    /**
     * 凳子
     *
     * @param rectPoint center point
     * @param angle     rotation angle in degrees
     * @param shapes    cleared and filled with the outlines
     */
    public static void buildStoolShapes(LFPoint rectPoint, float angle, List<List<LFPoint>> shapes) {
        shapes.clear();

        float width = 0.175f;
        //center
        LFPoint p1 = DrawUtils.offsetPoint(rectPoint, 0.6f, angle - 180);
        LFPoint p2 = DrawUtils.offsetPoint(rectPoint, 0.6f, angle);
        //p1's p2
        LFPoint p3 = DrawUtils.offsetPoint(p1, width, angle + 90);
        LFPoint p4 = DrawUtils.offsetPoint(p1, width, angle - 90);
        //p2's p2
        LFPoint p5 = DrawUtils.offsetPoint(p2, width, angle + 90);
        LFPoint p6 = DrawUtils.offsetPoint(p2, width, angle - 90);
        List<LFPoint> sub = new ArrayList<LFPoint>();
        sub.add(p3);
        sub.add(p5);
        sub.add(p6);
        sub.add(p4);
        shapes.add(sub);

        //center
        LFPoint p7 = DrawUtils.offsetPoint(rectPoint, 0.57000005f, angle - 180);
        LFPoint p8 = DrawUtils.offsetPoint(rectPoint, 0.57000005f, angle);
        //p1's p2
        LFPoint p9 = DrawUtils.offsetPoint(p7, 0.145f, angle + 90);
        LFPoint p10 = DrawUtils.offsetPoint(p7, 0.145f, angle - 90);
        //p2's p2
        LFPoint p11 = DrawUtils.offsetPoint(p8, 0.145f, angle + 90);
        LFPoint p12 = DrawUtils.offsetPoint(p8, 0.145f, angle - 90);
        List<LFPoint> sub2 = new ArrayList<LFPoint>();
        sub2.add(p9);
        sub2.add(p11);
        sub2.add(p12);
        sub2.add(p10);
        shapes.add(sub2);

        sub = new ArrayList<LFPoint>();
        sub.add(p10);
        sub.add(p11);
        shapes.add(sub);
    }

    /**
     * 桌子
     *
     * @param rectPoint center point
     * @param angle     rotation angle in degrees
     * @param shapes    cleared and filled with the outlines
     */
    public static void buildTableShapes(LFPoint rectPoint, float angle, List<List<LFPoint>> shapes) {
        shapes.clear();

        float length = 1;
        float width = 0.175f / length;
        //center
        LFPoint p1 = DrawUtils.offsetPoint(rectPoint, 1.0f, angle - 180);
        LFPoint p2 = DrawUtils.offsetPoint(rectPoint, 1.0f, angle);
        //p1's p2
        LFPoint p3 = DrawUtils.offsetPoint(p1, width, angle + 90);
        LFPoint p4 = DrawUtils.offsetPoint(p1, width, angle - 90);
        //p2's p2
        LFPoint p5 = DrawUtils.offsetPoint(p2, width, angle + 90);
        LFPoint p6 = DrawUtils.offsetPoint(p2, width, angle - 90);
        List<LFPoint> sub = new ArrayList<LFPoint>();
        sub.add(p3);
        sub.add(p5);
        sub.add(p6);
        sub.add(p4);
        shapes.add(sub);

        //mid p1
        LFPoint p7 = DrawUtils.offsetPoint(rectPoint, 0.9623f, angle - 180);
        //center
        LFPoint p8 = DrawUtils.offsetPoint(rectPoint, 0.9623f, angle);
        //p1's p2
        LFPoint p9 = DrawUtils.offsetPoint(p7, 0.1373f, angle + 90);
        LFPoint p10 = DrawUtils.offsetPoint(p7, 0.1373f, angle - 90);
        //p2's p2
        LFPoint p11 = DrawUtils.offsetPoint(p8, 0.1373f, angle + 90);
        LFPoint p12 = DrawUtils.offsetPoint(p8, 0.1373f, angle - 90);
        List<LFPoint> sub2 = new ArrayList<LFPoint>();
        sub2.add(p9);
        sub2.add(p11);
        sub2.add(p12);
        sub2.add(p10);
        shapes.add(sub2);

        LFPoint mid = DrawUtils.getMidPoint(p9 , p11);
        LFPoint mid2 = DrawUtils.getMidPoint(p10 , p12);
        sub = new ArrayList<LFPoint>();
        sub.add(p10);
        sub.add(mid);
        sub.add(mid2);
        sub.add(p11);
        shapes.add(sub);
    }

    /**
     * 柜子
     *
     * @param rectPoint center point
     * @param angle     rotation angle in degrees
     * @param shapes    cleared and filled with the outlines
     */
    public static void buildCabinetShapes(LFPoint rectPoint, float angle, List<List<LFPoint>> shapes) {
        shapes.clear();
        //center
        LFPoint p1 = DrawUtils.offsetPoint(rectPoint, 0.4f, angle - 180);
        LFPoint p2 = DrawUtils.offsetPoint(rectPoint, 0.4f, angle);
        //p1's p2
        LFPoint p3 = DrawUtils.offsetPoint(p1, 0.6f, angle + 90);
        LFPoint p4 = DrawUtils.offsetPoint(p1, 0.6f, angle - 90);
        //p2's p2
        LFPoint p5 = DrawUtils.offsetPoint(p2, 0.6f, angle + 90);
        LFPoint p6 = DrawUtils.offsetPoint(p2, 0.6f, angle - 90);
        List<LFPoint> sub = new ArrayList<LFPoint>();
        sub.add(p3);
        sub.add(p5);
        sub.add(p6);
        sub.add(p4);
        shapes.add(sub);

        //mid p1
        LFPoint p7 = DrawUtils.offsetPoint(rectPoint, 0.37f, angle - 180);
        //center
        LFPoint p8 = DrawUtils.offsetPoint(rectPoint, 0.37f, angle);
        //p1's p2
        LFPoint p9 = DrawUtils.offsetPoint(p7, 0.57000005f, angle + 90);
        LFPoint p10 = DrawUtils.offsetPoint(p7, 0.57000005f, angle - 90);
        //p2's p2
        LFPoint p11 = DrawUtils.offsetPoint(p8, 0.57000005f, angle + 90);
        LFPoint p12 = DrawUtils.offsetPoint(p8, 0.57000005f, angle - 90);
        List<LFPoint> sub2 = new ArrayList<LFPoint>();
        sub2.add(p9);
        sub2.add(p11);
        sub2.add(p12);
        sub2.add(p10);
        shapes.add(sub2);

        //center
        LFPoint p13 = DrawUtils.getMidPoint(p1 , p3);
        LFPoint p14 = DrawUtils.offsetPoint(p13 , 0.176f , angle - 180);
        p14 = DrawUtils.offsetPoint(p14 , 0.176f , angle - 180);
        LFPoint p15 = DrawUtils.offsetPoint(p14 , 0.2f , angle + 90);
        LFPoint p16 = DrawUtils.offsetPoint(p14 , 0.2f , angle - 90);
        LFPoint p17 = DrawUtils.offsetPoint(p13 , 0.2f , angle + 90);
        LFPoint p18 = DrawUtils.offsetPoint(p13 , 0.2f , angle - 90);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p18);
        sub2.add(p16);
        sub2.add(p15);
        sub2.add(p17);
        shapes.add(sub2);


        LFPoint p19 = DrawUtils.offsetPoint(p15 , 0.016f , angle);
        LFPoint p20 = DrawUtils.offsetPoint(p19 , 0.016f , angle + 90);
        LFPoint p21 = DrawUtils.offsetPoint(p17 , 0.016f , angle + 90);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p19);
        sub2.add(p20);
        sub2.add(p21);
        sub2.add(p17);
        shapes.add(sub2);

        LFPoint p22 = DrawUtils.offsetPoint(p16 , 0.016f , angle);
        LFPoint p23 = DrawUtils.offsetPoint(p22 , 0.016f , angle - 90);
        LFPoint p24 = DrawUtils.offsetPoint(p18 , 0.016f , angle - 90);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p22);
        sub2.add(p23);
        sub2.add(p24);
        sub2.add(p18);
        shapes.add(sub2);

        LFPoint p250 = DrawUtils.offsetPoint(p15 , 0.048f , angle);
        LFPoint p251 = DrawUtils.offsetPoint(p16 , 0.048f , angle);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p250);
        sub2.add(p251);
        shapes.add(sub2);

        float lineGap = DrawUtils.getDistance(p250 , p17);
        LFPoint p70 = DrawUtils.getMidPoint(p250, p17);
        LFPoint p71 = DrawUtils.getMidPoint(p251, p18);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p70);
        sub2.add(p71);
        shapes.add(sub2);

        LFPoint p72 = DrawUtils.offsetPoint(p70 , lineGap/8.0f , angle - 180);
        LFPoint p73 = DrawUtils.offsetPoint(p71 , lineGap/8.0f , angle - 180);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p72);
        sub2.add(p73);
        shapes.add(sub2);

        LFPoint p74 = DrawUtils.offsetPoint(p70 , lineGap/8.0f , angle);
        LFPoint p75 = DrawUtils.offsetPoint(p71 , lineGap/8.0f , angle);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p74);
        sub2.add(p75);
        shapes.add(sub2);

        //center
        LFPoint p26 = DrawUtils.getMidPoint(p1 , p4);
        LFPoint p27 = DrawUtils.offsetPoint(p26 , 0.176f , angle - 180);
        p27 = DrawUtils.offsetPoint(p27 , 0.176f , angle - 180);
        LFPoint p28 = DrawUtils.offsetPoint(p27 , 0.2f , angle + 90);
        LFPoint p29 = DrawUtils.offsetPoint(p27 , 0.2f , angle - 90);
        LFPoint p30 = DrawUtils.offsetPoint(p26 , 0.2f , angle + 90);
        LFPoint p31 = DrawUtils.offsetPoint(p26 , 0.2f , angle - 90);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p31);
        sub2.add(p29);
        sub2.add(p28);
        sub2.add(p30);
        shapes.add(sub2);

        LFPoint p32 = DrawUtils.offsetPoint(p28 , 0.016f , angle);
        LFPoint p33 = DrawUtils.offsetPoint(p32 , 0.016f , angle + 90);
        LFPoint p34 = DrawUtils.offsetPoint(p30 , 0.016f , angle + 90);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p32);
        sub2.add(p33);
        sub2.add(p34);
        sub2.add(p30);
        shapes.add(sub2);

        LFPoint p35 = DrawUtils.offsetPoint(p29 , 0.016f , angle);
        LFPoint p36 = DrawUtils.offsetPoint(p35 , 0.016f , angle - 90);
        LFPoint p37 = DrawUtils.offsetPoint(p31 , 0.016f , angle - 90);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p35);
        sub2.add(p36);
        sub2.add(p37);
        sub2.add(p31);
        shapes.add(sub2);

        LFPoint p350 = DrawUtils.offsetPoint(p28 , 0.048f , angle);
        LFPoint p351 = DrawUtils.offsetPoint(p29 , 0.048f , angle);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p350);
        sub2.add(p351);
        shapes.add(sub2);

        lineGap = DrawUtils.getDistance(p350 , p30);
        LFPoint p90 = DrawUtils.getMidPoint(p350, p30);
        LFPoint p91 = DrawUtils.getMidPoint(p351, p31);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p90);
        sub2.add(p91);
        shapes.add(sub2);

        LFPoint p92 = DrawUtils.offsetPoint(p90 , lineGap/8.0f , angle - 180);
        LFPoint p93 = DrawUtils.offsetPoint(p91 , lineGap/8.0f , angle - 180);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p92);
        sub2.add(p93);
        shapes.add(sub2);

        LFPoint p94 = DrawUtils.offsetPoint(p90 , lineGap/8.0f , angle);
        LFPoint p95 = DrawUtils.offsetPoint(p91 , lineGap/8.0f , angle);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p94);
        sub2.add(p95);
        shapes.add(sub2);


        //==============上部件对称=====按照横向中轴线
        //center
        LFPoint p38 = DrawUtils.getMidPoint(p2 , p5);
        LFPoint p39 = DrawUtils.offsetPoint(p38 , 0.176f , angle);
        p39 = DrawUtils.offsetPoint(p39 , 0.176f , angle);
        LFPoint p42 = DrawUtils.offsetPoint(p38 , 0.2f , angle + 90);
        LFPoint p43 = DrawUtils.offsetPoint(p38 , 0.2f , angle - 90);
        LFPoint p44 = DrawUtils.offsetPoint(p39 , 0.2f , angle + 90);
        LFPoint p45 = DrawUtils.offsetPoint(p39 , 0.2f , angle - 90);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p42);
        sub2.add(p44);
        sub2.add(p45);
        sub2.add(p43);
        shapes.add(sub2);

        LFPoint p46 = DrawUtils.offsetPoint(p42 , 0.016f , angle + 90);
        LFPoint p47 = DrawUtils.offsetPoint(p44 , 0.016f , angle - 180);
        LFPoint p48 = DrawUtils.offsetPoint(p47 , 0.016f , angle + 90);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p42);
        sub2.add(p46);
        sub2.add(p48);
        sub2.add(p47);
        shapes.add(sub2);

        LFPoint p49 = DrawUtils.offsetPoint(p43 , 0.016f , angle - 90);
        LFPoint p50 = DrawUtils.offsetPoint(p45 , 0.016f , angle - 180);
        LFPoint p51 = DrawUtils.offsetPoint(p50 , 0.016f , angle - 90);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p43);
        sub2.add(p49);
        sub2.add(p51);
        sub2.add(p50);
        shapes.add(sub2);

        LFPoint p52 = DrawUtils.offsetPoint(p44 , 0.048f , angle - 180);
        LFPoint p53 = DrawUtils.offsetPoint(p45 , 0.048f , angle - 180);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p52);
        sub2.add(p53);
        shapes.add(sub2);

        lineGap = DrawUtils.getDistance(p52 , p42);
        LFPoint p54 = DrawUtils.getMidPoint(p52, p42);
        LFPoint p55 = DrawUtils.getMidPoint(p53, p43);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p54);
        sub2.add(p55);
        shapes.add(sub2);

        LFPoint p56 = DrawUtils.offsetPoint(p54 , lineGap/8.0f , angle - 180);
        LFPoint p57 = DrawUtils.offsetPoint(p55 , lineGap/8.0f , angle - 180);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p56);
        sub2.add(p57);
        shapes.add(sub2);

        LFPoint p58 = DrawUtils.offsetPoint(p54 , lineGap/8.0f , angle);
        LFPoint p59 = DrawUtils.offsetPoint(p55 , lineGap/8.0f , angle);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p58);
        sub2.add(p59);
        shapes.add(sub2);

        //center
        LFPoint p60 = DrawUtils.getMidPoint(p2 , p6);
        LFPoint p61 = DrawUtils.offsetPoint(p60 , 0.176f , angle);
        p61 = DrawUtils.offsetPoint(p61 , 0.176f , angle);
        LFPoint p62 = DrawUtils.offsetPoint(p60 , 0.2f , angle + 90);
        LFPoint p63 = DrawUtils.offsetPoint(p60 , 0.2f , angle - 90);
        LFPoint p64 = DrawUtils.offsetPoint(p61 , 0.2f , angle + 90);
        LFPoint p65 = DrawUtils.offsetPoint(p61 , 0.2f , angle - 90);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p62);
        sub2.add(p64);
        sub2.add(p65);
        sub2.add(p63);
        shapes.add(sub2);

        LFPoint p66 = DrawUtils.offsetPoint(p62 , 0.016f , angle + 90);
        LFPoint p67 = DrawUtils.offsetPoint(p64 , 0.016f , angle - 180);
        LFPoint p68 = DrawUtils.offsetPoint(p67 , 0.016f , angle + 90);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p62);
        sub2.add(p66);
        sub2.add(p68);
        sub2.add(p67);
        shapes.add(sub2);

        LFPoint p69 = DrawUtils.offsetPoint(p63 , 0.016f , angle - 90);
        LFPoint p70_1 = DrawUtils.offsetPoint(p65 , 0.016f , angle - 180);
        LFPoint p71_1 = DrawUtils.offsetPoint(p70_1 , 0.016f , angle - 90);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p63);
        sub2.add(p69);
        sub2.add(p71_1);
        sub2.add(p70_1);
        shapes.add(sub2);

        LFPoint p72_1 = DrawUtils.offsetPoint(p64 , 0.048f , angle - 180);
        LFPoint p73_1 = DrawUtils.offsetPoint(p65 , 0.048f , angle - 180);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p72_1);
        sub2.add(p73_1);
        shapes.add(sub2);

        // the gap of the previous part is reused here
        DrawUtils.getDistance(p72_1 , p62);
        LFPoint p74_1 = DrawUtils.getMidPoint(p72_1, p62);
        LFPoint p75_1 = DrawUtils.getMidPoint(p73_1, p63);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p74_1);
        sub2.add(p75_1);
        shapes.add(sub2);

        LFPoint p76_1 = DrawUtils.offsetPoint(p74_1 , lineGap/8.0f , angle - 180);
        LFPoint p77_1 = DrawUtils.offsetPoint(p75_1 , lineGap/8.0f , angle - 180);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p76_1);
        sub2.add(p77_1);
        shapes.add(sub2);

        LFPoint p78_1 = DrawUtils.offsetPoint(p74_1 , lineGap/8.0f , angle);
        LFPoint p79_1 = DrawUtils.offsetPoint(p75_1 , lineGap/8.0f , angle);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p78_1);
        sub2.add(p79_1);
        shapes.add(sub2);
    }

    public static void buildArmchairLines(LFPoint center, float rotationDegree, List<List<LFPoint>> drawList) {
        drawList.clear();

        float center2front = 0.3f;
        float offsetX = 0.5f;
        float offsetY = 0.27f;
        float offsetXIn = 0.47f;
        float border = 0.120000005f;
        float third = 0.16666667f;
        float twoThirds = 0.33333334f;

        float outBack = rotationDegree - 180f;

        float left = rotationDegree + 90f;
        float right = rotationDegree - 90f;
        {
            LFPoint outCenter = DrawUtils.offsetPoint(center, center2front, outBack);
            LFPoint handCenter = DrawUtils.offsetPoint(center, center2front, rotationDegree);

            LFPoint outTopLeft = DrawUtils.offsetPoint(outCenter, offsetX, left);
            LFPoint outTopRight = DrawUtils.offsetPoint(outCenter, offsetX, right);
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
                LFPoint outTopLeftIn2Top = DrawUtils.offsetPoint(outTopLeftIn, border, rotationDegree);
                LFPoint outTopLeftIn2Right = DrawUtils.offsetPoint(outTopLeftIn, border, right);

                List<LFPoint> line1 = new ArrayList<>();
                line1.add(outTopLeftIn2Top);
                line1.add(outTopLeftIn2Right);
                drawList.add(line1);
            }
            {
                LFPoint outTopLeftIn2Top = DrawUtils.offsetPoint(outTopLeftIn, 0.36f, rotationDegree);
                LFPoint outTopLeftIn2Right = DrawUtils.offsetPoint(outTopLeftIn, center2front, right);

                List<LFPoint> line1 = new ArrayList<>();
                line1.add(outTopLeftIn2Top);
                line1.add(outTopLeftIn2Right);
                drawList.add(line1);
            }
            {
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
                LFPoint outTopRightIn2TopMove = DrawUtils.offsetPoint(DrawUtils.offsetPoint(handTopLeftIn, 0.2f, outBack), 0.04, left);
                LFPoint outTopRightIn2TopMove2 = DrawUtils.offsetPoint(handTopLeftIn, 0.3f, left);

                List<LFPoint> line1 = new ArrayList<>();
                line1.add(outTopRightIn2TopMove);
                line1.add(outTopRightIn2TopMove2);
                drawList.add(line1);
            }
            {
                LFPoint outTopRightIn2Top = DrawUtils.offsetPoint(handTopLeftIn, border, outBack);
                LFPoint outTopRightIn2Right = DrawUtils.offsetPoint(handTopLeftIn, border, left);

                List<LFPoint> line1 = new ArrayList<>();
                line1.add(outTopRightIn2Top);
                line1.add(outTopRightIn2Right);
                drawList.add(line1);
            }
        }

    }


    public static void buildSofaLines(LFPoint center, float rotationDegree, List<List<LFPoint>> drawList) {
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
            LFPoint outTopRight2Top = DrawUtils.offsetPoint(center, 0.38599998f, specialRight);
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
            LFPoint zhuan4 = DrawUtils.offsetPoint(DrawUtils.getMidPoint(outTopLeft, handTopRight), 0.107999995f, specialRight);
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
            LFPoint firstArm = DrawUtils.offsetPoint(outCenter, armWidth, back);
            LFPoint firstArm2Top = DrawUtils.getMidPoint(firstArm, outCenter);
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
            LFPoint firstArm3Top2Top2 = DrawUtils.offsetPoint(DrawUtils.getMidPoint(handCenter, firstArm3), height, specialRight);
            LFPoint firstArm3Top2Tp1 = DrawUtils.offsetPoint(firstArm3Top2Top2, armMove, back);
            LFPoint firstArm3Top22Tp2 = DrawUtils.offsetPoint(firstArm3Top2Top2, armMove, rotationDegree);

            LFPoint base3 = DrawUtils.offsetPoint(handCenter, motion, specialRight);
            LFPoint base4 = DrawUtils.offsetPoint(firstArm3, motion, specialRight);
            LFPoint leftPoint2 = DrawUtils.offsetPoint(firstArm3, left, specialLeft);
            //
            float dialPlateWidth = DrawUtils.getDistance(leftPoint, leftPoint2) - 0.092f;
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


    public static void buildChairLines(LFPoint center, float rotationDegree, List<List<LFPoint>> drawList) {
        drawList.clear();
        //中心点
        {
            List<LFPoint> zhuan = new ArrayList<>();
            zhuan.add(center);
            drawList.add(zhuan);
        }
        float shortLength = 0.089999996f;
        float longLength = 0.16f;
        {
            LFPoint lCenter = DrawUtils.offsetPoint(center, 0.08f, 45.0f);
            LFPoint lCenter2 = DrawUtils.offsetPoint(center, 0.08f, -135.0f);
            List<LFPoint> line = new ArrayList<>();
            line.add(lCenter2);
            line.add(lCenter);
            drawList.add(line);
        }
        {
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
            LFPoint moveCenter1 = DrawUtils.offsetPoint(center, height, back);
            LFPoint moveCenter3 = DrawUtils.offsetPoint(moveCenter1, middle, back);
            LFPoint moveCenter4 = DrawUtils.offsetPoint(moveCenter1, middle, rotationDegree);

            LFPoint out1 = DrawUtils.offsetPoint(moveCenter3, distance, left);
            LFPoint out3 = DrawUtils.offsetPoint(moveCenter3, distance, right);
            LFPoint out2 = DrawUtils.offsetPoint(moveCenter4, distance, left);
            LFPoint out4 = DrawUtils.offsetPoint(moveCenter4, distance, right);
            //
            List<LFPoint> line = new ArrayList<>();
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
     * The arm, band and handle layout is the same as buildSofaLines.
     */
    public static void buildLoveseatLines(LFPoint center, float rotationDegree, List<List<LFPoint>> drawList) {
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
            // Unlike buildSofaLines, handCenter here is the far back edge (0.55 behind) and
            // outCenter is the first seat's middle.
            LFPoint handCenter = DrawUtils.offsetPoint(outCenter, i, back);
            //第一列顶点
            LFPoint outTopLeft = DrawUtils.offsetPoint(handCenter, c2f, specialLeft);
            LFPoint outTopRight = DrawUtils.offsetPoint(handCenter, c2f, specialRight);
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
            LFPoint zhuan3 = DrawUtils.getMidPoint(outTopLeft, handTopRight);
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
            LFPoint firstArm2Top = DrawUtils.getMidPoint(firstArm, handCenter);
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
            LFPoint secondCushion = DrawUtils.offsetPoint(DrawUtils.getMidPoint(lastRL2, outCenter5OppL), cushionOffset, specialRight);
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
            LFPoint firstArm3Top2Top2 = DrawUtils.offsetPoint(DrawUtils.getMidPoint(outCenter5, firstArm3), height, specialRight);
            LFPoint firstArm3Top2Tp1 = DrawUtils.offsetPoint(firstArm3Top2Top2, armMove, back);
            LFPoint firstArm3Top22Tp2 = DrawUtils.offsetPoint(firstArm3Top2Top2, armMove, rotationDegree);
            LFPoint base3 = DrawUtils.offsetPoint(outCenter5, motion, specialRight);
            LFPoint base4 = DrawUtils.offsetPoint(firstArm3, motion, specialRight);
            LFPoint leftPoint2 = DrawUtils.offsetPoint(firstArm3, left, specialLeft);
            //
            float cSub = 0.092f;
            float widthChuan = DrawUtils.getDistance(leftPoint, leftPoint2) - cSub;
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



    public static void buildDoubleBedPolygons(LFPoint center, float angle, List<List<LFPoint>> outPolygons) {
        outPolygons.clear();
        // 外框
        float wpOffset = 0.275F;
        LFPoint wp21 = DrawUtils.offsetPoint(center, wpOffset, angle - 180);
        LFPoint wp22 = DrawUtils.offsetPoint(center, wpOffset, angle);
        float lfCoord = 0.35F;
        float wpbwd = 0.38599998F;
        float wpbh = 0.23900001F;
        LFPoint wp16 = DrawUtils.offsetPoint(wp21, lfCoord, angle + 90);
        LFPoint wp17 = DrawUtils.offsetPoint(wp21, lfCoord, angle - 90);
        LFPoint wp19 = DrawUtils.offsetPoint(wp22, lfCoord, angle + 90);
        LFPoint wp20 = DrawUtils.offsetPoint(wp22, lfCoord, angle - 90);
        LFPoint ll = DrawUtils.offsetPoint(center, wpbwd, angle - 90);
        LFPoint ul = DrawUtils.offsetPoint(ll, wpbh, angle - 180);
        LFPoint ur = DrawUtils.offsetPoint(ll, wpbh, angle);
        List<LFPoint> pnts = new ArrayList<>();
        pnts.add(wp16);
        pnts.add(wp19);
        pnts.add(wp20);
        pnts.add(ur);
        pnts.add(ul);
        pnts.add(wp17);
        outPolygons.add(pnts);
        // 枕头
        LFPoint mid = DrawUtils.getMidPoint(wp16, wp19);
        LFPoint vul = DrawUtils.offsetPoint(mid, 0.107999995F, angle - 90);
        LFPoint vul2 = DrawUtils.offsetPoint(vul, wpbh, angle - 180);
        LFPoint vur = DrawUtils.offsetPoint(vul, wpbh, angle);
        LFPoint pl = DrawUtils.offsetPoint(wp16, 0.084F, angle - 90);
        LFPoint pr = DrawUtils.offsetPoint(wp19, 0.084F, angle - 90);
        List<LFPoint> pillowwHullPnts = new ArrayList<>();
        pillowwHullPnts.add(pl);
        pillowwHullPnts.add(vul2);
        pillowwHullPnts.add(vur);
        pillowwHullPnts.add(pr);
        outPolygons.add(pillowwHullPnts);

        // 外框
        float wpdepth = 0.55F;
        LFPoint wp1 = DrawUtils.offsetPoint(center, wpdepth, angle - 180);
        ll = DrawUtils.offsetPoint(wp1, wpOffset, angle - 180);
        ul = DrawUtils.offsetPoint(wp1, wpOffset, angle);
        LFPoint wp2 = DrawUtils.offsetPoint(ll, lfCoord, angle + 90);
        LFPoint wp3 = DrawUtils.offsetPoint(ll, lfCoord, angle - 90);
        LFPoint wp4 = DrawUtils.offsetPoint(ul, lfCoord, angle + 90);
        LFPoint wp5 = DrawUtils.offsetPoint(ul, lfCoord, angle - 90);
        wp21 = DrawUtils.offsetPoint(wp1, wpbwd, angle - 90);
        ul = DrawUtils.offsetPoint(wp21, wpbh, angle - 180);
        ur = DrawUtils.offsetPoint(wp21, wpbh, angle);
        pnts = new ArrayList<>();
        pnts.add(wp2);
        pnts.add(wp4);
        pnts.add(wp5);
        pnts.add(ur);
        pnts.add(ul);
        pnts.add(wp3);
        outPolygons.add(pnts);
        // 枕头
        mid = DrawUtils.getMidPoint(wp2, wp4);
        vul = DrawUtils.offsetPoint(mid, 0.107999995F, angle - 90);
        vul2 = DrawUtils.offsetPoint(vul, wpbh, angle - 180);
        vur = DrawUtils.offsetPoint(vul, wpbh, angle);
        pl = DrawUtils.offsetPoint(wp2, 0.084F, angle - 90);
        pr = DrawUtils.offsetPoint(wp4, 0.084F, angle - 90);
        pillowwHullPnts = new ArrayList<>();
        pillowwHullPnts.add(pl);
        pillowwHullPnts.add(vul2);
        pillowwHullPnts.add(vur);
        pillowwHullPnts.add(pr);
        outPolygons.add(pillowwHullPnts);

        // 床头柜
        LFPoint tt2pl = DrawUtils.offsetPoint(ll, 0.184F, angle - 180);
        LFPoint ttm = DrawUtils.getMidPoint(tt2pl, ll);
        LFPoint tm2 = DrawUtils.offsetPoint(ttm, 0.258F, angle - 90);
        LFPoint ttl = DrawUtils.offsetPoint(tm2, 0.046F, angle - 180);
        LFPoint ttr = DrawUtils.offsetPoint(tm2, 0.046F, angle);
        LFPoint tl1 = DrawUtils.offsetPoint(tt2pl, 0.212F, angle - 90);
        LFPoint tr1 = DrawUtils.offsetPoint(ll, 0.212F, angle - 90);
        LFPoint tl2 = DrawUtils.offsetPoint(tt2pl, 0.396F, angle + 90);

        // 外框
        LFPoint tp1 = DrawUtils.offsetPoint(center, wpdepth, angle);
        LFPoint tll = DrawUtils.offsetPoint(tp1, wpOffset, angle - 180);
        LFPoint tur = DrawUtils.offsetPoint(tp1, wpOffset, angle);
        LFPoint tp16 = DrawUtils.offsetPoint(tll, lfCoord, angle + 90);
        LFPoint tp17 = DrawUtils.offsetPoint(tll, lfCoord, angle - 90);
        LFPoint tp19 = DrawUtils.offsetPoint(tur, lfCoord, angle + 90);
        LFPoint tp20 = DrawUtils.offsetPoint(tur, lfCoord, angle - 90);
        LFPoint tp21 = DrawUtils.offsetPoint(tp1, wpbwd, angle - 90);
        LFPoint tul = DrawUtils.offsetPoint(tp21, wpbh, angle - 180);
        LFPoint tpr = DrawUtils.offsetPoint(tp21, wpbh, angle);
        pnts = new ArrayList<>();
        pnts.add(tp16);
        pnts.add(tp19);
        pnts.add(tp20);
        pnts.add(tpr);
        pnts.add(tul);
        pnts.add(tp17);
        outPolygons.add(pnts);
        // 枕头
        mid = DrawUtils.getMidPoint(tp16, tp19);
        vul = DrawUtils.offsetPoint(mid, 0.107999995F, angle - 90);
        vul2 = DrawUtils.offsetPoint(vul, wpbh, angle - 180);
        vur = DrawUtils.offsetPoint(vul, wpbh, angle);
        pl = DrawUtils.offsetPoint(tp16, 0.084F, angle - 90);
        pr = DrawUtils.offsetPoint(tp19, 0.084F, angle - 90);
        pillowwHullPnts = new ArrayList<>();
        pillowwHullPnts.add(pl);
        pillowwHullPnts.add(vul2);
        pillowwHullPnts.add(vur);
        pillowwHullPnts.add(pr);
        outPolygons.add(pillowwHullPnts);

        // 床头柜
        LFPoint tt1pr = DrawUtils.offsetPoint(tur, 0.184F, angle);
        ttm = DrawUtils.getMidPoint(tur, tt1pr);
        LFPoint tm1 = DrawUtils.offsetPoint(ttm, 0.258F, angle - 90);
        LFPoint ttl2 = DrawUtils.offsetPoint(tm1, 0.046F, angle - 180);
        LFPoint ttr2 = DrawUtils.offsetPoint(tm1, 0.046F, angle);
        LFPoint tr3 = DrawUtils.offsetPoint(tur, 0.212F, angle - 90);
        LFPoint tl3 = DrawUtils.offsetPoint(tt1pr, 0.212F, angle - 90);
        LFPoint tr2 = DrawUtils.offsetPoint(tt1pr, 0.396F, angle + 90);
        float tmWidthC2E = DrawUtils.getDistance(tl2, tr2) - 0.092F;
        LFPoint tmCenter2 = DrawUtils.offsetPoint(center, 0.442F, angle + 90);
        LFPoint tmCentertop = DrawUtils.offsetPoint(tmCenter2, tmWidthC2E / 2, angle - 180);
        LFPoint tmCentertto = DrawUtils.offsetPoint(tmCenter2, tmWidthC2E / 2, angle);
        pnts = new ArrayList<>();
        pnts.add(tr1);
        pnts.add(ttr);
        pnts.add(ttl);
        pnts.add(tl1);
        pnts.add(tl2);
        pnts.add(tmCentertop);
        pnts.add(tmCentertto);
        pnts.add(tr2);
        pnts.add(tl3);
        pnts.add(ttr2);
        pnts.add(ttl2);
        pnts.add(tr3);
        outPolygons.add(pnts);
    }

    public static void buildSmallTablePolygons(LFPoint center, float angle, List<List<LFPoint>> outPolygons) {
        outPolygons.clear();
        float polyOffset = 0.307F;
        // 桌面底部中心
        LFPoint cb = DrawUtils.offsetPoint(center, polyOffset, angle - 180);
        // 桌面顶部中心
        LFPoint ct = DrawUtils.offsetPoint(center, polyOffset, angle);
        // 桌边缘点偏移
        float edgeMidOffset = 0.743F;
        //  桌下左下点
        LFPoint bl = DrawUtils.offsetPoint(cb, edgeMidOffset, angle + 90);
        //  桌下右下点
        LFPoint br = DrawUtils.offsetPoint(cb, edgeMidOffset, angle - 90);
        //  桌上左上点
        LFPoint tl = DrawUtils.offsetPoint(ct, edgeMidOffset, angle + 90);
        //  桌上右上点
        LFPoint tr = DrawUtils.offsetPoint(ct, edgeMidOffset, angle - 90);
        // 边框宽度
        float weOff = 0.12F;
        // 左桌边框份方向
        LFPoint bl2 = DrawUtils.offsetPoint(br, weOff, angle);
        // 右桌边框分方向
        LFPoint br2 = DrawUtils.offsetPoint(tl, weOff, angle - 90);
        // 左边框左上角
        LFPoint el1 = DrawUtils.offsetPoint(bl2, 1.236F, angle + 90);
        // 右边框右下角
        LFPoint er1 = DrawUtils.offsetPoint(br2, 0.372F, angle - 180);

        List<LFPoint> dtbe = new ArrayList<>();
        dtbe.add(br);
        dtbe.add(bl);
        dtbe.add(tl);
        outPolygons.add(dtbe);
        List<LFPoint> line1 = new ArrayList<>();
        line1.add(bl2);
        line1.add(el1);
        outPolygons.add(line1);
        List<LFPoint> line2 = new ArrayList<>();
        line2.add(er1);
        line2.add(br2);
        outPolygons.add(line2);
        List<LFPoint> line3 = new ArrayList<>();
        line3.add(br2);
        line3.add(tr);
        outPolygons.add(line3);
        List<LFPoint> line4 = new ArrayList<>();
        line4.add(br);
        line4.add(bl2);
        outPolygons.add(line4);
        List<LFPoint> line5 = new ArrayList<>();
        line5.add(br2);
        line5.add(tl);
        outPolygons.add(line5);
        List<LFPoint> line6 = new ArrayList<>();
        line6.add(er1);
        line6.add(el1);
        outPolygons.add(line6);
        List<LFPoint> line7 = new ArrayList<>();
        line7.add(bl2);
        line7.add(tr);
        outPolygons.add(line7);
    }

    public static void buildMirroredTablePolygons(LFPoint center, float angle, List<List<LFPoint>> outPolygons) {
        outPolygons.clear();
        float polyOffset = 0.307F;
        // 桌面底部中心
        LFPoint cb = DrawUtils.offsetPoint(center, polyOffset, angle - 180);
        // 桌面顶部中心
        LFPoint ct = DrawUtils.offsetPoint(center, polyOffset, angle);
        // 桌边缘点偏移
        float edgeMidOffset = 0.743F;
        //  桌下左下点
        LFPoint bl = DrawUtils.offsetPoint(cb, edgeMidOffset, angle + 90);
        //  桌下右下点
        LFPoint br = DrawUtils.offsetPoint(cb, edgeMidOffset, angle - 90);
        //  桌上左上点
        LFPoint tl = DrawUtils.offsetPoint(ct, edgeMidOffset, angle + 90);
        //  桌上右上点
        LFPoint tr = DrawUtils.offsetPoint(ct, edgeMidOffset, angle - 90);
        // 边框宽度
        float weOff = 0.12F;
        // 左桌边框份方向
        LFPoint bl2 = DrawUtils.offsetPoint(tr, weOff, angle - 180);
        // 右桌边框分方向
        LFPoint br2 = DrawUtils.offsetPoint(bl, weOff, angle - 90);
        // 左边框左上角
        LFPoint el1 = DrawUtils.offsetPoint(bl2, 1.236F, angle + 90);
        // 右边框右下角
        LFPoint er1 = DrawUtils.offsetPoint(br2, 0.372F, angle);

        List<LFPoint> dtbe = new ArrayList<>();
        dtbe.add(tr);
        dtbe.add(tl);
        dtbe.add(bl);
        outPolygons.add(dtbe);
        List<LFPoint> line1 = new ArrayList<>();
        line1.add(bl2);
        line1.add(el1);
        outPolygons.add(line1);
        List<LFPoint> line2 = new ArrayList<>();
        line2.add(br2);
        line2.add(er1);
        outPolygons.add(line2);
        List<LFPoint> line3 = new ArrayList<>();
        line3.add(br2);
        line3.add(br);
        outPolygons.add(line3);
        List<LFPoint> line4 = new ArrayList<>();
        line4.add(bl2);
        line4.add(tr);
        outPolygons.add(line4);
        List<LFPoint> line5 = new ArrayList<>();
        line5.add(bl);
        line5.add(br2);
        outPolygons.add(line5);
        List<LFPoint> line6 = new ArrayList<>();
        line6.add(el1);
        line6.add(er1);
        outPolygons.add(line6);
        List<LFPoint> line7 = new ArrayList<>();
        line7.add(br);
        line7.add(bl2);
        outPolygons.add(line7);
    }

    public static void buildCornerStoolPolygons(LFPoint center, float angle, List<List<LFPoint>> pnts) {
        pnts.clear();
        float poff = 1F;
        LFPoint wp = DrawUtils.offsetPoint(center, poff, angle - 180);
        LFPoint wp1 = DrawUtils.offsetPoint(center, poff, angle);
        float coff = 0.175F;
        LFPoint wp2 = DrawUtils.offsetPoint(wp, coff, angle + 90);
        LFPoint wp3 = DrawUtils.offsetPoint(wp, coff, angle - 90);
        LFPoint wp4 = DrawUtils.offsetPoint(wp1, coff, angle + 90);
        LFPoint wp5 = DrawUtils.offsetPoint(wp1, coff, angle - 90);
        List<LFPoint> seatPnts = new ArrayList<>();
        seatPnts.add(wp2);
        seatPnts.add(wp4);
        seatPnts.add(wp5);
        seatPnts.add(wp3);
        pnts.add(seatPnts);

        float poff2 = 0.97F;
        wp2 = DrawUtils.offsetPoint(center, poff2, angle - 180);
        wp3 = DrawUtils.offsetPoint(center, poff2, angle);
        float coff2 = 0.145F;
        LFPoint wp22 = DrawUtils.offsetPoint(wp2, coff2, angle + 90);
        LFPoint wp23 = DrawUtils.offsetPoint(wp2, coff2, angle - 90);
        LFPoint wp32 = DrawUtils.offsetPoint(wp3, coff2, angle + 90);
        LFPoint wp33 = DrawUtils.offsetPoint(wp3, coff2, angle - 90);
        List<LFPoint> baseBackPnts = new ArrayList<>();
        baseBackPnts.add(wp22);
        baseBackPnts.add(wp32);
        baseBackPnts.add(wp33);
        baseBackPnts.add(wp23);
        pnts.add(baseBackPnts);
        List<LFPoint> legUPnts = new ArrayList<>();
        legUPnts.add(wp23);
        legUPnts.add(wp32);
        pnts.add(legUPnts);
        List<LFPoint> legVPnts = new ArrayList<>();
        legVPnts.add(wp22);
        legVPnts.add(wp33);
        pnts.add(legVPnts);
    }

    public static void buildWardrobePolygons(LFPoint center, float angle, List<List<LFPoint>> pnts) {
        pnts.clear();
        float poff = 0.30499998F;
        LFPoint wp = DrawUtils.offsetPoint(center, poff, angle - 180);
        LFPoint wp1 = DrawUtils.offsetPoint(center, poff, angle);
        float coff = 0.24F;
        LFPoint wp2 = DrawUtils.offsetPoint(center, coff, angle + 90);
        LFPoint wp3 = DrawUtils.offsetPoint(center, coff, angle - 90);
        float boff = 0.225F;
        LFPoint wp4 = DrawUtils.offsetPoint(wp, boff, angle + 90);
        LFPoint wp5 = DrawUtils.offsetPoint(wp, boff, angle - 90);
        LFPoint wp6 = DrawUtils.offsetPoint(wp1, boff, angle + 90);
        LFPoint wp7 = DrawUtils.offsetPoint(wp1, boff, angle - 90);

        float bcoff = 0.29F;
        LFPoint wp10 = DrawUtils.offsetPoint(wp2, bcoff, angle - 180);
        LFPoint wp11 = DrawUtils.offsetPoint(wp2, bcoff, angle);
        LFPoint wp14 = DrawUtils.offsetPoint(wp3, bcoff, angle - 180);
        LFPoint wp15 = DrawUtils.offsetPoint(wp3, bcoff, angle);
        List<LFPoint> cabinetBasePnts = new ArrayList<>();
        cabinetBasePnts.add(wp4)   ;
        cabinetBasePnts.add(wp10)      ;
        cabinetBasePnts.add(wp11)      ;
        cabinetBasePnts.add(wp6)      ;
        cabinetBasePnts.add(wp7)      ;
        cabinetBasePnts.add(wp15)      ;
        cabinetBasePnts.add(wp14)      ;
        cabinetBasePnts.add(wp5)    ;
        pnts.add(cabinetBasePnts);
        // corners of the base outline, joined to the inner outline further down
        LFPoint baseWp14 = wp14;
        LFPoint baseWp15 = wp15;

        float wardMiddleDist = 0.2555F;
        LFPoint wardMiddle = DrawUtils.offsetPoint(center, wardMiddleDist + 2.5 * 0.03F, angle - 90);

        wp = DrawUtils.offsetPoint(wardMiddle, poff, angle - 180);
        wp1 = DrawUtils.offsetPoint(wardMiddle, poff, angle);
        coff = 0.0455F;
        wp2 = DrawUtils.offsetPoint(wardMiddle, coff, angle + 90);
        wp3 = DrawUtils.offsetPoint(wardMiddle, coff, angle - 90);
        float bcoff2 = 0.0305F;
        wp4 = DrawUtils.offsetPoint(wp, bcoff2, angle + 90);
        wp5 = DrawUtils.offsetPoint(wp, bcoff2, angle - 90);
        wp6 = DrawUtils.offsetPoint(wp1, bcoff2, angle + 90);
        wp7 = DrawUtils.offsetPoint(wp1, bcoff2, angle - 90);
        wp10 = DrawUtils.offsetPoint(wp2, bcoff, angle - 180);
        wp11 = DrawUtils.offsetPoint(wp2, bcoff, angle);
        wp14 = DrawUtils.offsetPoint(wp3, bcoff, angle - 180);
        wp15 = DrawUtils.offsetPoint(wp3, bcoff, angle);
        List<LFPoint> stateWidthCabinetBasePnts = new ArrayList<>();
        stateWidthCabinetBasePnts.add(wp4)  ;
        stateWidthCabinetBasePnts.add(wp10)      ;
        stateWidthCabinetBasePnts.add(wp11)      ;
        stateWidthCabinetBasePnts.add(wp6)      ;
        stateWidthCabinetBasePnts.add(wp7)      ;
        stateWidthCabinetBasePnts.add(wp15)      ;
        stateWidthCabinetBasePnts.add(wp14)      ;
        stateWidthCabinetBasePnts.add(wp5);
        pnts.add(stateWidthCabinetBasePnts);

        wardMiddle = DrawUtils.offsetPoint(center, 0.255F, angle - 90);
        float leToCenter = 0.015F;
        LFPoint sheftC = DrawUtils.offsetPoint(wardMiddle, leToCenter, angle - 90);
        float sheftWidth = 0.26F;
        LFPoint sheftLT = DrawUtils.offsetPoint(wardMiddle, sheftWidth, angle - 180);
        LFPoint sheftRT = DrawUtils.offsetPoint(wardMiddle, sheftWidth, angle);

        List<LFPoint> topSheftPnts = new ArrayList<>();
        topSheftPnts.add(sheftLT);
        topSheftPnts.add(sheftRT);
        pnts.add(topSheftPnts);

        LFPoint sheftLB = DrawUtils.offsetPoint(sheftC, sheftWidth, angle - 180);
        LFPoint sheftRB = DrawUtils.offsetPoint(sheftC, sheftWidth, angle);
        List<LFPoint> bottomSheftPnts = new ArrayList<>();
        bottomSheftPnts.add(sheftLB);
        bottomSheftPnts.add(sheftRB);
        pnts.add(bottomSheftPnts);

        List<LFPoint> topLineLeftTableHandlePnts = new ArrayList<>();
        topLineLeftTableHandlePnts.add(baseWp14);
        topLineLeftTableHandlePnts.add(wp10);
        pnts.add(topLineLeftTableHandlePnts);

        List<LFPoint> bottomLineLeftTableHandlePnts = new ArrayList<>();
        bottomLineLeftTableHandlePnts.add(baseWp15);
        bottomLineLeftTableHandlePnts.add(wp11);
        pnts.add(bottomLineLeftTableHandlePnts);

        LFPoint tableHandleSC = DrawUtils.offsetPoint(wp15, 0.116F, angle - 180);
        LFPoint tableHandleS = DrawUtils.offsetPoint(tableHandleSC, 0.03825F, angle - 90);
        LFPoint tableHandleLSLT = DrawUtils.offsetPoint(tableHandleS, 0.03075F, angle - 180);
        LFPoint tableHandleLSLB = DrawUtils.offsetPoint(tableHandleS, 0.03075F, angle);

        LFPoint tableHandleSSA = DrawUtils.offsetPoint(tableHandleS, 0.01575F, angle + 90);
        LFPoint tableHandleSSB = DrawUtils.offsetPoint(tableHandleS, 0.01575F, angle - 90);

        LFPoint tableHandleRSA = DrawUtils.offsetPoint(tableHandleLSLT, 0.00825F, angle + 90);
        LFPoint tableHandleRSB = DrawUtils.offsetPoint(tableHandleLSLT, 0.00825F, angle - 90);
        LFPoint tableHandleLSA = DrawUtils.offsetPoint(tableHandleLSLB, 0.00825F, angle + 90);
        LFPoint tableHandleLSB = DrawUtils.offsetPoint(tableHandleLSLB, 0.00825F, angle - 90);

        LFPoint ttLT = DrawUtils.offsetPoint(tableHandleSSA, 0.02325F, angle - 180);
        LFPoint ttLB = DrawUtils.offsetPoint(tableHandleSSA, 0.02325F, angle);
        LFPoint ttRT = DrawUtils.offsetPoint(tableHandleSSB, 0.02325F, angle - 180);
        LFPoint ttRB = DrawUtils.offsetPoint(tableHandleSSB, 0.02325F, angle);

        List<LFPoint> stateWidthCabinetTableFrontPnts = new ArrayList<>();
        stateWidthCabinetTableFrontPnts.add(tableHandleRSA);
        stateWidthCabinetTableFrontPnts.add(ttLT);
        stateWidthCabinetTableFrontPnts.add(ttLB);
        stateWidthCabinetTableFrontPnts.add(tableHandleLSA);
        stateWidthCabinetTableFrontPnts.add(tableHandleLSB);
        stateWidthCabinetTableFrontPnts.add(ttRB);
        stateWidthCabinetTableFrontPnts.add(ttRT);
        stateWidthCabinetTableFrontPnts.add(tableHandleRSB);
        pnts.add(stateWidthCabinetTableFrontPnts);

        LFPoint ttHandleLT = DrawUtils.offsetPoint(tableHandleSC, 0.03325F, angle - 180);
        LFPoint ttHandleLB = DrawUtils.offsetPoint(tableHandleSC, 0.03325F, angle);
        List<LFPoint> tableHandleLHandlePnts = new ArrayList<>();
        tableHandleLHandlePnts.add(ttHandleLT);
        tableHandleLHandlePnts.add(ttLT);
        pnts.add(tableHandleLHandlePnts);
        List<LFPoint> tableHandleRHandlePnts = new ArrayList<>();
        tableHandleRHandlePnts.add(ttHandleLB);
        tableHandleRHandlePnts.add(ttLB);
        pnts.add(tableHandleRHandlePnts);

        LFPoint tableLHM = DrawUtils.offsetPoint(tableHandleSC, 0.0075F, angle - 90);
        LFPoint tableRHM = DrawUtils.offsetPoint(tableHandleSC, leToCenter, angle - 90);
        LFPoint tableRHA = DrawUtils.offsetPoint(tableLHM, 0.02325F, angle - 180);
        LFPoint tableRHB = DrawUtils.offsetPoint(tableLHM, 0.02325F, angle);
        List<LFPoint> tableLHandlePnts = new ArrayList<>();
        tableLHandlePnts.add(tableRHA);
        tableLHandlePnts.add(tableRHB);
        pnts.add(tableLHandlePnts);

        LFPoint tableRHA2 = DrawUtils.offsetPoint(tableRHM, 0.02325F, angle - 180);
        LFPoint tableRHB2 = DrawUtils.offsetPoint(tableRHM, 0.02325F, angle);
        List<LFPoint> tableRHandlePnts = new ArrayList<>();
        tableRHandlePnts.add(tableRHA2);
        tableRHandlePnts.add(tableRHB2);
        pnts.add(tableRHandlePnts);
    }


    /**
     * 构建柜类轮廓
     */
    public static void buildCabinetOutlines(LFPoint center, float rotation, List<List<LFPoint>> outlines) {
        outlines.clear();

        float dRotation = rotation;

        // 计算关键点
        double dDepth = 730 / 2000.0f; // 0.365f
        LFPoint ptBack = DrawUtils.offsetPoint(center, dDepth, dRotation - 180);
        LFPoint ptFront = DrawUtils.offsetPoint(center, dDepth, dRotation);

        double dpt2Depth = 0.153F;
        LFPoint ptBackLeft = DrawUtils.offsetPoint(ptBack, dpt2Depth, dRotation + 90);
        double dpt3Depth = 0.213F;
        LFPoint ptBackRight = DrawUtils.offsetPoint(ptBack, dpt3Depth, dRotation - 90);
        LFPoint ptFrontLeft = DrawUtils.offsetPoint(ptFront, dpt2Depth, dRotation + 90);
        LFPoint ptFrontRight = DrawUtils.offsetPoint(ptFront, dpt3Depth, dRotation - 90);

        // 外侧框
        List<LFPoint> outerRect = new ArrayList<>();
        outerRect.add(ptBackLeft);
        outerRect.add(ptFrontLeft);
        outerRect.add(ptFrontRight);
        outerRect.add(ptBackRight);
        outlines.add(outerRect);

        // 纵向分隔线
        LFPoint ptBackRight1 = DrawUtils.offsetPoint(ptBack, dpt2Depth, dRotation - 90);
        LFPoint ptFrontRight1 = DrawUtils.offsetPoint(ptFront, dpt2Depth, dRotation - 90);
        List<LFPoint> verticalLine = new ArrayList<>();
        verticalLine.add(ptBackRight1);
        verticalLine.add(ptFrontRight1);
        outlines.add(verticalLine);

        // 后侧面四个小横线
        double dTebDepth = 365/ 2000.0f; // 0.1825f
        LFPoint ptBackCenter = DrawUtils.offsetPoint(center, dTebDepth, dRotation - 180);
        LFPoint ptFrontCenter = DrawUtils.offsetPoint(center, dTebDepth, dRotation);

        double ptDepth4 = 0.14050001F;
        double ptDepth5= 88/ 2000.0f; // 0.044f

        // 后面的两个
        LFPoint ptBackBack = DrawUtils.offsetPoint(ptBackCenter, ptDepth4, dRotation - 180);
        LFPoint ptBackBack1 = DrawUtils.offsetPoint(ptBackCenter, ptDepth5, dRotation - 180);
        List<LFPoint> backLine = new ArrayList<>();
        backLine.add(ptBackBack);
        backLine.add(ptBackBack1);
        outlines.add(backLine);

        // 左面的两个
        LFPoint ptLeftBack = DrawUtils.offsetPoint(ptBackCenter, ptDepth4, dRotation + 90);
        LFPoint ptLeftBack1 = DrawUtils.offsetPoint(ptBackCenter, ptDepth5, dRotation + 90);
        List<LFPoint> leftLine = new ArrayList<>();
        leftLine.add(ptLeftBack);
        leftLine.add(ptLeftBack1);
        outlines.add(leftLine);

        // 前面的两个
        LFPoint ptFrontBack = DrawUtils.offsetPoint(ptBackCenter, ptDepth4, dRotation);
        LFPoint ptFrontBack1 = DrawUtils.offsetPoint(ptBackCenter, ptDepth5, dRotation);
        List<LFPoint> frontLine = new ArrayList<>();
        frontLine.add(ptFrontBack);
        frontLine.add(ptFrontBack1);
        outlines.add(frontLine);

        // 右面的两个
        LFPoint ptRightBack = DrawUtils.offsetPoint(ptBackCenter, ptDepth4, dRotation - 90);
        LFPoint ptRightBack1 = DrawUtils.offsetPoint(ptBackCenter, ptDepth5, dRotation - 90);
        List<LFPoint> rightLine = new ArrayList<>();
        rightLine.add(ptRightBack);
        rightLine.add(ptRightBack1);
        outlines.add(rightLine);

        // 前侧面四个小横线
        // 后面的两个
        LFPoint ptBackFront = DrawUtils.offsetPoint(ptFrontCenter, ptDepth4, dRotation - 180);
        LFPoint ptBackFront1 = DrawUtils.offsetPoint(ptFrontCenter, ptDepth5, dRotation - 180);
        List<LFPoint> backFrontLine = new ArrayList<>();
        backFrontLine.add(ptBackFront);
        backFrontLine.add(ptBackFront1);
        outlines.add(backFrontLine);

        // 左面的两个
        LFPoint ptLeftFront = DrawUtils.offsetPoint(ptFrontCenter, ptDepth4, dRotation + 90);
        LFPoint ptLeftFront1 = DrawUtils.offsetPoint(ptFrontCenter, ptDepth5, dRotation + 90);
        List<LFPoint> leftFrontLine = new ArrayList<>();
        leftFrontLine.add(ptLeftFront);
        leftFrontLine.add(ptLeftFront1);
        outlines.add(leftFrontLine);

        // 前面的两个
        LFPoint ptFrontFront = DrawUtils.offsetPoint(ptFrontCenter, ptDepth4, dRotation);
        LFPoint ptFrontFront1 = DrawUtils.offsetPoint(ptFrontCenter, ptDepth5, dRotation);
        List<LFPoint> frontFrontLine = new ArrayList<>();
        frontFrontLine.add(ptFrontFront);
        frontFrontLine.add(ptFrontFront1);
        outlines.add(frontFrontLine);

        // 右面的两个
        LFPoint ptRightFront = DrawUtils.offsetPoint(ptFrontCenter, ptDepth4, dRotation - 90);
        LFPoint ptRightFront1 = DrawUtils.offsetPoint(ptFrontCenter, ptDepth5, dRotation - 90);
        List<LFPoint> rightFrontLine = new ArrayList<>();
        rightFrontLine.add(ptRightFront);
        rightFrontLine.add(ptRightFront1);
        outlines.add(rightFrontLine);

        // 线条
        List<LFPoint> line = new ArrayList<>();
        line.add(ptBackCenter);
        line.add(ptFrontCenter);
        outlines.add(line);
    }

    /**
     * 构建椅子轮廓
     */
    public static void buildChairOutlines(LFPoint center, float rotation, List<List<LFPoint>> outlines) {
        outlines.clear();

        float dRotation = rotation;

        // 关键点定义
        double dDepth = 0.33545F;
        LFPoint ptBack = DrawUtils.offsetPoint(center, dDepth, dRotation - 180);
        LFPoint ptFront = DrawUtils.offsetPoint(center, dDepth, dRotation);

        double dWidth = 0.190725F;
        LFPoint ptLeft = DrawUtils.offsetPoint(center, dWidth, dRotation + 90);
        LFPoint ptRight = DrawUtils.offsetPoint(center, dWidth, dRotation - 90);

        // 外侧框关键点
        double insideDepth = 0.160725F;
        LFPoint ptOutterBackLeft = DrawUtils.offsetPoint(ptBack, insideDepth, dRotation + 90);
        LFPoint ptOutterBackRight = DrawUtils.offsetPoint(ptBack, insideDepth, dRotation - 90);
        LFPoint ptOutterFrontLeft = DrawUtils.offsetPoint(ptFront, insideDepth, dRotation + 90);
        LFPoint ptOutterFrontRight = DrawUtils.offsetPoint(ptFront, insideDepth, dRotation - 90);

        double dbackWidth = 0.30545F;
        LFPoint ptbackLeftBack = DrawUtils.offsetPoint(ptLeft, dbackWidth, dRotation - 180);
        LFPoint ptbackLeftFront = DrawUtils.offsetPoint(ptLeft, dbackWidth, dRotation);
        LFPoint ptbackRightBack = DrawUtils.offsetPoint(ptRight, dbackWidth, dRotation - 180);
        LFPoint ptbackRightFront = DrawUtils.offsetPoint(ptRight, dbackWidth, dRotation);

        // 外侧框连接线上的点
        List<LFPoint> outerFrame1 = new ArrayList<>();
        outerFrame1.add(ptOutterBackLeft);
        outerFrame1.add(ptbackLeftBack);
        outerFrame1.add(ptbackLeftFront);
        outerFrame1.add(ptOutterFrontLeft);
        outerFrame1.add(ptOutterFrontRight);
        outerFrame1.add(ptbackRightFront);
        outerFrame1.add(ptbackRightBack);
        outerFrame1.add(ptOutterBackRight);
        outlines.add(outerFrame1);

        // 后侧小框
        double dRectDepth = 0.152725F;
        LFPoint ptRectBack = DrawUtils.offsetPoint(center, dRectDepth, dRotation - 180);
        LFPoint ptRectFront = DrawUtils.offsetPoint(center, dRectDepth, dRotation);

        double dbBackDepth1 = 0.122724995F;
        LFPoint ptRectBackRL2 = DrawUtils.offsetPoint(ptRectBack, dbBackDepth1, dRotation - 180);
        double dbBackDepth = 0.092724994F;
        LFPoint ptRectBackRLF = DrawUtils.offsetPoint(ptRectBack, dbBackDepth, dRotation);
        double dbBackright = 0.130725F;
        LFPoint ptRectBackRRBL = DrawUtils.offsetPoint(ptRectBack, dbBackright, dRotation + 90);
        LFPoint ptRectBackRRBR = DrawUtils.offsetPoint(ptRectBack, dbBackright, dRotation - 90);

        double dbBackDepth2 = 0.100724995F;
        LFPoint ptRectBackRRBL1 = DrawUtils.offsetPoint(ptRectBackRL2, dbBackDepth2, dRotation + 90);
        LFPoint ptRectBackRRBR1 = DrawUtils.offsetPoint(ptRectBackRL2, dbBackDepth2, dRotation - 90);
        LFPoint ptRectBackRRFL1 = DrawUtils.offsetPoint(ptRectBackRLF, dbBackDepth2, dRotation + 90);
        LFPoint ptRectBackRRFR1 = DrawUtils.offsetPoint(ptRectBackRLF, dbBackDepth2, dRotation - 90);

        LFPoint ptRectBackRRFBL1 = DrawUtils.offsetPoint(ptRectBackRRBL, dbBackDepth, dRotation - 180);
        double dbBackDepth4 = 0.032725F;
        LFPoint ptRectBackRRFFL1 = DrawUtils.offsetPoint(ptRectBackRRBL, dbBackDepth4, dRotation);
        LFPoint ptRectBackRRFBR1 = DrawUtils.offsetPoint(ptRectBackRRBR, dbBackDepth, dRotation - 180);
        LFPoint ptRectBackRRFFR1 = DrawUtils.offsetPoint(ptRectBackRRBR, dbBackDepth4, dRotation);

        List<LFPoint> backRect = new ArrayList<>();
        backRect.add(ptRectBackRRBL1);
        backRect.add(ptRectBackRRFBL1);
        backRect.add(ptRectBackRRFFL1);
        backRect.add(ptRectBackRRFL1);
        backRect.add(ptRectBackRRFR1);
        backRect.add(ptRectBackRRFFR1);
        backRect.add(ptRectBackRRFBR1);
        backRect.add(ptRectBackRRBR1);
        outlines.add(backRect);

        // 前侧小框
        LFPoint ptRectFrontB = DrawUtils.offsetPoint(ptRectFront, dRectDepth, dRotation - 180);
        LFPoint ptRectFrontF = DrawUtils.offsetPoint(ptRectFront, dRectDepth, dRotation);
        LFPoint ptRectFrontL = DrawUtils.offsetPoint(ptRectFront, dbBackright, dRotation + 90);
        LFPoint ptRectFrontR = DrawUtils.offsetPoint(ptRectFront, dbBackright, dRotation - 90);

        LFPoint ptRectFrontBL = DrawUtils.offsetPoint(ptRectFrontB, dbBackDepth2, dRotation + 90);
        LFPoint ptRectFrontBR = DrawUtils.offsetPoint(ptRectFrontB, dbBackDepth2, dRotation - 90);
        LFPoint ptRectFrontFL = DrawUtils.offsetPoint(ptRectFrontF, dbBackDepth2, dRotation + 90);
        LFPoint ptRectFrontFR = DrawUtils.offsetPoint(ptRectFrontF, dbBackDepth2, dRotation - 90);

        LFPoint ptRectFrontLB = DrawUtils.offsetPoint(ptRectFrontL, dbBackDepth1, dRotation - 180);
        LFPoint ptRectFrontLF = DrawUtils.offsetPoint(ptRectFrontL, dbBackDepth1, dRotation);
        LFPoint ptRectFrontRB = DrawUtils.offsetPoint(ptRectFrontR, dbBackDepth1, dRotation - 180);
        LFPoint ptRectFrontRF = DrawUtils.offsetPoint(ptRectFrontR, dbBackDepth1, dRotation);

        List<LFPoint> frontRect = new ArrayList<>();
        frontRect.add(ptRectFrontBL);
        frontRect.add(ptRectFrontLB);
        frontRect.add(ptRectFrontLF);
        frontRect.add(ptRectFrontFL);
        frontRect.add(ptRectFrontFR);
        frontRect.add(ptRectFrontRF);
        frontRect.add(ptRectFrontRB);
        frontRect.add(ptRectFrontBR);
        outlines.add(frontRect);

        // 两个小框之间的线条
        double dLineOffset = 0.03F;
        LFPoint ptRightRBH = DrawUtils.offsetPoint(DrawUtils.offsetPoint(ptRectBack, dLineOffset, dRotation), dLineOffset, dRotation - 90);
        LFPoint ptRightRFH = DrawUtils.offsetPoint(DrawUtils.offsetPoint(ptRectFront, dLineOffset, dRotation - 180), dLineOffset, dRotation - 90);
        List<LFPoint> pBackenLines = new ArrayList<>();
        pBackenLines.add(ptRightRBH);
        pBackenLines.add(ptRightRFH);
        outlines.add(pBackenLines);
    }

    /**
     * 构建沙发轮廓
     */
    public static void buildSofaOutlines(LFPoint center, float rotation, List<List<LFPoint>> outlines) {
        outlines.clear();

        float dRotation = rotation;

        // 构建外侧框
        double dpDepth = 2400 / 2000.0f; // 1.2f
        LFPoint ptBack = DrawUtils.offsetPoint(center, dpDepth, dRotation - 180);
        LFPoint ptFront = DrawUtils.offsetPoint(center, dpDepth, dRotation);

        double dpWidth1 = 460 / 2000.0f; // 0.23f
        LFPoint ptBackL = DrawUtils.offsetPoint(ptBack, dpWidth1, dRotation + 90);
        double dpWidth2 = 550 / 2000.0f; // 0.275f
        LFPoint ptBackR = DrawUtils.offsetPoint(ptBack, dpWidth2, dRotation - 90);
        LFPoint ptFrontL = DrawUtils.offsetPoint(ptFront, dpWidth1, dRotation + 90);
        LFPoint ptFrontR = DrawUtils.offsetPoint(ptFront, dpWidth2, dRotation - 90);

        List<LFPoint> outerFrame = new ArrayList<>();
        outerFrame.add(ptBackL);
        outerFrame.add(ptFrontL);
        outerFrame.add(ptFrontR);
        outerFrame.add(ptBackR);
        outlines.add(outerFrame);

        // 后半部分与前半部分的中心点
        double dsofaBackNum = 1200 / 2000.0f; // 0.6f
        LFPoint ptSBack = DrawUtils.offsetPoint(center, dsofaBackNum, dRotation - 180);
        LFPoint ptSFront = DrawUtils.offsetPoint(center, dsofaBackNum, dRotation);

        // 主体结构
        double dSDepth = 0.33545F;
        LFPoint ptSBackB = DrawUtils.offsetPoint(ptSBack, dSDepth, dRotation - 180);
        LFPoint ptSBackF = DrawUtils.offsetPoint(ptSBack, dSDepth, dRotation);
        double dSWidth = 0.190725F;
        LFPoint ptSLeftL = DrawUtils.offsetPoint(ptSBack, dSWidth, dRotation + 90);
        LFPoint ptSRightL = DrawUtils.offsetPoint(ptSBack, dSWidth, dRotation - 90);

        double dSInside = 0.160725F;
        LFPoint ptSBackBL = DrawUtils.offsetPoint(ptSBackB, dSInside, dRotation + 90);
        LFPoint ptSBackBR = DrawUtils.offsetPoint(ptSBackB, dSInside, dRotation - 90);
        LFPoint ptSBackFL = DrawUtils.offsetPoint(ptSBackF, dSInside, dRotation + 90);
        LFPoint ptSBackFR = DrawUtils.offsetPoint(ptSBackF, dSInside, dRotation - 90);

        double dSSide = 0.30545F;
        LFPoint ptSLeftLB = DrawUtils.offsetPoint(ptSLeftL, dSSide, dRotation - 180);
        LFPoint ptSLeftLF = DrawUtils.offsetPoint(ptSLeftL, dSSide, dRotation);
        LFPoint ptSRightLB = DrawUtils.offsetPoint(ptSRightL, dSSide, dRotation - 180);
        LFPoint ptSRightLF = DrawUtils.offsetPoint(ptSRightL, dSSide, dRotation);

        List<LFPoint> mainBody = new ArrayList<>();
        mainBody.add(ptSBackBL);
        mainBody.add(ptSLeftLB);
        mainBody.add(ptSLeftLF);
        mainBody.add(ptSBackFL);
        mainBody.add(ptSBackFR);
        mainBody.add(ptSRightLF);
        mainBody.add(ptSRightLB);
        mainBody.add(ptSBackBR);
        outlines.add(mainBody);

        // 后侧小框
        double dseatCenterX = 0.152725F;
        LFPoint ptSBackS = DrawUtils.offsetPoint(ptSBack, dseatCenterX, dRotation - 180);
        LFPoint ptSFontS = DrawUtils.offsetPoint(ptSBack, dseatCenterX, dRotation);

        double dbackS6C1L = 0.122724995F;
        LFPoint ptSBackSSC1 = DrawUtils.offsetPoint(ptSBackS, dbackS6C1L, dRotation - 180);
        double dbackSSC2 = 0.092724994F;
        LFPoint ptSBackSSC2 = DrawUtils.offsetPoint(ptSBackS, dbackSSC2, dRotation);

        double dbackSL = 0.130725F;
        LFPoint ptSBackSSC2L = DrawUtils.offsetPoint(ptSBackS, dbackSL, dRotation + 90);
        LFPoint ptSBackSSC2R = DrawUtils.offsetPoint(ptSBackS, dbackSL, dRotation - 90);

        double dbackSSC6 = 0.100724995F;
        LFPoint ptSBackSSC1L = DrawUtils.offsetPoint(ptSBackSSC1, dbackSSC6, dRotation + 90);
        LFPoint ptSBackSSC1R = DrawUtils.offsetPoint(ptSBackSSC1, dbackSSC6, dRotation - 90);
        LFPoint ptSFontSSC2L = DrawUtils.offsetPoint(ptSBackSSC2, dbackSSC6, dRotation + 90);
        LFPoint ptSFontSSC2R = DrawUtils.offsetPoint(ptSBackSSC2, dbackSSC6, dRotation - 90);

        LFPoint ptSBackSSC3L = DrawUtils.offsetPoint(ptSBackSSC2L, dbackSSC2, dRotation - 180);
        double dbackSSC5 = 0.032725F;
        LFPoint ptSBackSSC5L = DrawUtils.offsetPoint(ptSBackSSC2L, dbackSSC5, dRotation);
        LFPoint ptSBackSSC3R = DrawUtils.offsetPoint(ptSBackSSC2R, dbackSSC2, dRotation - 180);
        LFPoint ptSBackSSC5R = DrawUtils.offsetPoint(ptSBackSSC2R, dbackSSC5, dRotation);

        List<LFPoint> topBack = new ArrayList<>();
        topBack.add(ptSBackSSC1L);
        topBack.add(ptSBackSSC3L);
        topBack.add(ptSBackSSC5L);
        topBack.add(ptSFontSSC2L);
        topBack.add(ptSFontSSC2R);
        topBack.add(ptSBackSSC5R);
        topBack.add(ptSBackSSC3R);
        topBack.add(ptSBackSSC1R);
        outlines.add(topBack);

        // 前侧小框
        LFPoint ptSFontSB = DrawUtils.offsetPoint(ptSFontS, dseatCenterX, dRotation - 180);
        LFPoint ptSFontSF = DrawUtils.offsetPoint(ptSFontS, dseatCenterX, dRotation);
        LFPoint ptSFontSL = DrawUtils.offsetPoint(ptSFontS, dbackSL, dRotation + 90);
        LFPoint ptSFontSR = DrawUtils.offsetPoint(ptSFontS, dbackSL, dRotation - 90);

        LFPoint ptSFontSBL = DrawUtils.offsetPoint(ptSFontSB, dbackSSC6, dRotation + 90);
        LFPoint ptSFontSBR = DrawUtils.offsetPoint(ptSFontSB, dbackSSC6, dRotation - 90);
        LFPoint ptSFontSFL = DrawUtils.offsetPoint(ptSFontSF, dbackSSC6, dRotation + 90);
        LFPoint ptSFontSFR = DrawUtils.offsetPoint(ptSFontSF, dbackSSC6, dRotation - 90);

        LFPoint ptSFontSLB = DrawUtils.offsetPoint(ptSFontSL, dbackS6C1L, dRotation - 180);
        LFPoint ptSFontSLF = DrawUtils.offsetPoint(ptSFontSL, dbackS6C1L, dRotation);
        LFPoint ptSFontSRB = DrawUtils.offsetPoint(ptSFontSR, dbackS6C1L, dRotation - 180);
        LFPoint ptSFontSRF = DrawUtils.offsetPoint(ptSFontSR, dbackS6C1L, dRotation);

        List<LFPoint> frontConnect = new ArrayList<>();
        frontConnect.add(ptSFontSBL);
        frontConnect.add(ptSFontSLB);
        frontConnect.add(ptSFontSLF);
        frontConnect.add(ptSFontSFL);
        frontConnect.add(ptSFontSFR);
        frontConnect.add(ptSFontSRF);
        frontConnect.add(ptSFontSRB);
        frontConnect.add(ptSFontSBR);
        outlines.add(frontConnect);

        // 两个小框之间的线条
        double dcenterDepth = 0.03F;
        LFPoint ptCenter = DrawUtils.offsetPoint(DrawUtils.offsetPoint(ptSBackS, dcenterDepth, dRotation), dcenterDepth, dRotation - 90);
        LFPoint ptCenter2 = DrawUtils.offsetPoint(DrawUtils.offsetPoint(ptSFontS, dcenterDepth, dRotation - 180), dcenterDepth, dRotation - 90);

        List<LFPoint> centerLine = new ArrayList<>();
        centerLine.add(ptCenter);
        centerLine.add(ptCenter2);
        outlines.add(centerLine);

        // 前半部分外侧框
        double dCabDepth = 0.365F;
        LFPoint ptCabBack = DrawUtils.offsetPoint(ptSFront, dCabDepth, dRotation - 180);
        LFPoint ptCabFront = DrawUtils.offsetPoint(ptSFront, dCabDepth, dRotation);

        double dCabWidth1 = 0.153F;
        LFPoint ptCabBackL = DrawUtils.offsetPoint(ptCabBack, dCabWidth1, dRotation + 90);
        double dCabWidth2 = 0.213F;
        LFPoint ptCabBackR = DrawUtils.offsetPoint(ptCabBack, dCabWidth2, dRotation - 90);
        LFPoint ptCabFrontL = DrawUtils.offsetPoint(ptCabFront, dCabWidth1, dRotation + 90);
        LFPoint ptCabFrontR = DrawUtils.offsetPoint(ptCabFront, dCabWidth2, dRotation - 90);

        List<LFPoint> cabRect = new ArrayList<>();
        cabRect.add(ptCabBackL);
        cabRect.add(ptCabFrontL);
        cabRect.add(ptCabFrontR);
        cabRect.add(ptCabBackR);
        outlines.add(cabRect);

        // 纵向分隔线
        LFPoint ptCabBackR1 = DrawUtils.offsetPoint(ptCabBack, dCabWidth1, dRotation - 90);
        LFPoint ptCabFrontR1 = DrawUtils.offsetPoint(ptCabFront, dCabWidth1, dRotation - 90);
        List<LFPoint> cabLine = new ArrayList<>();
        cabLine.add(ptCabBackR1);
        cabLine.add(ptCabFrontR1);
        outlines.add(cabLine);

        // 后侧面四个小横线
        double dbackRestDepth = 365 / 2000.0f; // 0.1825f
        LFPoint ptBackRest = DrawUtils.offsetPoint(ptSFront, dbackRestDepth, dRotation - 180);
        LFPoint ptFrontRest = DrawUtils.offsetPoint(ptSFront, dbackRestDepth, dRotation);

        double dssDepth = 0.14050001F;
        double dssDepth1 = 88 / 2000.0f; // 0.044f

        LFPoint ptBackBack = DrawUtils.offsetPoint(ptBackRest, dssDepth, dRotation - 180);
        LFPoint ptBackBack1 = DrawUtils.offsetPoint(ptBackRest, dssDepth1, dRotation - 180);
        List<LFPoint> backPoints = new ArrayList<>();
        backPoints.add(ptBackBack);
        backPoints.add(ptBackBack1);
        outlines.add(backPoints);

        LFPoint ptLeftBack = DrawUtils.offsetPoint(ptBackRest, dssDepth, dRotation + 90);
        LFPoint ptLeftBack1 = DrawUtils.offsetPoint(ptBackRest, dssDepth1, dRotation + 90);
        List<LFPoint> leftPoints = new ArrayList<>();
        leftPoints.add(ptLeftBack);
        leftPoints.add(ptLeftBack1);
        outlines.add(leftPoints);

        LFPoint ptForwardBack = DrawUtils.offsetPoint(ptBackRest, dssDepth, dRotation);
        LFPoint ptForwardBack1 = DrawUtils.offsetPoint(ptBackRest, dssDepth1, dRotation);
        List<LFPoint> forwardPoints = new ArrayList<>();
        forwardPoints.add(ptForwardBack);
        forwardPoints.add(ptForwardBack1);
        outlines.add(forwardPoints);

        LFPoint ptRightBack = DrawUtils.offsetPoint(ptBackRest, dssDepth, dRotation - 90);
        LFPoint ptRightBack1 = DrawUtils.offsetPoint(ptBackRest, dssDepth1, dRotation - 90);
        List<LFPoint> rightPoints = new ArrayList<>();
        rightPoints.add(ptRightBack);
        rightPoints.add(ptRightBack1);
        outlines.add(rightPoints);

        // 前侧面四个小横线
        LFPoint ptBackFront = DrawUtils.offsetPoint(ptFrontRest, dssDepth, dRotation - 180);
        LFPoint ptBackFront1 = DrawUtils.offsetPoint(ptFrontRest, dssDepth1, dRotation - 180);
        List<LFPoint> backFrontPoints = new ArrayList<>();
        backFrontPoints.add(ptBackFront);
        backFrontPoints.add(ptBackFront1);
        outlines.add(backFrontPoints);

        LFPoint ptLeftFront = DrawUtils.offsetPoint(ptFrontRest, dssDepth, dRotation + 90);
        LFPoint ptLeftFront1 = DrawUtils.offsetPoint(ptFrontRest, dssDepth1, dRotation + 90);
        List<LFPoint> leftFrontPoints = new ArrayList<>();
        leftFrontPoints.add(ptLeftFront);
        leftFrontPoints.add(ptLeftFront1);
        outlines.add(leftFrontPoints);

        LFPoint ptForwardFront = DrawUtils.offsetPoint(ptFrontRest, dssDepth, dRotation);
        LFPoint ptForwardFront1 = DrawUtils.offsetPoint(ptFrontRest, dssDepth1, dRotation);
        List<LFPoint> forwardFrontPoints = new ArrayList<>();
        forwardFrontPoints.add(ptForwardFront);
        forwardFrontPoints.add(ptForwardFront1);
        outlines.add(forwardFrontPoints);

        LFPoint ptRightFront = DrawUtils.offsetPoint(ptFrontRest, dssDepth, dRotation - 90);
        LFPoint ptRightFront1 = DrawUtils.offsetPoint(ptFrontRest, dssDepth1, dRotation - 90);
        List<LFPoint> rightFrontPoints = new ArrayList<>();
        rightFrontPoints.add(ptRightFront);
        rightFrontPoints.add(ptRightFront1);
        outlines.add(rightFrontPoints);

        // 最后的连线
        List<LFPoint> finalLine = new ArrayList<>();
        finalLine.add(ptBackRest);
        finalLine.add(ptFrontRest);
        outlines.add(finalLine);
    }

    public static void fillSofaOutlines(LFPoint uLPoint, float angle, List<List<LFPoint>> list) {
        list.clear();
        LFPoint offsetPoint = DrawUtils.offsetPoint(uLPoint, 0.55f, angle - 180.0f);
        LFPoint offsetPoint2 = DrawUtils.offsetPoint(uLPoint, 1.85f, angle);
        LFPoint offsetPoint3 = DrawUtils.offsetPoint(offsetPoint, 0.55f, angle + 90.0f);
        LFPoint offsetPoint4 = DrawUtils.offsetPoint(offsetPoint, 0.95f, angle - 90.0f);
        LFPoint offsetPoint5 = DrawUtils.offsetPoint(offsetPoint2, 0.55f, angle + 90.0f);
        LFPoint offsetPoint6 = DrawUtils.offsetPoint(uLPoint, 0.95f, angle - 90.0f);
        List<LFPoint> arrayList = new ArrayList<>();
        arrayList.add(offsetPoint3);
        arrayList.add(offsetPoint5);
        arrayList.add(offsetPoint2);
        arrayList.add(uLPoint);
        arrayList.add(offsetPoint6);
        arrayList.add(offsetPoint4);
        list.add(arrayList);

        LFPoint midPoint = DrawUtils.getMidPoint(uLPoint, offsetPoint6);
        LFPoint offsetPoint7 = DrawUtils.offsetPoint(midPoint, 0.275f, angle - 180.0f);
        LFPoint offsetPoint8 = DrawUtils.offsetPoint(DrawUtils.getMidPoint(uLPoint, offsetPoint2), 0.305f, angle + 90.0f);
        // the following directions are measured from angle + 90
        LFPoint offsetPoint9 = DrawUtils.offsetPoint(offsetPoint7, 0.33545f, angle + 90.0f - 180.0f);
        LFPoint offsetPoint10 = DrawUtils.offsetPoint(offsetPoint7, 0.33545f, angle + 90.0f);
        LFPoint offsetPoint11 = DrawUtils.offsetPoint(offsetPoint7, 0.190725f, angle + 90.0f + 90.0f);
        LFPoint offsetPoint12 = DrawUtils.offsetPoint(offsetPoint7, 0.190725f, angle + 90.0f - 90.0f);
        LFPoint offsetPoint13 = DrawUtils.offsetPoint(offsetPoint9, 0.160725f, angle + 90.0f + 90.0f);
        LFPoint offsetPoint14 = DrawUtils.offsetPoint(offsetPoint9, 0.160725f, angle + 90.0f - 90.0f);
        LFPoint offsetPoint15 = DrawUtils.offsetPoint(offsetPoint10, 0.160725f, angle + 90.0f + 90.0f);
        LFPoint offsetPoint16 = DrawUtils.offsetPoint(offsetPoint10, 0.160725f, angle + 90.0f - 90.0f);
        LFPoint offsetPoint17 = DrawUtils.offsetPoint(offsetPoint11, 0.30545f, angle + 90.0f - 180.0f);
        LFPoint offsetPoint18 = DrawUtils.offsetPoint(offsetPoint11, 0.30545f, angle + 90.0f);
        LFPoint offsetPoint19 = DrawUtils.offsetPoint(offsetPoint12, 0.30545f, angle + 90.0f - 180.0f);
        LFPoint offsetPoint20 = DrawUtils.offsetPoint(offsetPoint12, 0.30545f, angle + 90.0f);
        List<LFPoint> arrayList2 = new ArrayList<>();
        arrayList2.add(offsetPoint13);
        arrayList2.add(offsetPoint17);
        arrayList2.add(offsetPoint18);
        arrayList2.add(offsetPoint15);
        arrayList2.add(offsetPoint16);
        arrayList2.add(offsetPoint20);
        arrayList2.add(offsetPoint19);
        arrayList2.add(offsetPoint14);
        list.add(arrayList2);
        LFPoint offsetPoint21 = DrawUtils.offsetPoint(offsetPoint7, 0.152725f, angle + 90.0f - 180.0f);
        LFPoint offsetPoint22 = DrawUtils.offsetPoint(offsetPoint7, 0.152725f, angle + 90.0f);
        LFPoint offsetPoint23 = DrawUtils.offsetPoint(offsetPoint21, 0.122724995f, angle + 90.0f - 180.0f);
        LFPoint offsetPoint24 = DrawUtils.offsetPoint(offsetPoint21, 0.092724994f, angle + 90.0f);
        LFPoint offsetPoint25 = DrawUtils.offsetPoint(offsetPoint21, 0.130725f, angle + 90.0f + 90.0f);
        LFPoint offsetPoint26 = DrawUtils.offsetPoint(offsetPoint21, 0.130725f, angle + 90.0f - 90.0f);
        LFPoint offsetPoint27 = DrawUtils.offsetPoint(offsetPoint23, 0.100724995f, angle + 90.0f + 90.0f);
        LFPoint offsetPoint28 = DrawUtils.offsetPoint(offsetPoint23, 0.100724995f, angle + 90.0f - 90.0f);
        LFPoint offsetPoint29 = DrawUtils.offsetPoint(offsetPoint24, 0.100724995f, angle + 90.0f + 90.0f);
        LFPoint offsetPoint30 = DrawUtils.offsetPoint(offsetPoint24, 0.100724995f, angle + 90.0f - 90.0f);
        LFPoint offsetPoint31 = DrawUtils.offsetPoint(offsetPoint25, 0.092724994f, angle + 90.0f - 180.0f);
        LFPoint offsetPoint32 = DrawUtils.offsetPoint(offsetPoint25, 0.032725f, angle + 90.0f);
        LFPoint offsetPoint33 = DrawUtils.offsetPoint(offsetPoint26, 0.092724994f, angle + 90.0f - 180.0f);
        LFPoint offsetPoint34 = DrawUtils.offsetPoint(offsetPoint26, 0.032725f, angle + 90.0f);
        List<LFPoint> arrayList3 = new ArrayList<>();
        arrayList3.add(offsetPoint27);
        arrayList3.add(offsetPoint31);
        arrayList3.add(offsetPoint32);
        arrayList3.add(offsetPoint29);
        arrayList3.add(offsetPoint30);
        arrayList3.add(offsetPoint34);
        arrayList3.add(offsetPoint33);
        arrayList3.add(offsetPoint28);
        list.add(arrayList3);
        LFPoint offsetPoint35 = DrawUtils.offsetPoint(offsetPoint22, 0.152725f, angle + 90.0f - 180.0f);
        LFPoint offsetPoint36 = DrawUtils.offsetPoint(offsetPoint22, 0.152725f, angle + 90.0f);
        LFPoint offsetPoint37 = DrawUtils.offsetPoint(offsetPoint22, 0.130725f, angle + 90.0f + 90.0f);
        LFPoint offsetPoint38 = DrawUtils.offsetPoint(offsetPoint22, 0.130725f, angle + 90.0f - 90.0f);
        LFPoint offsetPoint39 = DrawUtils.offsetPoint(offsetPoint35, 0.100724995f, angle + 90.0f + 90.0f);
        LFPoint offsetPoint40 = DrawUtils.offsetPoint(offsetPoint35, 0.100724995f, angle + 90.0f - 90.0f);
        LFPoint offsetPoint41 = DrawUtils.offsetPoint(offsetPoint36, 0.100724995f, angle + 90.0f + 90.0f);
        LFPoint offsetPoint42 = DrawUtils.offsetPoint(offsetPoint36, 0.100724995f, angle + 90.0f - 90.0f);
        LFPoint offsetPoint43 = DrawUtils.offsetPoint(offsetPoint37, 0.122724995f, angle + 90.0f - 180.0f);
        LFPoint offsetPoint44 = DrawUtils.offsetPoint(offsetPoint37, 0.122724995f, angle + 90.0f);
        LFPoint offsetPoint45 = DrawUtils.offsetPoint(offsetPoint38, 0.122724995f, angle + 90.0f - 180.0f);
        LFPoint offsetPoint46 = DrawUtils.offsetPoint(offsetPoint38, 0.122724995f, angle + 90.0f);
        List<LFPoint> arrayList4 = new ArrayList<>();
        arrayList4.add(offsetPoint39);
        arrayList4.add(offsetPoint43);
        arrayList4.add(offsetPoint44);
        arrayList4.add(offsetPoint41);
        arrayList4.add(offsetPoint42);
        arrayList4.add(offsetPoint46);
        arrayList4.add(offsetPoint45);
        arrayList4.add(offsetPoint40);
        list.add(arrayList4);
        LFPoint offsetPoint47 = DrawUtils.offsetPoint(DrawUtils.offsetPoint(offsetPoint21, 0.03f, angle + 90.0f), 0.03f, angle + 90.0f - 90.0f);
        LFPoint offsetPoint48 = DrawUtils.offsetPoint(DrawUtils.offsetPoint(offsetPoint22, 0.03f, angle + 90.0f - 180.0f), 0.03f, angle + 90.0f - 90.0f);
        List<LFPoint> arrayList5 = new ArrayList<>();
        arrayList5.add(offsetPoint47);
        arrayList5.add(offsetPoint48);
        list.add(arrayList5);
        LFPoint offsetPoint49 = DrawUtils.offsetPoint(offsetPoint8, 0.365f, angle - 180.0f);
        LFPoint offsetPoint50 = DrawUtils.offsetPoint(offsetPoint8, 0.365f, angle);
        LFPoint offsetPoint51 = DrawUtils.offsetPoint(offsetPoint49, 0.153f, angle + 90.0f);
        LFPoint offsetPoint52 = DrawUtils.offsetPoint(offsetPoint49, 0.213f, angle - 90.0f);
        LFPoint offsetPoint53 = DrawUtils.offsetPoint(offsetPoint50, 0.153f, angle + 90.0f);
        LFPoint offsetPoint54 = DrawUtils.offsetPoint(offsetPoint50, 0.213f, angle - 90.0f);
        List<LFPoint> arrayList6 = new ArrayList<>();
        arrayList6.add(offsetPoint51);
        arrayList6.add(offsetPoint53);
        arrayList6.add(offsetPoint54);
        arrayList6.add(offsetPoint52);
        list.add(arrayList6);
        LFPoint offsetPoint55 = DrawUtils.offsetPoint(offsetPoint49, 0.153f, angle - 90.0f);
        LFPoint offsetPoint56 = DrawUtils.offsetPoint(offsetPoint50, 0.153f, angle - 90.0f);
        List<LFPoint> arrayList7 = new ArrayList<>();
        arrayList7.add(offsetPoint55);
        arrayList7.add(offsetPoint56);
        list.add(arrayList7);
        LFPoint offsetPoint57 = DrawUtils.offsetPoint(offsetPoint8, 0.1825f, angle - 180.0f);
        LFPoint offsetPoint58 = DrawUtils.offsetPoint(offsetPoint8, 0.1825f, angle);
        LFPoint offsetPoint59 = DrawUtils.offsetPoint(offsetPoint57, 0.14050001f, angle - 180.0f);
        LFPoint offsetPoint60 = DrawUtils.offsetPoint(offsetPoint57, 0.044f, angle - 180.0f);
        List<LFPoint> arrayList8 = new ArrayList<>();
        arrayList8.add(offsetPoint59);
        arrayList8.add(offsetPoint60);
        list.add(arrayList8);
        LFPoint offsetPoint61 = DrawUtils.offsetPoint(offsetPoint57, 0.14050001f, angle + 90.0f);
        LFPoint offsetPoint62 = DrawUtils.offsetPoint(offsetPoint57, 0.044f, angle + 90.0f);
        List<LFPoint> arrayList9 = new ArrayList<>();
        arrayList9.add(offsetPoint61);
        arrayList9.add(offsetPoint62);
        list.add(arrayList9);
        LFPoint offsetPoint63 = DrawUtils.offsetPoint(offsetPoint57, 0.14050001f, angle);
        LFPoint offsetPoint64 = DrawUtils.offsetPoint(offsetPoint57, 0.044f, angle);
        List<LFPoint> arrayList10 = new ArrayList<>();
        arrayList10.add(offsetPoint63);
        arrayList10.add(offsetPoint64);
        list.add(arrayList10);
        LFPoint offsetPoint65 = DrawUtils.offsetPoint(offsetPoint57, 0.14050001f, angle - 90.0f);
        LFPoint offsetPoint66 = DrawUtils.offsetPoint(offsetPoint57, 0.044f, angle - 90.0f);
        List<LFPoint> arrayList11 = new ArrayList<>();
        arrayList11.add(offsetPoint65);
        arrayList11.add(offsetPoint66);
        list.add(arrayList11);
        LFPoint offsetPoint67 = DrawUtils.offsetPoint(offsetPoint58, 0.14050001f, angle - 180.0f);
        LFPoint offsetPoint68 = DrawUtils.offsetPoint(offsetPoint58, 0.044f, angle - 180.0f);
        List<LFPoint> arrayList12 = new ArrayList<>();
        arrayList12.add(offsetPoint67);
        arrayList12.add(offsetPoint68);
        list.add(arrayList12);
        LFPoint offsetPoint69 = DrawUtils.offsetPoint(offsetPoint58, 0.14050001f, angle + 90.0f);
        LFPoint offsetPoint70 = DrawUtils.offsetPoint(offsetPoint58, 0.044f, angle + 90.0f);
        List<LFPoint> arrayList13 = new ArrayList<>();
        arrayList13.add(offsetPoint69);
        arrayList13.add(offsetPoint70);
        list.add(arrayList13);
        LFPoint offsetPoint71 = DrawUtils.offsetPoint(offsetPoint58, 0.14050001f, angle);
        LFPoint offsetPoint72 = DrawUtils.offsetPoint(offsetPoint58, 0.044f, angle);
        List<LFPoint> arrayList14 = new ArrayList<>();
        arrayList14.add(offsetPoint71);
        arrayList14.add(offsetPoint72);
        list.add(arrayList14);
        LFPoint offsetPoint73 = DrawUtils.offsetPoint(offsetPoint58, 0.14050001f, angle - 90.0f);
        LFPoint offsetPoint74 = DrawUtils.offsetPoint(offsetPoint58, 0.044f, angle - 90.0f);
        List<LFPoint> arrayList15 = new ArrayList<>();
        arrayList15.add(offsetPoint73);
        arrayList15.add(offsetPoint74);
        list.add(arrayList15);
        List<LFPoint> arrayList16 = new ArrayList<>();
        arrayList16.add(offsetPoint57);
        arrayList16.add(offsetPoint58);
        list.add(arrayList16);
    }

    public static void fillArmchairOutlines(LFPoint uLPoint, float angle, List<List<LFPoint>> list) {
        list.clear();
        LFPoint offsetPoint = DrawUtils.offsetPoint(uLPoint, 0.55f, angle - 180.0f);
        LFPoint offsetPoint2 = DrawUtils.offsetPoint(offsetPoint, 1.3f, angle + 90.0f);
        LFPoint offsetPoint3 = DrawUtils.offsetPoint(offsetPoint, 1.3f, angle - 90.0f);
        LFPoint offsetPoint4 = DrawUtils.offsetPoint(uLPoint, 0.75f, angle + 90.0f);
        LFPoint offsetPoint5 = DrawUtils.offsetPoint(uLPoint, 0.75f, angle - 90.0f);
        LFPoint offsetPoint6 = DrawUtils.offsetPoint(offsetPoint4, 0.95f, angle);
        LFPoint offsetPoint7 = DrawUtils.offsetPoint(offsetPoint6, 0.55f, angle + 90.0f);
        LFPoint offsetPoint8 = DrawUtils.offsetPoint(offsetPoint5, 0.95f, angle);
        LFPoint offsetPoint9 = DrawUtils.offsetPoint(offsetPoint8, 0.55f, angle - 90.0f);
        List<LFPoint> arrayList = new ArrayList<>();
        arrayList.add(offsetPoint2);
        arrayList.add(offsetPoint7);
        arrayList.add(offsetPoint6);
        arrayList.add(offsetPoint4);
        arrayList.add(offsetPoint5);
        arrayList.add(offsetPoint8);
        arrayList.add(offsetPoint9);
        arrayList.add(offsetPoint3);
        list.add(arrayList);
        LFPoint midPoint = DrawUtils.getMidPoint(offsetPoint4, offsetPoint5);
        LFPoint offsetPoint10 = DrawUtils.offsetPoint(midPoint, 0.275f, angle - 180.0f);
        LFPoint offsetPoint11 = DrawUtils.offsetPoint(DrawUtils.getMidPoint(offsetPoint4, offsetPoint6), 0.305f, angle + 90.0f);
        // the following directions are measured from angle + 90
        LFPoint offsetPoint12 = DrawUtils.offsetPoint(offsetPoint10, 0.33545f, angle + 90.0f - 180.0f);
        LFPoint offsetPoint13 = DrawUtils.offsetPoint(offsetPoint10, 0.33545f, angle + 90.0f);
        LFPoint offsetPoint14 = DrawUtils.offsetPoint(offsetPoint10, 0.190725f, angle + 90.0f + 90.0f);
        LFPoint offsetPoint15 = DrawUtils.offsetPoint(offsetPoint10, 0.190725f, angle + 90.0f - 90.0f);
        LFPoint offsetPoint16 = DrawUtils.offsetPoint(offsetPoint12, 0.160725f, angle + 90.0f + 90.0f);
        LFPoint offsetPoint17 = DrawUtils.offsetPoint(offsetPoint12, 0.160725f, angle + 90.0f - 90.0f);
        LFPoint offsetPoint18 = DrawUtils.offsetPoint(offsetPoint13, 0.160725f, angle + 90.0f + 90.0f);
        LFPoint offsetPoint19 = DrawUtils.offsetPoint(offsetPoint13, 0.160725f, angle + 90.0f - 90.0f);
        LFPoint offsetPoint20 = DrawUtils.offsetPoint(offsetPoint14, 0.30545f, angle + 90.0f - 180.0f);
        LFPoint offsetPoint21 = DrawUtils.offsetPoint(offsetPoint14, 0.30545f, angle + 90.0f);
        LFPoint offsetPoint22 = DrawUtils.offsetPoint(offsetPoint15, 0.30545f, angle + 90.0f - 180.0f);
        LFPoint offsetPoint23 = DrawUtils.offsetPoint(offsetPoint15, 0.30545f, angle + 90.0f);
        List<LFPoint> arrayList2 = new ArrayList<>();
        arrayList2.add(offsetPoint16);
        arrayList2.add(offsetPoint20);
        arrayList2.add(offsetPoint21);
        arrayList2.add(offsetPoint18);
        arrayList2.add(offsetPoint19);
        arrayList2.add(offsetPoint23);
        arrayList2.add(offsetPoint22);
        arrayList2.add(offsetPoint17);
        list.add( arrayList2);
        LFPoint offsetPoint24 = DrawUtils.offsetPoint(offsetPoint10, 0.152725f, angle + 90.0f - 180.0f);
        LFPoint offsetPoint25 = DrawUtils.offsetPoint(offsetPoint10, 0.152725f, angle + 90.0f);
        LFPoint offsetPoint26 = DrawUtils.offsetPoint(offsetPoint24, 0.122724995f, angle + 90.0f - 180.0f);
        LFPoint offsetPoint27 = DrawUtils.offsetPoint(offsetPoint24, 0.092724994f, angle + 90.0f);
        LFPoint offsetPoint28 = DrawUtils.offsetPoint(offsetPoint24, 0.130725f, angle + 90.0f + 90.0f);
        LFPoint offsetPoint29 = DrawUtils.offsetPoint(offsetPoint24, 0.130725f, angle + 90.0f - 90.0f);
        LFPoint offsetPoint30 = DrawUtils.offsetPoint(offsetPoint26, 0.100724995f, angle + 90.0f + 90.0f);
        LFPoint offsetPoint31 = DrawUtils.offsetPoint(offsetPoint26, 0.100724995f, angle + 90.0f - 90.0f);
        LFPoint offsetPoint32 = DrawUtils.offsetPoint(offsetPoint27, 0.100724995f, angle + 90.0f + 90.0f);
        LFPoint offsetPoint33 = DrawUtils.offsetPoint(offsetPoint27, 0.100724995f, angle + 90.0f - 90.0f);
        LFPoint offsetPoint34 = DrawUtils.offsetPoint(offsetPoint28, 0.092724994f, angle + 90.0f - 180.0f);
        LFPoint offsetPoint35 = DrawUtils.offsetPoint(offsetPoint28, 0.032725f, angle + 90.0f);
        LFPoint offsetPoint36 = DrawUtils.offsetPoint(offsetPoint29, 0.092724994f, angle + 90.0f - 180.0f);
        LFPoint offsetPoint37 = DrawUtils.offsetPoint(offsetPoint29, 0.032725f, angle + 90.0f);
        List<LFPoint> list2 = new ArrayList<>();
        list2.add(offsetPoint30);
        list2.add(offsetPoint34);
        list2.add(offsetPoint35);
        list2.add(offsetPoint32);
        list2.add(offsetPoint33);
        list2.add(offsetPoint37);
        list2.add(offsetPoint36);
        list2.add(offsetPoint31);
        list.add( list2);
        LFPoint offsetPoint38 = DrawUtils.offsetPoint(offsetPoint25, 0.152725f, angle + 90.0f - 180.0f);
        LFPoint offsetPoint39 = DrawUtils.offsetPoint(offsetPoint25, 0.152725f, angle + 90.0f);
        LFPoint offsetPoint40 = DrawUtils.offsetPoint(offsetPoint25, 0.130725f, angle + 90.0f + 90.0f);
        LFPoint offsetPoint41 = DrawUtils.offsetPoint(offsetPoint25, 0.130725f, angle + 90.0f - 90.0f);
        LFPoint offsetPoint42 = DrawUtils.offsetPoint(offsetPoint38, 0.100724995f, angle + 90.0f + 90.0f);
        LFPoint offsetPoint43 = DrawUtils.offsetPoint(offsetPoint38, 0.100724995f, angle + 90.0f - 90.0f);
        LFPoint offsetPoint44 = DrawUtils.offsetPoint(offsetPoint39, 0.100724995f, angle + 90.0f + 90.0f);
        LFPoint offsetPoint45 = DrawUtils.offsetPoint(offsetPoint39, 0.100724995f, angle + 90.0f - 90.0f);
        LFPoint offsetPoint46 = DrawUtils.offsetPoint(offsetPoint40, 0.122724995f, angle + 90.0f - 180.0f);
        LFPoint offsetPoint47 = DrawUtils.offsetPoint(offsetPoint40, 0.122724995f, angle + 90.0f);
        LFPoint offsetPoint48 = DrawUtils.offsetPoint(offsetPoint41, 0.122724995f, angle + 90.0f - 180.0f);
        LFPoint offsetPoint49 = DrawUtils.offsetPoint(offsetPoint41, 0.122724995f, angle + 90.0f);
        List<LFPoint> list3 = new ArrayList<>();
        list3.add(offsetPoint42);
        list3.add(offsetPoint46);
        list3.add(offsetPoint47);
        list3.add(offsetPoint44);
        list3.add(offsetPoint45);
        list3.add(offsetPoint49);
        list3.add(offsetPoint48);
        list3.add(offsetPoint43);
        list.add( list3);
        LFPoint offsetPoint50 = DrawUtils.offsetPoint(DrawUtils.offsetPoint(offsetPoint24, 0.03f, angle + 90.0f), 0.03f, angle + 90.0f - 90.0f);
        LFPoint offsetPoint51 = DrawUtils.offsetPoint(DrawUtils.offsetPoint(offsetPoint25, 0.03f, angle + 90.0f - 180.0f), 0.03f, angle + 90.0f - 90.0f);
        List<LFPoint> list4 = new ArrayList<>();
        list4.add(offsetPoint50);
        list4.add(offsetPoint51);
        list.add( list4);
        LFPoint offsetPoint52 = DrawUtils.offsetPoint(offsetPoint11, 0.365f, angle - 180.0f);
        LFPoint offsetPoint53 = DrawUtils.offsetPoint(offsetPoint11, 0.365f, angle);
        LFPoint offsetPoint54 = DrawUtils.offsetPoint(offsetPoint52, 0.153f, angle + 90.0f);
        LFPoint offsetPoint55 = DrawUtils.offsetPoint(offsetPoint52, 0.213f, angle - 90.0f);
        LFPoint offsetPoint56 = DrawUtils.offsetPoint(offsetPoint53, 0.153f, angle + 90.0f);
        LFPoint offsetPoint57 = DrawUtils.offsetPoint(offsetPoint53, 0.213f, angle - 90.0f);
        List<LFPoint> list5 = new ArrayList<>();
        list5.add(offsetPoint54);
        list5.add(offsetPoint56);
        list5.add(offsetPoint57);
        list5.add(offsetPoint55);
        list.add( list5);
        LFPoint offsetPoint58 = DrawUtils.offsetPoint(offsetPoint52, 0.153f, angle - 90.0f);
        LFPoint offsetPoint59 = DrawUtils.offsetPoint(offsetPoint53, 0.153f, angle - 90.0f);
        List<LFPoint> list6 = new ArrayList<>();
        list6.add(offsetPoint58);
        list6.add(offsetPoint59);
        list.add( list6);
        LFPoint offsetPoint60 = DrawUtils.offsetPoint(offsetPoint11, 0.1825f, angle - 180.0f);
        LFPoint offsetPoint61 = DrawUtils.offsetPoint(offsetPoint11, 0.1825f, angle);
        LFPoint offsetPoint62 = DrawUtils.offsetPoint(offsetPoint60, 0.14050001f, angle - 180.0f);
        LFPoint offsetPoint63 = DrawUtils.offsetPoint(offsetPoint60, 0.044f, angle - 180.0f);
        List<LFPoint> list7 = new ArrayList<>();
        list7.add(offsetPoint62);
        list7.add(offsetPoint63);
        list.add( list7);
        LFPoint offsetPoint64 = DrawUtils.offsetPoint(offsetPoint60, 0.14050001f, angle + 90.0f);
        LFPoint offsetPoint65 = DrawUtils.offsetPoint(offsetPoint60, 0.044f, angle + 90.0f);
        List<LFPoint> list8 = new ArrayList<>();
        list8.add(offsetPoint64);
        list8.add(offsetPoint65);
        list.add( list8);
        LFPoint offsetPoint66 = DrawUtils.offsetPoint(offsetPoint60, 0.14050001f, angle);
        LFPoint offsetPoint67 = DrawUtils.offsetPoint(offsetPoint60, 0.044f, angle);
        List<LFPoint> list9 = new ArrayList<>();
        list9.add(offsetPoint66);
        list9.add(offsetPoint67);
        list.add( list9);
        LFPoint offsetPoint68 = DrawUtils.offsetPoint(offsetPoint60, 0.14050001f, angle - 90.0f);
        LFPoint offsetPoint69 = DrawUtils.offsetPoint(offsetPoint60, 0.044f, angle - 90.0f);
        List<LFPoint> list10 = new ArrayList<>();
        list10.add(offsetPoint68);
        list10.add(offsetPoint69);
        list.add( list10);
        LFPoint offsetPoint70 = DrawUtils.offsetPoint(offsetPoint61, 0.14050001f, angle - 180.0f);
        LFPoint offsetPoint71 = DrawUtils.offsetPoint(offsetPoint61, 0.044f, angle - 180.0f);
        List<LFPoint> list11 = new ArrayList<>();
        list11.add(offsetPoint70);
        list11.add(offsetPoint71);
        list.add( list11);
        LFPoint offsetPoint72 = DrawUtils.offsetPoint(offsetPoint61, 0.14050001f, angle + 90.0f);
        LFPoint offsetPoint73 = DrawUtils.offsetPoint(offsetPoint61, 0.044f, angle + 90.0f);
        List<LFPoint> list12 = new ArrayList<>();
        list12.add(offsetPoint72);
        list12.add(offsetPoint73);
        list.add( list12);
        LFPoint offsetPoint74 = DrawUtils.offsetPoint(offsetPoint61, 0.14050001f, angle);
        LFPoint offsetPoint75 = DrawUtils.offsetPoint(offsetPoint61, 0.044f, angle);
        List<LFPoint> list13 = new ArrayList<>();
        list13.add(offsetPoint74);
        list13.add(offsetPoint75);
        list.add( list13);
        LFPoint offsetPoint76 = DrawUtils.offsetPoint(offsetPoint61, 0.14050001f, angle - 90.0f);
        LFPoint offsetPoint77 = DrawUtils.offsetPoint(offsetPoint61, 0.044f, angle - 90.0f);
        List<LFPoint> list14 = new ArrayList<>();
        list14.add(offsetPoint76);
        list14.add(offsetPoint77);
        list.add( list14);
        List<LFPoint> list15 = new ArrayList<>();
        list15.add(offsetPoint60);
        list15.add(offsetPoint61);
        list.add(list15);
    }

    public static void buildShowerPolygons(LFPoint uLPoint, float angle, List<List<LFPoint>> list) {
        list.clear();
        LFPoint offsetPoint = DrawUtils.offsetPoint(uLPoint, 0.45f, angle - 180.0f);
        LFPoint offsetPoint2 = DrawUtils.offsetPoint(uLPoint, 0.45f, angle);
        LFPoint offsetPoint3 = DrawUtils.offsetPoint(offsetPoint, 0.45f, angle + 90.0f);
        LFPoint offsetPoint4 = DrawUtils.offsetPoint(offsetPoint, 0.45f, angle - 90.0f);
        LFPoint offsetPoint5 = DrawUtils.offsetPoint(offsetPoint2, 0.45f, angle + 90.0f);
        LFPoint offsetPoint6 = DrawUtils.offsetPoint(uLPoint, 0.45f, angle - 90.0f);
        List<LFPoint> arrayList = new ArrayList<>();
        arrayList.add(offsetPoint6);
        arrayList.add(offsetPoint4);
        arrayList.add(offsetPoint3);
        arrayList.add(offsetPoint5);
        arrayList.add(offsetPoint2);
        list.add(arrayList);

        List<LFPoint> arrayList1 = new ArrayList<>();
        arrayList1.add(offsetPoint6);
        arrayList1.add(offsetPoint2);
        list.add(arrayList1);
    }

    public static void fillBedOutlines(LFPoint uLPoint, float angle, List<List<LFPoint>> list) {
        list.clear();
        LFPoint offsetPoint = DrawUtils.offsetPoint(uLPoint, 0.3f, angle - 180.0f);
        LFPoint offsetPoint2 = DrawUtils.offsetPoint(uLPoint, 0.3f, angle);
        LFPoint offsetPoint3 = DrawUtils.offsetPoint(offsetPoint, 0.39000002f, angle + 90.0f);
        LFPoint offsetPoint4 = DrawUtils.offsetPoint(offsetPoint, 0.3f, angle - 90.0f);
        LFPoint offsetPoint5 = DrawUtils.offsetPoint(offsetPoint2, 0.39000002f, angle + 90.0f);
        LFPoint offsetPoint6 = DrawUtils.offsetPoint(offsetPoint2, 0.3f, angle - 90.0f);

        List<LFPoint> arrayList = new ArrayList<>();
        arrayList.add(offsetPoint3);
        arrayList.add(offsetPoint5);
        arrayList.add(offsetPoint6);
        arrayList.add(offsetPoint4);
        List<LFPoint> arrayList2;
        list.add( arrayList);

        LFPoint offsetPoint7 = DrawUtils.offsetPoint(uLPoint, 0.03f, angle + 90.0f);
        arrayList2 = new ArrayList<>();
        arrayList2.add(offsetPoint7);
        list.add( arrayList2);

        LFPoint offsetPoint8 = DrawUtils.offsetPoint(uLPoint, 0.3f + 1.5 * 0.03f, angle + 90.0f);
        LFPoint offsetPoint9 = DrawUtils.offsetPoint(offsetPoint8, 0.3f, angle - 180.0f);
        LFPoint offsetPoint10 = DrawUtils.offsetPoint(offsetPoint8, 0.3f, angle);
        LFPoint offsetPoint11 = DrawUtils.offsetPoint(offsetPoint9, 1.5 * 0.03f, angle + 90.0f);
        LFPoint offsetPoint12 = DrawUtils.offsetPoint(offsetPoint9, 1.5 * 0.03f, angle - 90.0f);
        LFPoint offsetPoint13 = DrawUtils.offsetPoint(offsetPoint10, 1.5 * 0.03f, angle + 90.0f);
        LFPoint offsetPoint14 = DrawUtils.offsetPoint(offsetPoint10, 1.5 * 0.03f, angle - 90.0f);
        arrayList2 = new ArrayList<>();
        arrayList2.add(offsetPoint11);
        arrayList2.add(offsetPoint13);
        arrayList2.add(offsetPoint14);
        arrayList2.add(offsetPoint12);
        list.add(arrayList2);

        LFPoint offsetPoint15 = DrawUtils.offsetPoint(uLPoint, 0.28500003f, angle + 90.0f);
        LFPoint offsetPoint16 = DrawUtils.offsetPoint(offsetPoint15, 0.3f, angle - 180.0f);
        LFPoint offsetPoint17 = DrawUtils.offsetPoint(offsetPoint15, 0.3f, angle);
        arrayList2 = new ArrayList<>();
        arrayList2.add(offsetPoint16);
        arrayList2.add(offsetPoint17);
        list.add(arrayList2);

        LFPoint offsetPoint18 = DrawUtils.offsetPoint(offsetPoint8, 0.15f, angle - 180.0f);
        LFPoint offsetPoint19 = DrawUtils.offsetPoint(offsetPoint18, 2.5 * 0.03f, angle - 180.0f);
        LFPoint offsetPoint20 = DrawUtils.offsetPoint(offsetPoint18, 3.5 * 0.03f, angle);
        arrayList2 = new ArrayList<>();
        arrayList2.add(offsetPoint18);
        arrayList2.add(offsetPoint19);
        arrayList2.add(offsetPoint20);
        list.add(arrayList2);

        LFPoint offsetPoint21 = DrawUtils.offsetPoint(offsetPoint8, 0.15f, angle);
        LFPoint offsetPoint22 = DrawUtils.offsetPoint(offsetPoint21, 0.06f, angle - 180.0f);
        LFPoint offsetPoint23 = DrawUtils.offsetPoint(offsetPoint21, 0.06f, angle);
        LFPoint offsetPoint24 = DrawUtils.offsetPoint(offsetPoint22, 0.015f, angle + 90.0f);
        LFPoint offsetPoint25 = DrawUtils.offsetPoint(offsetPoint22, 0.015f, angle - 90.0f);
        LFPoint offsetPoint26 = DrawUtils.offsetPoint(offsetPoint23, 0.015f, angle + 90.0f);
        LFPoint offsetPoint27 = DrawUtils.offsetPoint(offsetPoint23, 0.015f, angle - 90.0f);
        List<LFPoint> arrayList3 = new ArrayList<>();
        arrayList3.add(offsetPoint24);
        arrayList3.add(offsetPoint26);
        arrayList3.add(offsetPoint27);
        arrayList3.add(offsetPoint25);
        list.add( arrayList3);
    }

    public static void buildSeatPolygons(LFPoint center, float rotate, List<List<LFPoint>> rst) {
        rst.clear();
        float len = 0.05f;
        LFPoint p1 = DrawUtils.offsetPoint(center, len, rotate);
        List<LFPoint> list0 = new ArrayList<>();
        list0.add(p1);
        rst.add(list0);

        len = 0.275f;
        LFPoint p21 = DrawUtils.offsetPoint(center, len, rotate + 90);
        LFPoint p22 = DrawUtils.offsetPoint(center, len, rotate - 90);
        LFPoint p23 = DrawUtils.offsetPoint(center, 0.375f, rotate);

        List<LFPoint> list1 = new ArrayList<>();
        list1.add(p21);
        list1.add(p22);
        list1.add(p23);
        rst.add(list1);

        LFPoint p3 = DrawUtils.offsetPoint(center, len, rotate + 90);
        LFPoint p4 = DrawUtils.offsetPoint(DrawUtils.offsetPoint(center, 0.25f, rotate - 180), 0.22500001f, rotate + 90);
        LFPoint p5 = DrawUtils.offsetPoint(DrawUtils.offsetPoint(center, 0.25f, rotate - 180), 0.22500001f, rotate - 90);
        LFPoint p6 = DrawUtils.offsetPoint(center, len, rotate - 90);

        List<LFPoint> list2 = new ArrayList<>();
        list2.add(p3);
        list2.add(p4);
        list2.add(p5);
        list2.add(p6);
        rst.add(list2);

        p1 = DrawUtils.offsetPoint(DrawUtils.offsetPoint(center, 0.375f, rotate - 180), 0.375f, rotate + 90);
        p21 = DrawUtils.offsetPoint(p1, 0.05f, rotate - 180);
        p22 = DrawUtils.offsetPoint(DrawUtils.offsetPoint(center, 0.375f, rotate - 180), 0.375f, rotate - 90);
        p23 = DrawUtils.offsetPoint(p22, 0.05f, rotate - 180);

        float rt1 = DrawUtils.getDirection(p5, p6);
        LFPoint p24 = DrawUtils.offsetPoint(p5, DrawUtils.getDistance(p5, p6) / 3, rt1);

        float rt2 = DrawUtils.getDirection(p4, p3);
        LFPoint p25 = DrawUtils.offsetPoint(p4, DrawUtils.getDistance(p4, p3) / 3, rt2);

        List<LFPoint> list3 = new ArrayList<>();
        list3.add(p24);
        list3.add(p22);
        list3.add(p23);
        list3.add(p21);
        list3.add(p1);
        list3.add(p25);
        rst.add(list3);
    }

    /**
     * Tests the point against the axis-aligned bounding box of all given polylines.
     */
    public static boolean isPointInsideBounds(List<List<LFPoint>> points, LFPoint p) {
        List<LFPoint> datas = new ArrayList<>();
        // The seeds give correct bounds only when every coordinate lies between -1E07 and 1E07.
        float xmin = 1E07F;
        float xmax = -1E07F;
        float ymin = 1E07F;
        float ymax = -1E07F;
        for (List<LFPoint> item : points) {
            for (LFPoint tmp : item) {
                if (tmp.x < xmin) {
                    xmin = tmp.x;
                }
                if (tmp.x > xmax) {
                    xmax = tmp.x;
                }
                if (tmp.y < ymin) {
                    ymin = tmp.y;
                }
                if (tmp.y > ymax) {
                    ymax = tmp.y;
                }
            }
        }
        LFPoint p1 = new LFPoint(xmin, ymax, 0f);
        LFPoint p2 = new LFPoint(xmax, ymax, 0f);
        LFPoint p3 = new LFPoint(xmax, ymin, 0f);
        LFPoint p4 = new LFPoint(xmin, ymin, 0f);
        datas.add(p1);
        datas.add(p2);
        datas.add(p3);
        datas.add(p4);
        return (DrawUtils.isPointInPolygon(p, datas));
    }

    public static void buildTablePolygons(LFPoint center, float rotate, List<List<LFPoint>> rst) {
        rst.clear();
        LFPoint p1 = DrawUtils.offsetPoint(center, 0.45f, rotate);
        LFPoint p2 = DrawUtils.offsetPoint(center, 0.45f, rotate - 180);
        LFPoint p3 = DrawUtils.offsetPoint(p1, 0.15f, rotate - 90);
        LFPoint p4 = DrawUtils.offsetPoint(p2, 0.15f, rotate - 90);
        LFPoint p5 = DrawUtils.offsetPoint(p2, 0.15f, rotate + 90);
        LFPoint p6 = DrawUtils.offsetPoint(DrawUtils.offsetPoint(center, 0.42499998f, rotate - 180), 0.17500001f, rotate + 90);
        LFPoint p7 = DrawUtils.offsetPoint(DrawUtils.offsetPoint(center, 0.42499998f, rotate), 0.17500001f, rotate + 90);
        LFPoint p8 = DrawUtils.offsetPoint(p1, 0.15f, rotate + 90);
        List<LFPoint> list0 = new ArrayList<>();
        list0.add(p3);
        list0.add(p4);
        list0.add(p5);
        list0.add(p6);
        list0.add(p7);
        list0.add(p8);
        list0.add(p3);
        rst.add(list0);

        LFPoint p9 = DrawUtils.offsetPoint(center, 0.05f, rotate - 90);
        LFPoint p10 = DrawUtils.offsetPoint(p9, 0.5f, rotate);
        LFPoint p11 = DrawUtils.offsetPoint(p9, 0.5f, rotate - 180);
        LFPoint p12 = DrawUtils.offsetPoint(p3, 0.05f, rotate);
        LFPoint p13 = DrawUtils.offsetPoint(p3, 0.05f, rotate - 45);
        LFPoint p14 = DrawUtils.offsetPoint(p3, 0.05f, rotate - 90);
        LFPoint p15 = DrawUtils.offsetPoint(p4, 0.05f, rotate - 90);
        LFPoint p16 = DrawUtils.offsetPoint(p4, 0.05f, rotate - 135);
        LFPoint p17 = DrawUtils.offsetPoint(p4, 0.05f, rotate - 180);
        LFPoint p18 = DrawUtils.offsetPoint(p11, 0.15f, rotate + 90);
        LFPoint p19 = DrawUtils.offsetPoint(p10, 0.15f, rotate + 90);
        List<LFPoint> list1 = new ArrayList<>();
        list1.add(p8);
        list1.add(p19);
        list1.add(p12);
        list1.add(p13);
        list1.add(p14);
        list1.add(p15);
        list1.add(p16);
        list1.add(p17);
        list1.add(p18);
        list1.add(p5);
        rst.add(list1);

        LFPoint p20 = DrawUtils.offsetPoint(p14, 0.225f, rotate - 180);
        LFPoint p21 = DrawUtils.offsetPoint(p20, 0.025f, rotate + 90);
        LFPoint p22 = DrawUtils.offsetPoint(p14, 0.025f, rotate + 90);
        List<LFPoint> list2 = new ArrayList<>();
        list2.add(p14);
        list2.add(p20);
        list2.add(p21);
        list2.add(p22);
        list2.add(p14);
        rst.add(list2);

        LFPoint p23 = DrawUtils.offsetPoint(p3, 0.05f, rotate + 90);
        LFPoint p24 = DrawUtils.offsetPoint(p23, 0.225f, rotate - 180);
        List<LFPoint> list3 = new ArrayList<>();
        list3.add(p24);
        list3.add(p23);
        rst.add(list3);
    }

    public static void buildBedPolygons(LFPoint center, float rotate, List<List<LFPoint>> rst) {
        rst.clear();
        LFPoint p1 = DrawUtils.offsetPoint(center, 0.35000002f, rotate - 180);
        LFPoint p2 = DrawUtils.offsetPoint(center, 0.35000002f, rotate);
        LFPoint p3 = DrawUtils.offsetPoint(center, 0.23f, rotate + 90);
        LFPoint p4 = DrawUtils.offsetPoint(center, 0.23f, rotate - 90);
        LFPoint p5 = DrawUtils.offsetPoint(p3, 0.3f, rotate);
        LFPoint p6 = DrawUtils.offsetPoint(p2, 0.18f, rotate + 90);
        LFPoint p7 = DrawUtils.offsetPoint(p2, 0.18f, rotate - 90);
        LFPoint p8 = DrawUtils.offsetPoint(p4, 0.3f, rotate);
        LFPoint p9 = DrawUtils.offsetPoint(p4, 0.3f, rotate - 180);
        LFPoint p10 = DrawUtils.offsetPoint(p1, 0.18f, rotate - 90);
        LFPoint p11 = DrawUtils.offsetPoint(p1, 0.18f, rotate + 90);
        LFPoint p12 = DrawUtils.offsetPoint(p3, 0.3f, rotate - 180);
        LFPoint p13 = DrawUtils.offsetPoint(p3, 0.2f, rotate - 180);
        LFPoint p14 = DrawUtils.offsetPoint(p3, 0.15f, rotate - 180);
        LFPoint p15 = DrawUtils.offsetPoint(p3, 0.15f, rotate);
        LFPoint p16 = DrawUtils.offsetPoint(p3, 0.2f, rotate);

        List<LFPoint> list0 = new ArrayList<>();
        list0.add(p5);
        list0.add(p6);
        list0.add(p7);
        list0.add(p8);
        list0.add(p9);
        list0.add(p10);
        list0.add(p11);
        list0.add(p12);
        list0.add(p13);
        list0.add(p14);
        list0.add(p15);
        list0.add(p16);
        rst.add(list0);

        LFPoint p17 = DrawUtils.offsetPoint(center, 0.175f, rotate - 180);
        LFPoint p18 = DrawUtils.offsetPoint(p17, 0.125f, rotate - 180);
        LFPoint p19 = DrawUtils.offsetPoint(p17, 0.125f, rotate);
        LFPoint p20 = DrawUtils.offsetPoint(p17, 0.18f, rotate + 90);
        LFPoint p21 = DrawUtils.offsetPoint(p17, 0.18f, rotate - 90);
        LFPoint p22 = DrawUtils.offsetPoint(p19, 0.13000001f, rotate + 90);
        LFPoint p23 = DrawUtils.offsetPoint(p19, 0.13000001f, rotate - 90);
        LFPoint p24 = DrawUtils.offsetPoint(p21, 0.075f, rotate);
        LFPoint p25 = DrawUtils.offsetPoint(p21, 0.075f, rotate - 180);
        LFPoint p26 = DrawUtils.offsetPoint(p18, 0.13000001f, rotate - 90);
        LFPoint p27 = DrawUtils.offsetPoint(p18, 0.13000001f, rotate + 90);
        LFPoint p28 = DrawUtils.offsetPoint(p20, 0.075f, rotate - 180);
        LFPoint p29 = DrawUtils.offsetPoint(p20, 0.025f, rotate - 180);
        LFPoint p30 = DrawUtils.offsetPoint(p20, 0.025f, rotate);
        LFPoint p31 = DrawUtils.offsetPoint(p20, 0.075f, rotate);

        List<LFPoint> list1 = new ArrayList<>();
        list1.add(p30);
        list1.add(p31);
        list1.add(p22);
        list1.add(p23);
        list1.add(p24);
        list1.add(p25);
        list1.add(p26);
        list1.add(p27);
        list1.add(p28);
        list1.add(p29);
        rst.add(list1);

        List<LFPoint> list2 = new ArrayList<>();
        list2.add(p17);
        rst.add(list2);

        LFPoint p32 = DrawUtils.offsetPoint(p29, 0.04f, rotate - 90);
        LFPoint p33 = DrawUtils.offsetPoint(p29, 0.1f, rotate + 90);
        LFPoint p34 = DrawUtils.offsetPoint(p30, 0.1f, rotate + 90);
        LFPoint p35 = DrawUtils.offsetPoint(p30, 0.1f, rotate - 90);
        LFPoint p36 = DrawUtils.offsetPoint(p35, 0.05f, rotate - 180);
        LFPoint p37 = DrawUtils.offsetPoint(p36, 0.016666668f, rotate + 90);

        List<LFPoint> list3 = new ArrayList<>();
        list3.add(p32);
        list3.add(p33);
        list3.add(p34);
        list3.add(p35);
        list3.add(p36);
        list3.add(p37);
        rst.add(list3);

        LFPoint p38 = DrawUtils.offsetPoint(p20, 0.0375f, rotate - 90);
        LFPoint p39 = DrawUtils.offsetPoint(p38, 0.0125f, rotate + 135);
        LFPoint p40 = DrawUtils.offsetPoint(p38, 0.0125f, rotate - 45);
        LFPoint p41 = DrawUtils.offsetPoint(p39, 0.1f, rotate - 135);
        LFPoint p42 = DrawUtils.offsetPoint(p40, 0.1f, rotate - 135);

        List<LFPoint> list4 = new ArrayList<>();
        list4.add(p38);
        list4.add(p39);
        list4.add(p41);
        list4.add(p42);
        list4.add(p40);
        rst.add(list4);

        LFPoint p43 = DrawUtils.offsetPoint(center, 0.175f, rotate);
        LFPoint p44 = DrawUtils.offsetPoint(p43, 0.125f, rotate - 180);
        LFPoint p45 = DrawUtils.offsetPoint(p43, 0.125f, rotate);
        LFPoint p46 = DrawUtils.offsetPoint(p43, 0.18f, rotate + 90);
        LFPoint p47 = DrawUtils.offsetPoint(p43, 0.18f, rotate - 90);
        LFPoint p48 = DrawUtils.offsetPoint(p45, 0.13000001f, rotate + 90);
        LFPoint p49 = DrawUtils.offsetPoint(p45, 0.13000001f, rotate - 90);
        LFPoint p50 = DrawUtils.offsetPoint(p47, 0.075f, rotate);
        LFPoint p51 = DrawUtils.offsetPoint(p47, 0.075f, rotate - 180);
        LFPoint p52 = DrawUtils.offsetPoint(p44, 0.13000001f, rotate - 90);
        LFPoint p53 = DrawUtils.offsetPoint(p44, 0.13000001f, rotate + 90);
        LFPoint p54 = DrawUtils.offsetPoint(p46, 0.075f, rotate - 180);
        LFPoint p55 = DrawUtils.offsetPoint(p46, 0.025f, rotate - 180);
        LFPoint p56 = DrawUtils.offsetPoint(p46, 0.025f, rotate);
        LFPoint p57 = DrawUtils.offsetPoint(p46, 0.075f, rotate);

        List<LFPoint> list5 = new ArrayList<>();
        list5.add(p56);
        list5.add(p57);
        list5.add(p48);
        list5.add(p49);
        list5.add(p50);
        list5.add(p51);
        list5.add(p52);
        list5.add(p53);
        list5.add(p54);
        list5.add(p55);
        rst.add(list5);

        List<LFPoint> list6 = new ArrayList<>();
        list6.add(p43);
        rst.add(list6);

        LFPoint p58 = DrawUtils.offsetPoint(p55, 0.04f, rotate - 90);
        LFPoint p59 = DrawUtils.offsetPoint(p55, 0.1f, rotate + 90);
        LFPoint p60 = DrawUtils.offsetPoint(p56, 0.1f, rotate + 90);
        LFPoint p61 = DrawUtils.offsetPoint(p56, 0.1f, rotate - 90);
        LFPoint p62 = DrawUtils.offsetPoint(p61, 0.05f, rotate - 180);
        LFPoint p63 = DrawUtils.offsetPoint(p62, 0.016666668f, rotate + 90);

        List<LFPoint> list7 = new ArrayList<>();
        list7.add(p58);
        list7.add(p59);
        list7.add(p60);
        list7.add(p61);
        list7.add(p62);
        list7.add(p63);
        rst.add(list7);

        LFPoint p64 = DrawUtils.offsetPoint(p46, 0.0375f, rotate - 90);
        LFPoint p65 = DrawUtils.offsetPoint(p64, 0.0125f, rotate + 135);
        LFPoint p66 = DrawUtils.offsetPoint(p64, 0.0125f, rotate - 45);
        LFPoint p67 = DrawUtils.offsetPoint(p65, 0.1f, rotate - 135);
        LFPoint p68 = DrawUtils.offsetPoint(p66, 0.1f, rotate - 135);

        List<LFPoint> list8 = new ArrayList<>();
        list8.add(p64);
        list8.add(p65);
        list8.add(p67);
        list8.add(p68);
        list8.add(p66);
        rst.add(list8);
    }

    public static void buildShelfPolygons(LFPoint center, float rotate, List<List<LFPoint>> rst) {
        rst.clear();
        LFPoint p1 = DrawUtils.offsetPoint(center, 0.3f, rotate - 180);
        LFPoint p2 = DrawUtils.offsetPoint(center, 0.3f, rotate);
        LFPoint p3 = DrawUtils.offsetPoint(p1, 0.24f, rotate + 90);
        LFPoint p4 = DrawUtils.offsetPoint(p1, 0.24f, rotate - 90);
        LFPoint p5 = DrawUtils.offsetPoint(p2, 0.24f, rotate + 90);
        LFPoint p6 = DrawUtils.offsetPoint(p2, 0.24f, rotate - 90);

        List<LFPoint> list0 = new ArrayList<>();
        list0.add(p4);
        list0.add(p3);
        list0.add(p5);
        list0.add(p6);
        rst.add(list0);

        LFPoint p7 = DrawUtils.offsetPoint(p3, 0.06f, rotate - 90);
        LFPoint p8 = DrawUtils.offsetPoint(p5, 0.06f, rotate - 90);

        List<LFPoint> list1 = new ArrayList<>();
        list1.add(p7);
        list1.add(p8);
        rst.add(list1);

        LFPoint p9 = DrawUtils.offsetPoint(center, 0.35999998f, rotate - 90);
        LFPoint p10 = DrawUtils.offsetPoint(p9, 0.18f, rotate - 180);
        LFPoint p11 = DrawUtils.offsetPoint(p9, 0.18f, rotate);

        List<LFPoint> list2 = new ArrayList<>();
        list2.add(p10);
        list2.add(p11);
        rst.add(list2);

        List<LFPoint> list3 = new ArrayList<>();
        list3.add(p4);
        list3.add(p10);
        rst.add(list3);

        List<LFPoint> list4 = new ArrayList<>();
        list4.add(p11);
        list4.add(p6);
        rst.add(list4);
    }
}
