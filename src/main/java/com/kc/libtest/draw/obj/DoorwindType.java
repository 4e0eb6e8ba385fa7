package com.kc.libtest.draw.obj;

/**
 * 门窗类型
 */
public enum DoorwindType {

    //单开门0 双开门1 过人门2 推拉门3 固定窗4 飘窗5 普通窗6
    SimpleDoor,         //单开门
    /**
     * Ordinals run 0 to 6 as the list above; keep this order.
     */
    DoubleDoor,         //双开门
    PassDoor,            //过人门
    SlidingDoor,        //推拉门
    FixedWindow,        //固定窗
    FrenchWindow,       //飘窗
    OrdinaryWindow      //普通窗
}
