package com.kc.libtest.draw.obj;

public enum PillarType {
    PillarTypeCircle,//圆形
    PillarTypeRect,//矩形
    PillarType_Feng,//风道
    PillarType_Bao,//包管
    PillarType_Luo,//落水管
    PillarTypePolygon
}
