package com.kc.libtest.draw.obj;

/**
 * Export maps only the first three to a 3D type; others stay unset.
 */
public enum WindowType {
    WindowTypeFixedWindow,// 固定窗
    WindowTypeFrenchWindow,// 落地窗
    WindowTypeOrdinaryWindow,//普通窗
    WindowTypeCornerWindow,// 转角窗
    WindowTypeSlidingWindow,//推拉窗
    WindowTypeSkyLightWindow,//天窗
    WindowTypeCustomWindow,



}
