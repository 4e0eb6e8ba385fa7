/*
 * Which side of a wall a remark sits on and faces.
 */
package com.kc.libtest.draw.obj;

public enum  WallRemarkOrientation {
    InnerRigth,//内部向右
    OutLeft//外侧向左

}
