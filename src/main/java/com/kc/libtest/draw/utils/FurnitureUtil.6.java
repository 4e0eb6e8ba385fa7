package com.kc.libtest.draw.utils;

import com.kc.libtest.draw.obj.LFPoint;

import java.util.ArrayList;
import java.util.List;

public class FurnitureUtil {

    /**
     * 构建柜类轮廓
     */
    public static void buildCabinetOutlines(LFPoint center, float rotation, List<List<LFPoint>> outlines) {
        // The caller's list is emptied first, so its old contents are lost, and it must be
        // non-null and accept clear() and add(). Exactly 11 polylines are appended in this order:
        // frame, divider, eight ticks, center line.
        outlines.clear();

        // Angles are in degrees, as the ±90 and 180 offsets assume. Offsets at dRotation move
        // toward the front, and +90 and -90 move sideways.
        float dRotation = rotation;

        // 计算关键点
        double dDepth = 730 / 2000.0f; // 0.365f
        // 730 / 2000.0f is 0.365, so ptBack and ptFront are 0.73 apart. The float result is
        // widened to double, so it carries float rounding, as do the F literals below.
        LFPoint ptBack = DrawUtils.offsetPoint(center, dDepth, dRotation - 180);
        LFPoint ptFront = DrawUtils.offsetPoint(center, dDepth, dRotation);

        // The sides are unequal: 0.153 toward +90 and 0.213 toward -90, 0.366 in all, so the
        // rectangle is off-center sideways.
        double dpt2Depth = 0.153F;
        LFPoint ptBackLeft = DrawUtils.offsetPoint(ptBack, dpt2Depth, dRotation + 90);
        double dpt3Depth = 0.213F;
        LFPoint ptBackRight = DrawUtils.offsetPoint(ptBack, dpt3Depth, dRotation - 90);
        LFPoint ptFrontLeft = DrawUtils.offsetPoint(ptFront, dpt2Depth, dRotation + 90);
        LFPoint ptFrontRight = DrawUtils.offsetPoint(ptFront, dpt3Depth, dRotation - 90);

        // 外侧框
        List<LFPoint> outerRect = new ArrayList<>();
        // Corners are in perimeter order so that consecutive points share an edge.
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

        // Each tick spans 0.044 to 0.1405 from its center point, so it is 0.0965 long. Outer ends
        // stay inside the frame: 0.1825 + 0.1405 = 0.323 < 0.365 in depth, and 0.1405 < 0.153
        // sideways. Ticks facing the other center stop 0.042 short of center, leaving a 0.084 gap.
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
        // This joins the two tick centers through center and is 2 × 0.1825 = 0.365 long.
        line.add(ptBackCenter);
        line.add(ptFrontCenter);
        outlines.add(line);
    }

    /**
     * 构建椅子轮廓
     */
    public static void buildChairOutlines(LFPoint center, float rotation, List<List<LFPoint>> outlines) {
        // Exactly four polylines are appended: outer octagon, back frame, front frame and
        // connecting line.
        outlines.clear();

        float dRotation = rotation;

        // 关键点定义
        double dDepth = 0.33545F;
        // The half-depth is 0.33545, so the outline is 0.6709 deep and 2 × 0.190725 = 0.38145
        // wide.
        LFPoint ptBack = DrawUtils.offsetPoint(center, dDepth, dRotation - 180);
        LFPoint ptFront = DrawUtils.offsetPoint(center, dDepth, dRotation);

        double dWidth = 0.190725F;
        LFPoint ptLeft = DrawUtils.offsetPoint(center, dWidth, dRotation + 90);
        LFPoint ptRight = DrawUtils.offsetPoint(center, dWidth, dRotation - 90);

        // 外侧框关键点
        double insideDepth = 0.160725F;
        // Corners are cut at 45 degrees: the back and front edges stop 0.190725 - 0.160725 = 0.03
        // short of the sides, and the sides stop 0.33545 - 0.30545 = 0.03 short of the back and
        // front, so changing one value of either pair skews the bevel.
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
        // Points run along the back, down the left side, across the front and up the right side,
        // so consecutive entries share an edge; reordering them makes the outline cross itself.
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
        // Depths behind the center: ptRectBack is at 0.152725, this back edge at 0.152725 +
        // 0.122725 = 0.27545, and the front edge below at 0.152725 - 0.092725 = 0.06.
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

        // The side edges run from 0.152725 + 0.092725 = 0.24545 to 0.152725 - 0.032725 = 0.12
        // behind the center, at 0.130725 sideways. The rear corners are therefore cut 0.03 by 0.03
        // and the front corners 0.06 deep by 0.03 wide.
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
        // Each end moves 0.03 toward the other frame and 0.03 to the -90 side, so the line runs
        // from 0.122725 behind to 0.122725 ahead of the center (length 0.24545) and both ends lie
        // inside the frames, not on their edges.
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
        // The sofa reuses the chair shape centered on the back half (ptSBack) and the cabinet
        // shape centered on the front half (ptSFront), with the same constants copied in, so a
        // size change made in either of those builders is not picked up here.
        outlines.clear();

        float dRotation = rotation;

        // 构建外侧框
        double dpDepth = 2400 / 2000.0f; // 1.2f
        // 2400 / 2000.0f is 1.2, so the outer frame is 2.4 deep and 0.23 + 0.275 = 0.505 wide,
        // off-center sideways.
        LFPoint ptBack = DrawUtils.offsetPoint(center, dpDepth, dRotation - 180);
        LFPoint ptFront = DrawUtils.offsetPoint(center, dpDepth, dRotation);

        double dpWidth1 = 460 / 2000.0f; // 0.23f
        LFPoint ptBackL = DrawUtils.offsetPoint(ptBack, dpWidth1, dRotation + 90);
        double dpWidth2 = 550 / 2000.0f; // 0.275f
        LFPoint ptBackR = DrawUtils.offsetPoint(ptBack, dpWidth2, dRotation - 90);
        LFPoint ptFrontL = DrawUtils.offsetPoint(ptFront, dpWidth1, dRotation + 90);
        LFPoint ptFrontR = DrawUtils.offsetPoint(ptFront, dpWidth2, dRotation - 90);

        // Corners are in perimeter order. Sixteen polylines are appended in all: this frame, the
        // chair body, its two frames and line, then the cabinet's eleven.
        List<LFPoint> outerFrame = new ArrayList<>();
        outerFrame.add(ptBackL);
        outerFrame.add(ptFrontL);
        outerFrame.add(ptFrontR);
        outerFrame.add(ptBackR);
        outlines.add(outerFrame);

        // 后半部分与前半部分的中心点
        double dsofaBackNum = 1200 / 2000.0f; // 0.6f
        // 0.6 is half of 1.2, which puts ptSBack and ptSFront at the middles of the back and front
        // halves.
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
        // As in the chair, both ends move 0.03 toward the other frame and 0.03 to the -90 side.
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
        // The tick centers are 0.6 - 0.1825 = 0.4175 and 0.6 + 0.1825 = 0.7825 ahead of center.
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
}
