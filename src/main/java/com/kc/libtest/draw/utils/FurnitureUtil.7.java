package com.kc.libtest.draw.utils;

import com.kc.libtest.draw.obj.LFPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds furniture drawings as lists of point lists, all placed relative to one anchor and a
 * heading angle, so a figure can be moved and turned as a whole. In these comments, (a, b) means a
 * along angle and b along angle + 90, both measured from uLPoint.
 */
public class FurnitureUtil {

    /**
     * Fills list with the sofa figure, 2.4 along angle by 1.5 across. Each call creates new points
     * and new inner lists, so a result the caller keeps is not touched by a later call that uses
     * another list.
     */
    public static void fillSofaOutlines(LFPoint uLPoint, float angle, List<List<LFPoint>> list) {
        // Clearing first makes each call a replace, not an append; reusing one list would
        // otherwise stack copies of the figure.
        list.clear();
        LFPoint offsetPoint = DrawUtils.offsetPoint(uLPoint, 0.55f, angle - 180.0f);
        LFPoint offsetPoint2 = DrawUtils.offsetPoint(uLPoint, 1.85f, angle);
        LFPoint offsetPoint3 = DrawUtils.offsetPoint(offsetPoint, 0.55f, angle + 90.0f);
        LFPoint offsetPoint4 = DrawUtils.offsetPoint(offsetPoint, 0.95f, angle - 90.0f);
        LFPoint offsetPoint5 = DrawUtils.offsetPoint(offsetPoint2, 0.55f, angle + 90.0f);
        LFPoint offsetPoint6 = DrawUtils.offsetPoint(uLPoint, 0.95f, angle - 90.0f);
        List<LFPoint> arrayList = new ArrayList<>();
        // L-shaped outline in drawing order: (-0.55, 0.55), (1.85, 0.55), (1.85, 0), (0, 0), (0,
        // -0.95), (-0.55, -0.95). The long arm is 2.4 by 0.55 and the short leg 0.55 by 0.95.
        // Reordering these points makes the edges cross.
        arrayList.add(offsetPoint3);
        arrayList.add(offsetPoint5);
        arrayList.add(offsetPoint2);
        arrayList.add(uLPoint);
        arrayList.add(offsetPoint6);
        arrayList.add(offsetPoint4);
        list.add(arrayList);

        LFPoint midPoint = DrawUtils.getMidPoint(uLPoint, offsetPoint6);
        // Centre of the short leg, (-0.275, -0.475): half of 0.55 and half of 0.95.
        LFPoint offsetPoint7 = DrawUtils.offsetPoint(midPoint, 0.275f, angle - 180.0f);
        // Anchor in the long arm at (0.925, 0.305). 0.305 sits 0.03 past the arm's centre line at
        // 0.275; the uneven 0.153 / 0.213 offsets below cancel that shift.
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
        // Octagon around the leg centre. It is a 0.38145 by 0.6709 rectangle (twice 0.190725 and
        // twice 0.33545) with each corner cut by 0.03. That 0.03 is the difference between
        // 0.190725 and 0.160725, and between 0.33545 and 0.30545. It leaves margins of 0.084275
        // and 0.13955 inside the leg.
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
        // Two smaller pieces inside that octagon, centred 0.152725 on either side of the leg
        // centre along angle + 90.
        LFPoint offsetPoint21 = DrawUtils.offsetPoint(offsetPoint7, 0.152725f, angle + 90.0f - 180.0f);
        LFPoint offsetPoint22 = DrawUtils.offsetPoint(offsetPoint7, 0.152725f, angle + 90.0f);
        // 0.122724995f and 0.092724994f are the float values of 0.122725 and 0.092725.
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
        // First inner piece: 0.26145 wide (twice 0.130725), running from b = -0.75045 to -0.535.
        // Its corners at the -0.75045 end are cut 0.03 each way. At the -0.535 end the cut is 0.03
        // across but 0.06 along (0.092725 against 0.032725), so its two ends are not mirror
        // images.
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
        // Second inner piece: same width, running from b = -0.475 to -0.16955, with all four
        // corners cut by about 0.03. It sits 0.06 from the first piece.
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
        // Both ends move 0.03 along angle + 90 toward each other, then 0.03 along angle. This
        // gives a line at a = -0.245 running from b = -0.597725 to -0.352275.
        LFPoint offsetPoint47 = DrawUtils.offsetPoint(DrawUtils.offsetPoint(offsetPoint21, 0.03f, angle + 90.0f), 0.03f, angle + 90.0f - 90.0f);
        LFPoint offsetPoint48 = DrawUtils.offsetPoint(DrawUtils.offsetPoint(offsetPoint22, 0.03f, angle + 90.0f - 180.0f), 0.03f, angle + 90.0f - 90.0f);
        List<LFPoint> arrayList5 = new ArrayList<>();
        arrayList5.add(offsetPoint47);
        arrayList5.add(offsetPoint48);
        list.add(arrayList5);
        // Rectangle in the long arm: a from 0.56 to 1.29 (0.365 either side of 0.925) and b from
        // 0.092 to 0.458. This centres it on b = 0.275, with 0.092 of margin to both edges of the
        // arm.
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
        // Line across that rectangle at b = 0.152.
        LFPoint offsetPoint55 = DrawUtils.offsetPoint(offsetPoint49, 0.153f, angle - 90.0f);
        LFPoint offsetPoint56 = DrawUtils.offsetPoint(offsetPoint50, 0.153f, angle - 90.0f);
        List<LFPoint> arrayList7 = new ArrayList<>();
        arrayList7.add(offsetPoint55);
        arrayList7.add(offsetPoint56);
        list.add(arrayList7);
        // Two centres at a = 0.7425 and a = 1.1075, each 0.1825 from the anchor. Around each
        // centre, one tick per direction runs inward from 0.1405 to 0.044, leaving a gap of 0.044
        // at the centre. Each pair lists the outer end first. 0.14050001 is the float nearest
        // 0.1405.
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
        // The last entry joins the two tick centres, which are 0.365 apart.
        List<LFPoint> arrayList16 = new ArrayList<>();
        arrayList16.add(offsetPoint57);
        arrayList16.add(offsetPoint58);
        list.add(arrayList16);
    }

    /**
     * Fills list with the armchair figure, clearing it first; results are owned as with the sofa.
     * Outer extent is 1.5 along angle by 2.6 across.
     */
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
        // U-shaped outline in drawing order. The back runs from a = -0.55 to 0 across b = -1.3 to
        // 1.3. Two sides 0.55 wide reach to a = 0.95, leaving an opening 1.5 across and 0.95 deep.
        arrayList.add(offsetPoint2);
        arrayList.add(offsetPoint7);
        arrayList.add(offsetPoint6);
        arrayList.add(offsetPoint4);
        arrayList.add(offsetPoint5);
        arrayList.add(offsetPoint8);
        arrayList.add(offsetPoint9);
        arrayList.add(offsetPoint3);
        list.add(arrayList);
        // The midpoint of (0, 0.75) and (0, -0.75) is uLPoint itself, so the piece centre (-0.275,
        // 0) lies in the middle of the back.
        LFPoint midPoint = DrawUtils.getMidPoint(offsetPoint4, offsetPoint5);
        LFPoint offsetPoint10 = DrawUtils.offsetPoint(midPoint, 0.275f, angle - 180.0f);
        // Side anchor at (0.475, 1.055), 0.03 past the side's centre line at b = 1.025, matching
        // the sofa's 0.305.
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
        // From here on the pieces repeat the sofa's, with the same offsets and point order, placed
        // around (-0.275, 0) and the side anchor. Editing one figure does not change the other.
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
        // Rectangle from a = 0.11 to 0.84 and b = 0.842 to 1.208. It is centred on the side at b =
        // 1.025 and fits within the side's 0.95 length.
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

    /**
     * Fills list with the table figure, clearing it first: a 0.9 by 0.9 square centred on uLPoint.
     */
    public static void fillTableOutlines(LFPoint uLPoint, float angle, List<List<LFPoint>> list) {
        list.clear();
        LFPoint offsetPoint = DrawUtils.offsetPoint(uLPoint, 0.45f, angle - 180.0f);
        LFPoint offsetPoint2 = DrawUtils.offsetPoint(uLPoint, 0.45f, angle);
        LFPoint offsetPoint3 = DrawUtils.offsetPoint(offsetPoint, 0.45f, angle + 90.0f);
        LFPoint offsetPoint4 = DrawUtils.offsetPoint(offsetPoint, 0.45f, angle - 90.0f);
        LFPoint offsetPoint5 = DrawUtils.offsetPoint(offsetPoint2, 0.45f, angle + 90.0f);
        LFPoint offsetPoint6 = DrawUtils.offsetPoint(uLPoint, 0.45f, angle - 90.0f);
        // Traces (0, -0.45), (-0.45, -0.45), (-0.45, 0.45), (0.45, 0.45), (0.45, 0), skipping the
        // (0.45, -0.45) corner.
        List<LFPoint> arrayList = new ArrayList<>();
        arrayList.add(offsetPoint6);
        arrayList.add(offsetPoint4);
        arrayList.add(offsetPoint3);
        arrayList.add(offsetPoint5);
        arrayList.add(offsetPoint2);
        list.add(arrayList);

        // Diagonal between the two ends of the trace above, closing the 0.45 by 0.45 corner that
        // the trace skips.
        List<LFPoint> arrayList1 = new ArrayList<>();
        arrayList1.add(offsetPoint6);
        arrayList1.add(offsetPoint2);
        list.add(arrayList1);
    }

    /**
     * Fills list with the bed figure, clearing it first. The outer rectangle is 0.6 along angle
     * and runs from b = -0.3 to 0.39.
     */
    public static void fillBedOutlines(LFPoint uLPoint, float angle, List<List<LFPoint>> list) {
        list.clear();
        LFPoint offsetPoint = DrawUtils.offsetPoint(uLPoint, 0.3f, angle - 180.0f);
        LFPoint offsetPoint2 = DrawUtils.offsetPoint(uLPoint, 0.3f, angle);
        // 0.39 is 0.3 plus twice 1.5 * 0.03, so the band built further down shares this top edge.
        // 0.39000002 is its float value.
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

        // This entry holds a single point, (0, 0.03), so consumers must handle lists with fewer
        // than two points.
        LFPoint offsetPoint7 = DrawUtils.offsetPoint(uLPoint, 0.03f, angle + 90.0f);
        // arrayList2 gets a new list each time instead of being cleared, so entries already added
        // to list stay as they were.
        arrayList2 = new ArrayList<>();
        arrayList2.add(offsetPoint7);
        list.add( arrayList2);

        // 1.5 is a double literal, so 0.3f + 1.5 * 0.03f is computed in double: 0.345, the middle
        // of the band that runs from b = 0.3 to 0.39.
        LFPoint offsetPoint8 = DrawUtils.offsetPoint(uLPoint, 0.3f + 1.5 * 0.03f, angle + 90.0f);
        LFPoint offsetPoint9 = DrawUtils.offsetPoint(offsetPoint8, 0.3f, angle - 180.0f);
        LFPoint offsetPoint10 = DrawUtils.offsetPoint(offsetPoint8, 0.3f, angle);
        LFPoint offsetPoint11 = DrawUtils.offsetPoint(offsetPoint9, 1.5 * 0.03f, angle + 90.0f);
        LFPoint offsetPoint12 = DrawUtils.offsetPoint(offsetPoint9, 1.5 * 0.03f, angle - 90.0f);
        LFPoint offsetPoint13 = DrawUtils.offsetPoint(offsetPoint10, 1.5 * 0.03f, angle + 90.0f);
        LFPoint offsetPoint14 = DrawUtils.offsetPoint(offsetPoint10, 1.5 * 0.03f, angle - 90.0f);
        arrayList2 = new ArrayList<>();
        // Band rectangle: a = ±0.3, b from 0.3 to 0.39. Its top edge lies on the outer rectangle's
        // top edge.
        arrayList2.add(offsetPoint11);
        arrayList2.add(offsetPoint13);
        arrayList2.add(offsetPoint14);
        arrayList2.add(offsetPoint12);
        list.add(arrayList2);

        // Full-width line at b = 0.285, 0.015 below the band.
        LFPoint offsetPoint15 = DrawUtils.offsetPoint(uLPoint, 0.28500003f, angle + 90.0f);
        LFPoint offsetPoint16 = DrawUtils.offsetPoint(offsetPoint15, 0.3f, angle - 180.0f);
        LFPoint offsetPoint17 = DrawUtils.offsetPoint(offsetPoint15, 0.3f, angle);
        arrayList2 = new ArrayList<>();
        arrayList2.add(offsetPoint16);
        arrayList2.add(offsetPoint17);
        list.add(arrayList2);

        // Three collinear points on the band's centre line: from a = -0.15 to -0.225, then on to
        // -0.045. The path starts inside its own span and runs back over it.
        LFPoint offsetPoint18 = DrawUtils.offsetPoint(offsetPoint8, 0.15f, angle - 180.0f);
        LFPoint offsetPoint19 = DrawUtils.offsetPoint(offsetPoint18, 2.5 * 0.03f, angle - 180.0f);
        LFPoint offsetPoint20 = DrawUtils.offsetPoint(offsetPoint18, 3.5 * 0.03f, angle);
        arrayList2 = new ArrayList<>();
        arrayList2.add(offsetPoint18);
        arrayList2.add(offsetPoint19);
        arrayList2.add(offsetPoint20);
        list.add(arrayList2);

        // Small rectangle centred at (0.15, 0.345), 0.12 along angle by 0.03 across, lying inside
        // the band.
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
}
