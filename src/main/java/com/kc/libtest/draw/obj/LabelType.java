/*
 * Label kinds; getRectPoints widens one side of the hit box for door, wall and facade kinds.
 */
package com.kc.libtest.draw.obj;

public enum LabelType {
    doorLeftTop,doorLeftBottom,doorRigthTop,doorRigthBottom,
    wallLabelNei, wallLabelWai, labelDragLSRect, labelDragLERect, labelDragRSRect, labelDragRERect, cuttingWall, dragingWall,wallLabelArc,
    facadeLabelNei, facadeLabelWai
}
