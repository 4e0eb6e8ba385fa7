package com.kc.libtest.draw.utils;

import com.kc.libtest.draw.obj.LFPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Static builders that turn a center and a heading into fixed-size outlines. angle is in degrees:
 * back is angle - 180 and the sides are angle ± 90. Derived angles are not wrapped, so offsetPoint
 * can receive values below 0 or above 360. Entries in outlines hold one, two, three, four, five or
 * seven points, and consumers must accept all of these sizes. Every size is a constant in LFPoint
 * units, and no scale is taken.
 */
public class FurnitureUtil {
    /**
     * 按中心点和朝向角生成轮廓点列表，结果写入 outlines（会先清空）
     */
    public static void buildLayeredRectOutlines(LFPoint center, float angle, List<List<LFPoint>> outlines) {
        // Clearing first discards whatever the caller had in the list, and the list must be
        // modifiable. A null list throws before any point is computed. If a later call throws, the
        // list keeps only the shapes added so far. Every builder here follows this contract.
        outlines.clear(); // 清空列表
        // A float literal widened to double keeps its float rounding, so this distance is
        // 0.6000000238..., not exactly 0.6. The same holds for every f literal stored in a double
        // below.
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

        // Corners go back-A, front-A, front-B, back-B so that neighbours in the list share a side;
        // swapping p3 and p4 would pair diagonals instead. The outline is 1.2 along the heading by
        // 1.95 across.
        List<LFPoint> pointList1 = new ArrayList<>();
        pointList1.add(p1);
        pointList1.add(p3);
        pointList1.add(p4);
        pointList1.add(p2);
        outlines.add(pointList1);

        // With a half width of 0.1625 around 0.65, the small rectangle spans 0.4875 to 0.8125
        // toward angleA, inside the outer 0.975. It runs 1.0 along the heading against the outer
        // 1.2.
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

        // The inner shape reaches 0.325 toward angleA at the back but only 0.0609375 at the front.
        // Toward angleB it reaches 0.925 on both lines, 0.05 inside the outer 0.975.
        LFPoint innerP1 = DrawUtils.offsetPoint(innerWidthBackCenter, 0.32500002f, angleA); // 内部后方角点1
        double innerDepth = 0.925f;
        LFPoint innerP2 = DrawUtils.offsetPoint(innerWidthBackCenter, innerDepth, angleB); // 内部后方角点2
        LFPoint innerP3 = DrawUtils.offsetPoint(innerWidthFrontCenter, 0.0609375f, angleA); // 内部前方角点1
        LFPoint innerP4 = DrawUtils.offsetPoint(innerWidthFrontCenter, innerDepth, angleB); // 内部前方角点2

        // innerP1 lies on the inner back line at -0.55, so finalP ends 0.2 ahead of center and
        // 0.35 short of the inner front line. The edge from finalP to innerP3 is the slanted side.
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
        // lastPoint ends 0.32500002 - 0.26406252 = 0.0609375 across from the centre line toward
        // angleA, the same offset as innerP3. That makes this triangle right-angled at lastPoint,
        // with legs of 0.264 across the heading and 0.35 along it. Changing the innerP1 or innerP3
        // offsets without this one breaks that alignment.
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
        // crossCenter sits 0.2 ahead of the back edge and 0.2 in from the left edge of the
        // 0.55-wide base. Arms of 0.136 keep the cross between 0.064 and 0.336 from that edge.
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
        // A one-point entry marks the cross centre.
        baseLayer2C.add(crossCenter);
        outlines.add(baseLayer2C);

        // 2. 主体层构建
        double sideHeightFactor = 0.06f; // 侧边高度系数
        // 0.515 + 2.5 * 0.06 = 0.665. With a half width of 0.24, the body spans 0.425 to 0.905
        // right of center, leaving a 0.15 gap to the base edge at 0.275.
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

        // This line runs parallel to the body's right side, 0.06 inside it.
        LFPoint innerBackRight = DrawUtils.offsetPoint(mainBackRight, sideHeightFactor, frontLeftDirection);
        LFPoint innerFrontRight = DrawUtils.offsetPoint(mainFrontRight, sideHeightFactor, frontLeftDirection);
        List<LFPoint> mainLayer2 = new ArrayList<>();
        mainLayer2.add(innerBackRight);
        mainLayer2.add(innerFrontRight);
        outlines.add(mainLayer2);

        // sectionCenter lands 0.665 - 0.36 = 0.305 right of center. That is 0.12 beyond the body's
        // left side and 0.03 outside the base's right edge.
        LFPoint sectionCenter = DrawUtils.offsetPoint(mainCenterCenter, 0.35999998f, frontLeftDirection); // 区域中心点
        double sectionHalfLength = 0.18f;
        LFPoint sectionLeft = DrawUtils.offsetPoint(sectionCenter, sectionHalfLength, backDirection); // 区域后方点
        LFPoint sectionRight = DrawUtils.offsetPoint(sectionCenter, sectionHalfLength, angle); // 区域前方点

        List<LFPoint> mainLayer2Section = new ArrayList<>();
        mainLayer2Section.add(sectionLeft);
        mainLayer2Section.add(sectionRight);
        outlines.add(mainLayer2Section);

        // These two segments join the body's back-left and front-left corners to the ends of the
        // 0.36 section line. The left side therefore tapers from 0.6 to 0.36.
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
        // Only backLeft uses 0.88 while the other corners use 0.32, so the outline widens on the
        // left at the back.
        LFPoint backLeft = DrawUtils.offsetPoint(backCenter, 0.88000005f, leftAngle);
        LFPoint frontRight = DrawUtils.offsetPoint(frontCenter, sideOffset, rightAngle);
        LFPoint frontLeft = DrawUtils.offsetPoint(frontCenter, sideOffset, leftAngle);

        // notchOuter ends 0.26 behind center and notchInner 0.62 left of center. frontLeftInner
        // ends 0.04 ahead of center on the 0.32 line. The seven points form an open chain, and
        // connectStruct closes it with a diagonal from frontLeftInner to notchInner.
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

        // seatCenter ends 0.23 ahead of center and 0.32 + 0.372 = 0.692 left of it.
        LFPoint seatCenter = DrawUtils.offsetPoint(DrawUtils.offsetPoint(frontLeft, 0.57f, backward), 0.37199998f, leftAngle); // 座椅中心点
        double seatHalfLength = 0.24f;
        // reverseBackward equals angle - 360. It points the same way as angle as long as
        // offsetPoint treats angles modulo 360, so seatCenterA lies toward the front.
        float reverseBackward = backward - 180; // 反向后方角度
        LFPoint seatCenterA = DrawUtils.offsetPoint(seatCenter, seatHalfLength, reverseBackward);
        LFPoint seatCenterB = DrawUtils.offsetPoint(seatCenter, seatHalfLength, backward);

        double seatHalfWidth = 0.192f;
        // relativeAngleRight is angle - 90, the same value as leftAngle. relativeAngleLeft is
        // angle - 270, one full turn from rightAngle. So A1/B1 form the seat's outer side at 0.692
        // + 0.192 = 0.884 left of center, and A2/B2 form its inner side at 0.5.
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

        // The inner line runs 0.06 in from the seat's outer left side.
        double innerShift = 0.06f;
        LFPoint seatInnerA = DrawUtils.offsetPoint(seatA1, innerShift, relativeAngleLeft);
        LFPoint seatInnerB = DrawUtils.offsetPoint(seatB1, innerShift, relativeAngleLeft);
        List<LFPoint> leftInnerStruct = new ArrayList<>();
        leftInnerStruct.add(seatInnerA);
        leftInnerStruct.add(seatInnerB);
        outlines.add(leftInnerStruct);

        // The backrest centre is 0.312 toward rightAngle, i.e. 0.38 left of center and 0.12 past
        // the seat's inner side. Its 0.24 length is half of the 0.48 seat, and the two connect
        // lists taper between them.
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
        // This mirrors buildSplitSeatOutlines across the line through center perpendicular to the
        // heading. The 0.88 corner, the notch and the seat move to the opposite end. The seat
        // still lies toward leftAngle, centred 0.23 behind center.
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

        // The square is 0.5 on a side, and each cross arm stops 0.1 inside its side.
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
        // The caller's own center object is stored here, not a new point. Later changes to that
        // object show up in this outline.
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

        // The diagonal runs from frontRight, on the back line at angle - 90, to middleLeft, on the
        // front line at angle + 90, crossing the base corner to corner.
        List<LFPoint> slopeStruct = new ArrayList<>();
        slopeStruct.add(frontRight);
        slopeStruct.add(middleLeft);
        outlines.add(slopeStruct);

        double sideHeightFactor = 0.06f;
        // The upper part repeats the main-body numbers of buildBranchedOutlines: its centre is
        // 0.665 to the right, it measures 0.6 by 0.48, its inner line is 0.06 in, and its rear
        // line is 0.36 long and 0.36 left of the upper centre.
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

        // The outline is 1.6 along the heading by 0.3 across.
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
        // The order leftA, midRight, midLeft, rightA makes the two slanted edges cross. This forms
        // an X over the back half, with the mid line across it. The next list does the same over
        // the front half. Reordering these points changes the drawing, not only the winding.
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
        // The panel is inset 0.03 on every side: 0.8 - 0.77 along the heading and 0.175 - 0.145
        // across.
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
        // Both slanted edges run 0.77 forward and 0.29 toward angle + 90, so they are parallel and
        // the list draws a Z.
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
        // The inner frame is inset 0.03 on every side: 0.9 - 0.87 and 0.2 - 0.17.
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

        // The cushion is a 1.2 by 0.085 strip on the angle + 90 side. cushionBack and cushionFront
        // lie on the centre line itself.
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

        // 0.05666667 is two thirds of 0.085, so this line falls inside the strip.
        LFPoint cushionBackLeft = DrawUtils.offsetPoint(cushionBack, cushionExtendRatio, frontRightAngle); // 坐垫内线后方点
        LFPoint cushionFrontLeft = DrawUtils.offsetPoint(cushionFront, cushionExtendRatio, frontRightAngle); // 坐垫内线前方点

        List<LFPoint> cushionExtendStruct = new ArrayList<>();
        cushionExtendStruct.add(cushionBackLeft);
        cushionExtendStruct.add(cushionFrontLeft);
        outlines.add(cushionExtendStruct);

        // With these constants the step is 1.2 / 5 = 0.24, so the Mid1 points sit 0.36 either side
        // of center. The step follows cushionWidthRatio if that constant changes.
        double cushionStep = DrawUtils.getDistance(cushionRightA, cushionRightB) / 5.0f;
        LFPoint cushionMidLeft1 = DrawUtils.offsetPoint(cushionRightA, cushionStep, angle); // 坐垫中左 1 点
        LFPoint cushionMidRight1 = DrawUtils.offsetPoint(cushionRightB, cushionStep, backAngle); // 坐垫中右 1 点
        // 0.028333334 is a third of 0.085, so the Mid2 points lie about 0.113 from the centre
        // line. That is outside the cushion strip but inside the 0.17 inner frame.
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
}
