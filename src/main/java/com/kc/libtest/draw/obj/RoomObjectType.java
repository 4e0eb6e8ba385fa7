package com.kc.libtest.draw.obj;

/**
 * Selects which export branch in Export3DUtil handles a wall object.
 */
public enum RoomObjectType {
    LFWallSign,//墙
    LFBeam,//梁

    LFGroundSign,//地
    LFPillar//柱
}
