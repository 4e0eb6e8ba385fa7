/*
 * Six constants whose ordinals, 0 to 5, match the numbers in their trailing comments, so
 * reordering them would change those numbers.
 */
package com.kc.libtest.draw.obj;

/**
 * 方向
 */
public enum DoorOrientation {

    DoorOrientationStartPoint_add90, //开始点 0
    DoorOrientationEndPoint_add90,  //结束点 1
    DoorOrientationStartPoint_minus90, //开始点 2
    DoorOrientationEndPoint_minus90, //结束点 3
    DoorOrientationAdd90, //4
    DoorOrientationMinus90,//5
}
