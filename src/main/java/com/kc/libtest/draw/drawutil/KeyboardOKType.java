/*
 * Enum of element kinds such as walls, doors, windows, beams, marks, angles and ground labels.
 */
package com.kc.libtest.draw.drawutil;

public enum KeyboardOKType {
    NULL,

    Wall,//墙
    Door,//门
    Window,//窗
    PiaoWindow,
    groundWindow,//落地窗
    PillarC,
    PillarR,
    Beam,//梁
    LandMarkR,
    LandMarkC,
    WallMark,

    Angle,

    LandMarkR_1,
    LandMarkC_2,
    WallMark_1,
    WallMark_2,

    LFGroundLabel,//地面标注


}
