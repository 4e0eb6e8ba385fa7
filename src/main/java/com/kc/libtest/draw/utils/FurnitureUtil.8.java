package com.kc.libtest.draw.utils;

import com.kc.libtest.draw.obj.LFPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Furniture utilities:
 *  - build multi-polyline outlines around a center point and a rotation
 *  - point-in-furniture test using bounding box
 */
public class FurnitureUtil {

    /**
     * Replaces the contents of rst with four polylines for a seat drawn around center and turned
     * by rotate. list0 holds a single point 0.05 ahead of center.
     */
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
        // The triangle's tip is 0.375 ahead of center. Its base corners are 0.275 to either side.
        LFPoint p23 = DrawUtils.offsetPoint(center, 0.375f, rotate);

        List<LFPoint> list1 = new ArrayList<>();
        list1.add(p21);
        list1.add(p22);
        list1.add(p23);
        rst.add(list1);

        // Same arguments as p21 and p22, so list2 starts and ends on the triangle's base corners.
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

        // Reassigning these variables leaves list0 and list1 unchanged, because those lists
        // already hold the earlier point objects.
        p1 = DrawUtils.offsetPoint(DrawUtils.offsetPoint(center, 0.375f, rotate - 180), 0.375f, rotate + 90);
        p21 = DrawUtils.offsetPoint(p1, 0.05f, rotate - 180);
        p22 = DrawUtils.offsetPoint(DrawUtils.offsetPoint(center, 0.375f, rotate - 180), 0.375f, rotate - 90);
        p23 = DrawUtils.offsetPoint(p22, 0.05f, rotate - 180);

        // p24 lies a third of the way from p5 toward p6, so list3 starts on list2's side edge. p25
        // mirrors this on the edge from p4 to p3.
        float rt1 = DrawUtils.getAngle(p5, p6);
        LFPoint p24 = DrawUtils.offsetPoint(p5, DrawUtils.getDistance(p5, p6) / 3, rt1);

        float rt2 = DrawUtils.getAngle(p4, p3);
        LFPoint p25 = DrawUtils.offsetPoint(p4, DrawUtils.getDistance(p4, p3) / 3, rt2);

        // Runs around the back corners, 0.375 back and 0.375 to each side, with a 0.05 step
        // further back at each corner.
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
        // The test uses only the axis-aligned box, so a rotated outline is tested against a box
        // that can be larger than the shape.
        List<LFPoint> datas = new ArrayList<>();
        // The seeds give correct bounds only when every coordinate lies between 0 and 1E07. The
        // max values start at 0, so they can never come out negative.
        float xmin = 1E07F;
        float xmax = 0F;
        float ymin = 1E07F;
        float ymax = 0F;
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
        // The corners are listed in order around the box so the polygon does not cross itself.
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

    /**
     * Replaces the contents of rst with four polylines for a table around center.
     */
    public static void buildTablePolygons(LFPoint center, float rotate, List<List<LFPoint>> rst) {
        rst.clear();
        LFPoint p1 = DrawUtils.offsetPoint(center, 0.45f, rotate);
        LFPoint p2 = DrawUtils.offsetPoint(center, 0.45f, rotate - 180);
        LFPoint p3 = DrawUtils.offsetPoint(p1, 0.15f, rotate - 90);
        LFPoint p4 = DrawUtils.offsetPoint(p2, 0.15f, rotate - 90);
        LFPoint p5 = DrawUtils.offsetPoint(p2, 0.15f, rotate + 90);
        // p6 is 0.025 nearer center along rotate than p5, and 0.025 further out to the side. The
        // edge p5 to p6 is therefore a short diagonal step. p7 does the same against p8.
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
        // Repeating p3 closes the outline.
        list0.add(p3);
        rst.add(list0);

        LFPoint p9 = DrawUtils.offsetPoint(center, 0.05f, rotate - 90);
        LFPoint p10 = DrawUtils.offsetPoint(p9, 0.5f, rotate);
        LFPoint p11 = DrawUtils.offsetPoint(p9, 0.5f, rotate - 180);
        LFPoint p12 = DrawUtils.offsetPoint(p3, 0.05f, rotate);
        // p12, p13 and p14 all lie 0.05 from p3, at rotate, rotate-45 and rotate-90. The corner is
        // cut by one midpoint on that arc. p15 to p17 do the same around p4.
        LFPoint p13 = DrawUtils.offsetPoint(p3, 0.05f, rotate - 45);
        LFPoint p14 = DrawUtils.offsetPoint(p3, 0.05f, rotate - 90);
        LFPoint p15 = DrawUtils.offsetPoint(p4, 0.05f, rotate - 90);
        LFPoint p16 = DrawUtils.offsetPoint(p4, 0.05f, rotate - 135);
        LFPoint p17 = DrawUtils.offsetPoint(p4, 0.05f, rotate - 180);
        LFPoint p18 = DrawUtils.offsetPoint(p11, 0.15f, rotate + 90);
        LFPoint p19 = DrawUtils.offsetPoint(p10, 0.15f, rotate + 90);
        List<LFPoint> list1 = new ArrayList<>();
        // Starts at p8 and ends at p5, the two ends of list0 on the rotate+90 side.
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
        // Repeating p14 closes this 0.225 by 0.025 rectangle.
        list2.add(p14);
        rst.add(list2);

        LFPoint p23 = DrawUtils.offsetPoint(p3, 0.05f, rotate + 90);
        LFPoint p24 = DrawUtils.offsetPoint(p23, 0.225f, rotate - 180);
        List<LFPoint> list3 = new ArrayList<>();
        list3.add(p24);
        list3.add(p23);
        rst.add(list3);
    }

    /**
     * Replaces the contents of rst with nine polylines for a bed. Lists 1 to 4 sit around p17,
     * 0.175 back of center. Lists 5 to 8 repeat the same offsets around p43, 0.175 ahead, so the
     * two groups must be changed together.
     */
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

        // Unlike the table outline, this list does not repeat its first point. It ends at p16, 0.1
        // short of p5 along the same edge.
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

        // A one-point entry marks p17 itself. list6 does the same for p43.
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
        // p39 and p40 lie 0.0125 either side of p38 on the rotate-45 diagonal. Both are then
        // pushed 0.1 along rotate-135.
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

    /**
     * Replaces the contents of rst with five polylines for a shelf. The box is 0.6 along rotate
     * and 0.48 across.
     */
    public static void buildShelfPolygons(LFPoint center, float rotate, List<List<LFPoint>> rst) {
        rst.clear();
        LFPoint p1 = DrawUtils.offsetPoint(center, 0.3f, rotate - 180);
        LFPoint p2 = DrawUtils.offsetPoint(center, 0.3f, rotate);
        LFPoint p3 = DrawUtils.offsetPoint(p1, 0.24f, rotate + 90);
        LFPoint p4 = DrawUtils.offsetPoint(p1, 0.24f, rotate - 90);
        LFPoint p5 = DrawUtils.offsetPoint(p2, 0.24f, rotate + 90);
        LFPoint p6 = DrawUtils.offsetPoint(p2, 0.24f, rotate - 90);

        List<LFPoint> list0 = new ArrayList<>();
        // Three sides only, from p4 round to p6. The rotate-90 side is drawn by lists 2 to 4.
        list0.add(p4);
        list0.add(p3);
        list0.add(p5);
        list0.add(p6);
        rst.add(list0);

        // A line parallel to the p3 to p5 edge, 0.06 inside it.
        LFPoint p7 = DrawUtils.offsetPoint(p3, 0.06f, rotate - 90);
        LFPoint p8 = DrawUtils.offsetPoint(p5, 0.06f, rotate - 90);

        List<LFPoint> list1 = new ArrayList<>();
        list1.add(p7);
        list1.add(p8);
        rst.add(list1);

        // p10 and p11 sit 0.12 beyond the p4 to p6 side and 0.12 nearer center along rotate. Lists
        // 3 and 4 therefore each slant 0.12 by 0.12 out to them.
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
