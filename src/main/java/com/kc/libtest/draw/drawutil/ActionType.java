package com.kc.libtest.draw.drawutil;

/** What a touch on the drawing canvas does. */
public enum ActionType {
    move, Line, Arc, dragWall, move_hole, Edite_RoomObject, Remark, Furniture, Editer, edittingArcLabel, RoomName, center
}
