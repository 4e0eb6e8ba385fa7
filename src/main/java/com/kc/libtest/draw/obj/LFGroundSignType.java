/*
 * The kinds of ground sign an LFGroundSign can be given through setType.
 */
package com.kc.libtest.draw.obj;

public enum LFGroundSignType {
    GroundSignCircle,   // 圆形
    GroundSignRect,  //矩形
    GroundSign_MaT,
    GroundSign_DiC,
    GroundSign_DiL,
    GroundSign_ShangShui,//上水地标
    GroundSign_XiaShui,//下水地标

}
