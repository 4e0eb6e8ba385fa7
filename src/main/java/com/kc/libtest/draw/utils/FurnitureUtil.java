package com.kc.libtest.draw.utils;

import com.kc.libtest.draw.obj.LFPoint;

import java.util.ArrayList;
import java.util.List;

public class FurnitureUtil {

    /**
     * Builds one four-corner outline centred on centerpoint and turned by rotate. The caller's
     * list is emptied first and ends holding only that outline. Width is laid out along the rotate
     * direction and length across it, whatever the local names say: width 2 and length 4 put the
     * corners 1 ahead and behind and 2 to each side.
     */
    public static void buildRectangle(float width, float length , LFPoint centerpoint , float rotate, List<List<LFPoint>> pointList){
        pointList.clear();
        double halfLen = width / 2;
        LFPoint firstPoint = DrawUtils.offsetPoint(centerpoint,halfLen,rotate - 180);
        LFPoint point3 = DrawUtils.offsetPoint(centerpoint,halfLen,rotate);
        double halfWidth = length / 2;
        LFPoint point1 = DrawUtils.offsetPoint(firstPoint,halfWidth,rotate + 90);
        LFPoint point2 = DrawUtils.offsetPoint(firstPoint,halfWidth,rotate - 90);
        LFPoint point4 = DrawUtils.offsetPoint(point3,halfWidth,rotate + 90);
        LFPoint point5 = DrawUtils.offsetPoint(point3,halfWidth,rotate - 90);
        List<LFPoint> square1 = new ArrayList<>();
        // Corners go around the perimeter: this end's +90 corner, the far end's +90, the far end's
        // -90, then this end's -90. Joining them in order never crosses; swapping point4 and
        // point5 would draw a bow tie.
        square1.add(point1);
        square1.add(point4);
        square1.add(point5);
        square1.add(point2);
        pointList.add(square1);
    }


    /**
     * Fixed-size sofa: only centerPoint and rotate vary, and the list is emptied first. The output
     * is a 2-point line, two rings, then 18 blocks, 21 lists in this order.
     */
    public static void buildSofa(LFPoint centerPoint , float rotate , List<List<LFPoint>> pointList){
        pointList.clear();
        //最外层
        double len = 0.97f;
        // The line spans 0.97 each way, 1.94 in total, and is the axis the second ring is built
        // around.
        LFPoint firstPoint = DrawUtils.offsetPoint(centerPoint,len,rotate - 180);
        LFPoint point1 = DrawUtils.offsetPoint(centerPoint,len,rotate);
        List<LFPoint> line1 = new ArrayList<>();
        line1.add(firstPoint);
        line1.add(point1);
        pointList.add(line1);
        //第二层
        double len2 = 0.27f;
        // This ring is 1.94 long by 0.54 across, 0.27 each side of the axis line.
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
        double len3_1 = 0.3f;
        // This ring is 2.0 by 0.6, larger than the previous one in both directions, so it encloses
        // it.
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
        //第四层：两侧对称的小方块
        double blockHexOffset = 0.022499999f;
        // 0.3 - 2.5 * 0.03 = 0.225, so each block is 0.45 across, 0.075 inside the 0.6-wide ring
        // on each side.
        double blockLen = len3_1 - 2.5 * 0.03f;
        // The int counter is compared as a float, so the loop runs for block 0 through 8, nine
        // times, giving nine blocks on each side. A bound at or below 8 drops the outermost pair.
        for (int block = 0; block < 8.238096f; block++) {
            // Block centres sit 0.0525 + 0.105 * block from the middle. Block 0 is 0.0525
            // off-centre, so the two central blocks keep the same 0.06 gap as all the others (the
            // 0.105 step minus the 0.045 block length). Block 8's centre is at 0.8925 and its
            // outer edge at 0.915, still inside the 0.97 line ends.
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
     * Same as buildSofa plus a footrest at the rotate - 180 end. The output is the line, two
     * rings, the footrest's three-point list and its closing line, then the 18 blocks, 23 lists.
     */
    public static void buildSofaWithLeftFootrest(LFPoint centerPoint , float rotate , List<List<LFPoint>> pointList){
        pointList.clear();
        //最外层
        double len = 0.97f;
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
        LFPoint point11 = DrawUtils.offsetPoint(point10,0.4,rotate +90);
        List<LFPoint> square4 = new ArrayList<>();
        square4.add(point7);
        square4.add(point10);
        square4.add(point11);
        pointList.add(square4);
        // This joins point11 back to the ring's other corner at that end, so point7, point10,
        // point11 and point6 outline a trapezoid sharing the ring's end edge.
        List<LFPoint> line2 = new ArrayList<>();
        line2.add(point6);
        line2.add(point11);
        pointList.add(line2);
        //第四层：两侧对称的小方块
        double blockHexOffset = 0.022499999f;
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
     * Mirror of the left-footrest variant, placed at the rotate end. Both variants start their
     * footrest from the -90 corner of that end.
     */
    public static void buildSofaWithRightFootrest(LFPoint centerPoint , float rotate , List<List<LFPoint>> pointList){
        pointList.clear();
        //最外层
        double len = 0.97f;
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
        LFPoint point11 = DrawUtils.offsetPoint(point10,0.4,rotate +90);
        List<LFPoint> square4 = new ArrayList<>();
        square4.add(point9);
        square4.add(point10);
        square4.add(point11);
        pointList.add(square4);
        // This closes the footrest from point11 back to point8, the ring's +90 corner at the
        // rotate end.
        List<LFPoint> line2 = new ArrayList<>();
        line2.add(point11);
        line2.add(point8);
        pointList.add(line2);
        //第四层：两侧对称的小方块
        double blockHexOffset = 0.022499999f;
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
     * Fixed-size shape: an outer ring, two foot rings, a five-corner body and a three-point rear
     * mark, in that order. The across-axis sizes are shared with the large and small variants;
     * only the along-axis lengths differ.
     */
    public static void buildMediumBodyShape(LFPoint center , float rotate , List<List<LFPoint>> pointList){
        pointList.clear();
        //最外层
        double halfHeight = 0.75f;
        // The outer ring is 1.5 along the axis (0.75 each way) by 1.95 across.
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
        // The first ring runs from -0.65 to -0.05 along the axis (-0.375 - 0.275 and -0.375 +
        // 0.325). The second runs from 0.05 to 0.65, leaving a 0.1 gap at the centre. Changing one
        // of the three lengths alone breaks that symmetry.
        LFPoint footPoint1 = DrawUtils.offsetPoint(footPoint,0.375f,rotate - 180);
        LFPoint footPoint2 = DrawUtils.offsetPoint(footPoint1,0.275f,rotate - 180);
        LFPoint footPoint3 = DrawUtils.offsetPoint(footPoint1,0.325f,rotate);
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
        LFPoint body2 = DrawUtils.offsetPoint(center,0.7f,rotate);
        LFPoint body1_1 = DrawUtils.offsetPoint(body1,0.32500002f,rotate + 90);
        LFPoint body1_2 = DrawUtils.offsetPoint(body1,0.925f,rotate - 90);
        LFPoint body2_1 = DrawUtils.offsetPoint(body2,0.0609375f,rotate + 90);
        LFPoint body2_2 = DrawUtils.offsetPoint(body2,0.925f,rotate - 90);
        LFPoint body1_3 = DrawUtils.offsetPoint(body1_1,0.9375f,rotate);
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
     * Same layout as buildMediumBodyShape with longer along-axis lengths. The outer ring is 1.8 by
     * 1.95, the foot rings run -0.8 to -0.05 and 0.05 to 0.8, and the body runs -0.85 to 0.85.
     */
    public static void buildLargeBodyShape(LFPoint center , float rotate , List<List<LFPoint>> pointList){
        pointList.clear();
        //最外层
        double halfHeight = 0.9f;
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
        LFPoint body1_1 = DrawUtils.offsetPoint(body1,0.32500002f,rotate + 90);
        LFPoint body1_2 = DrawUtils.offsetPoint(body1,0.925f,rotate - 90);
        LFPoint body2_1 = DrawUtils.offsetPoint(body2,0.0609375f,rotate + 90);
        LFPoint body2_2 = DrawUtils.offsetPoint(body2,0.925f,rotate - 90);
        // This corner sits at -0.85 + 1.125 = 0.275 along the axis. The rear mark below still
        // drops exactly to body2_1's level.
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

    /**
     * Smaller layout: the outer ring is 1.0 by 1.95, with a single 0.8-long foot ring centred on
     * the axis. This output holds four lists, not five.
     */
    public static void buildSmallBodyShape(LFPoint center , float rotate , List<List<LFPoint>> pointList){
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
        // This corner sits at -0.45 + 0.625 = 0.175 along the axis, so the slanted edge to body2_1
        // spans 0.275 along the axis.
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

}
