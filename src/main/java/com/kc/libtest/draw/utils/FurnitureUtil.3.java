package com.kc.libtest.draw.utils;

import com.kc.libtest.draw.obj.LFPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds furniture symbols as lists of outlines around a center point. Distances are in the units
 * DrawUtils.offsetPoint takes. angle is the long axis, and angle ± 90 are the two sides.
 */
public class FurnitureUtil {

    /**
     * 沙发
     *
     * @param rectPoint center point
     * @param angle     rotation angle in degrees
     * @param shapes    cleared and filled with the outlines
     */
    public static void buildSofaShapes(LFPoint rectPoint, float angle, List<List<LFPoint>> shapes) {
        // The caller's list is reused. Anything already in it is dropped.
        shapes.clear();

        float length = 1;
        // With length 1, width is 0.2. The outer outline is therefore 2 long (±1 along angle) and
        // 0.4 across (±0.2).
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
        // Corners are added in perimeter order (one side, then back along the other) so the
        // outline does not cross itself.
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
        // Inner rim is 0.03 inside the outer outline on every side (0.97 against 1, 0.17 against
        // 0.2).
        List<LFPoint> sub2 = new ArrayList<LFPoint>();
        sub2.add(p9);
        sub2.add(p11);
        sub2.add(p12);
        sub2.add(p10);
        shapes.add(sub2);

        //靠背========================================
        //center p1
        LFPoint rectSub1 = DrawUtils.offsetPoint(rectPoint , 1.0f /1.5f , angle - 180);
        // Backrest strip: its ends sit 1 / 1.5 (about 0.667) either side of the center, and it is
        // 0.085 deep (half of 0.17) toward +90 only.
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
        // 0.05666667 is two thirds of the 0.085 backrest depth (0.17 / 3).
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
        // 0.425 / 15 is about 0.0283, half of the 0.0567 center-line offset. The button row sits
        // that far beyond the p13–p14 edge on the +90 side.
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
        // The strokes run along the diagonals, 45 degrees either side of angle and their
        // opposites.
        float theta = angle - 45.0f;
        float theta2 = angle + 45.0f;
        //center
        LFPoint p1 = DrawUtils.offsetPoint(rectPoint, minDistance, theta - 180);
        // Strokes start 0.08 out, not at the center, so a gap of that radius stays open around the
        // point. Each one ends 0.4 out.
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
        // The last entry holds a single point, the center. Consumers must accept a one-point
        // outline.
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

        // Outer outline is 1.2 long (±0.6) and 0.35 across (±0.175).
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
        // 0.57000005 is 0.6 - 0.03 as computed in float. Together with 0.145 (0.175 - 0.03), it
        // keeps a 0.03 inset on every side.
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
        // A zigzag from the -90 corner at one end, through both long-side midpoints, to the +90
        // corner at the other end. The point order decides the stroke, so keep it.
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

        // A single diagonal from the -90 corner at one end to the +90 corner at the other.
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
        // width is 0.175, so the outline is 2 long (±1) and 0.35 across.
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
        // Inner rim inset is 0.0377 on every side (1 - 0.9623 = 0.175 - 0.1373).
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
        // Outer outline is 0.8 along angle (±0.4) and 1.2 across (±0.6). The inner one below is
        // 0.03 inside it.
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
        // p13 lies on the back edge, 0.3 toward +90 (half of the 0.6 half-width). The two 0.176
        // steps push p14 0.352 beyond that edge, and the panel spans 0.2 either side of p13, so
        // 0.1 to 0.5 across.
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


        // A 0.016-wide strip outside the +90 side of the panel. It runs from the back edge to
        // 0.016 short of the panel's far edge.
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

        // Rule 0.048 in from the panel's far edge, back toward the cabinet body.
        LFPoint p250 = DrawUtils.offsetPoint(p15 , 0.048f , angle);
        LFPoint p251 = DrawUtils.offsetPoint(p16 , 0.048f , angle);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p250);
        sub2.add(p251);
        shapes.add(sub2);

        // lineGap is the panel depth less the 0.048 rule: 0.352 - 0.048 = 0.304.
        float lineGap = DrawUtils.getDistance(p250 , p17);
        LFPoint p70 = DrawUtils.getMidPoint(p250, p17);
        LFPoint p71 = DrawUtils.getMidPoint(p251, p18);
        sub2 = new ArrayList<LFPoint>();
        sub2.add(p70);
        sub2.add(p71);
        shapes.add(sub2);

        // One eighth of lineGap (0.304 / 8 = 0.038) places the two lines either side of the middle
        // line. If the panel depth changes, they scale with it.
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
        // Same panel, mirrored onto the -90 side of the back edge.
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
        // Panels at the forward end mirror the back ones across the cabinet's transverse axis.
        // They extend 0.352 along angle instead.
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

        // Again 0.304, measured from the rule back to the forward edge.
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

        // lineGap still holds the value measured for the p38 block. It fits here only because this
        // block has the same sizes (0.352 deep, 0.048 rule), which makes it 0.304 again.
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

}
