package com.kc.libtest.draw.obj;

/**
 * 门类型
 */

public enum DoorType {

    //单开门 双开门 过人门 推拉门 旋转门 车库门 自定义门 门洞
    DoorTypeSimpleDoor,     //单开门0
    /**
     * Trailing numbers equal ordinal(); adding a constant anywhere but the end shifts them.
     */
    DoorTypeDoubleDoor,     //双开门1
    DoorTypePassDoor,        //过人门2
    DoorTypeSlidingDoor,    //推拉门3
    DoorTypeRoateDoor,      //旋转门4
    DoorTypeGarageDoor,     //车库门5
    DoorTypeCustomDoor,     //自定义门6
    DoorTypeDoorway         //门洞7
}
