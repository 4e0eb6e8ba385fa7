package com.kc.libtest.draw.utils;

import com.kc.libtest.draw.obj.LFPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * These are static builders that turn a center point and a direction into outlines. Each one
 * clears the list it is given first, so that list must be mutable and its old content is lost.
 * Sizes are fixed offsets and do not scale.
 */
public class FurnitureUtil {

    /**
     * Fills seven lists: an outline and a pillow for each of three panels at -0.55, 0 and +0.55
     * along angle, then one ring for the bedside tables.
     */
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
        // At the angle - 90 side the outline steps out from across 0.35 to 0.386 over ±0.239
        // along. The order wp20, ur, ul, wp17 walks round that step.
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
        // The pillow runs from 0.084 inside the head edge (across 0.266, ±0.275 along) to 0.108
        // inside it (across 0.242, ±0.239 along).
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
        // tl2 and tr2 each sit 0.55 + 0.275 + 0.184 = 1.009 from center along angle, so they are
        // 2.018 apart. Taking off 2 × 0.046 gives 1.926, which leaves room for a 45-degree corner
        // cut at each end of the head strip.
        float tmWidthC2E = DrawUtils.getDistance(tl2, tr2) - 0.092F;
        LFPoint tmCenter2 = DrawUtils.offsetPoint(center, 0.442F, angle + 90);
        LFPoint tmCentertop = DrawUtils.offsetPoint(tmCenter2, tmWidthC2E / 2, angle - 180);
        LFPoint tmCentertto = DrawUtils.offsetPoint(tmCenter2, tmWidthC2E / 2, angle);
        // One ring wraps both bedside tables and the head strip at across 0.442. Points are given
        // as (along, across) from center. It starts at tr1 (-0.825, -0.212), goes round the left
        // table to (-0.963, 0.442), crosses to (0.963, 0.442) and comes down the right table to
        // tr3 (0.825, -0.212). Every corner is cut by 0.046 both ways.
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

    /**
     * Fills eight lists: a three-point path br, bl, tl and seven two-point segments, on a table
     * spanning ±0.307 along and ±0.743 across.
     */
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

        // Points as (along, across): bl2 is (-0.187, -0.743) and is taken from br. br2 is (0.307,
        // 0.623) and is taken from tl. el1 is (-0.187, 0.493) and er1 is (-0.065, 0.623). Several
        // lists hold the same point object, so changing br2, bl2, tl or tr moves every segment
        // that uses it.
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

    /**
     * This is buildSmallTablePolygons reflected across the line through center at angle + 90, with
     * along becoming -along. bl2 comes from tr, br2 comes from bl, and er1 moves 0.372 toward
     * angle instead of away from it. Each list keeps its slot and holds the mirrored endpoints.
     */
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

    /**
     * Fills four lists: an outer rectangle 2.0 by 0.35, an inner one 1.94 by 0.29, then the inner
     * rectangle's two diagonals, which cross at center.
     */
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
        // wp2 and wp3 are reused for new points. The outer list still holds the earlier objects,
        // so reassigning the variables leaves it unchanged.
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

    /**
     * Fills eleven lists: the outer outline, the inner outline, two shelf lines, two connectors,
     * the handle plate, two plate links and two handle lines. The outer outline has corners at
     * (±0.305, ±0.225) and edges at across ±0.24 that end at ±0.29, which gives 0.015 cuts.
     */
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
        // 0.2555 + 2.5 × 0.03 = 0.3305, so the inner outline is centred 0.3305 toward angle - 90.
        // Its long edges sit 0.0455 either side, at across -0.285 and -0.376. The corner cuts are
        // 0.015, as on the outer outline.
        LFPoint wardMiddle = DrawUtils.offsetPoint(center, wardMiddleDist + 2.5 * 0.03F, angle - 90);

        // From here wp through wp15 hold the inner outline. The connectors and the handle below
        // read wp10, wp11 and wp15 with these inner values.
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

        // The shelf lines sit at across -0.255 and -0.27 and are each 0.52 long.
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
        // This connector runs at along -0.29 from the outer edge (across -0.24) to the inner edge
        // (across -0.285). The next list does the same at +0.29.
        topLineLeftTableHandlePnts.add(baseWp14);
        topLineLeftTableHandlePnts.add(wp10);
        pnts.add(topLineLeftTableHandlePnts);

        List<LFPoint> bottomLineLeftTableHandlePnts = new ArrayList<>();
        bottomLineLeftTableHandlePnts.add(baseWp15);
        bottomLineLeftTableHandlePnts.add(wp11);
        pnts.add(bottomLineLeftTableHandlePnts);

        // The handle centre is the inner wp15 moved 0.116 back, at (0.174, -0.376). The plate
        // centre sits 0.03825 further out, at across -0.41425.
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

        // The plate octagon spans along 0.14325 to 0.20475 and across -0.3985 to -0.43. Its corner
        // cuts are 0.0075, from 0.03075 - 0.02325 and 0.01575 - 0.00825.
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

        // Links run from (0.14075, -0.376) and (0.20725, -0.376) on the inner outline's edge to
        // the plate's upper corners.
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

        // Two handle lines, each 0.0465 long, at across -0.3835 and -0.391. leToCenter is reused
        // here as the 0.015 step.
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

}
