/*
 * Holds a passage's wall index, start and end points, and height.
 */
package com.kc.libtest.draw.show3D;

public class KPass {
    private String mWallIndex;//通道所在墙面的索引
    private KPoint mKPassStartPoint;//通道所在墙面开始点
    private KPoint mKPassEndPoint;//通道所在墙面的结束点
    private float mKPassHeight;//通道的高度
}
