package com.kc.libtest.draw.obj;

/**
 * Wall shape: an arc wall or a straight rectangular wall.
 */
public enum WallType {
    WillTypeCircle, // 弧形墙
    WillTypeRect, //矩形墙
}
