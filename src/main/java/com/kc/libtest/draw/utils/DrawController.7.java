package com.kc.libtest.draw.utils;
import com.kc.libtest.draw.DrawActivity;
import com.kc.libtest.draw.customview.Constant;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.obj.LFRoom;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.obj.LabelType;

public class DrawController {
    private KCanvas canvas;
    private DrawActivity activity;

    /**
     * Resizes a wall's thickness from a dragged thickness label. type picks the face: wallLabelNei
     * uses the LS/LE label rects and wallLabelWai uses the RS/RE ones. The wall's centre line is
     * then shifted, and its neighbours, virtual walls and rooms are brought back in line with it.
     */
    public void adjustWallLabel(LFWall wall, LabelType type) {
        LFRoom room = null, theOtherRoom = null;
        LFWall startNeiWall = null, endNeiWall = null, theOtherStartNeiWall = null, theOtherEndNeiWall = null;
        int startNeiIndex = -1, endNeiIndex = -1, theOtherStartNeiIndex = -1, theOtherEndNeiIndex = -1;
        // A total wall uses both of its rooms, and the label side decides which one is "room". Any
        // other wall uses only roomIndex_1.
        if (wall.isTotalWall) {
            if (type == LabelType.wallLabelNei) {
                room = canvas.house.houseRooms.get(wall.roomIndex_1);
                theOtherRoom = canvas.house.houseRooms.get(wall.roomIndex_2);
            } else if (type == LabelType.wallLabelWai) {
                room = canvas.house.houseRooms.get(wall.roomIndex_2);
                theOtherRoom = canvas.house.houseRooms.get(wall.roomIndex_1);
            }
        } else {
            if (wall.roomIndex_1 != -1) {
                room = canvas.house.houseRooms.get(wall.roomIndex_1);
            } else {
                // If the wall has no first room, a message is shown and nothing is changed.
                DisplayUtil.showMessage("房间未闭合");
                return;
            }
        }
        float diffWall = 0;
        // A neighbour is any other wall in the same room that shares a centre endpoint. Index 1
        // means the neighbour's start point is shared and 9 means its end point is. If several
        // walls match, the last one wins.
        if (room != null) for (LFWall roomWall : room.roomWalls) {
            if (roomWall.equals(wall)) {  //本身
                continue;
            }
            if (DrawUtils.isSamePoint(wall.centerStartPoint, roomWall.centerStartPoint)) {
                startNeiWall = roomWall;
                startNeiIndex = 1;
            } else if (DrawUtils.isSamePoint(wall.centerStartPoint, roomWall.centerEndPoint)) {
                startNeiWall = roomWall;
                startNeiIndex = 9;
            }
            if (DrawUtils.isSamePoint(wall.centerEndPoint, roomWall.centerStartPoint)) {
                endNeiWall = roomWall;
                endNeiIndex = 1;
            } else if (DrawUtils.isSamePoint(wall.centerEndPoint, roomWall.centerEndPoint)) {
                endNeiWall = roomWall;
                endNeiIndex = 9;
            }
        }
        if (theOtherRoom != null) for (LFWall roomWall : theOtherRoom.roomWalls) {
            if (roomWall.equals(wall)) {
                continue;
            }
            if (DrawUtils.isSamePoint(wall.centerStartPoint, roomWall.centerStartPoint)) {
                theOtherStartNeiWall = roomWall;
                theOtherStartNeiIndex = 1;
            } else if (DrawUtils.isSamePoint(wall.centerStartPoint, roomWall.centerEndPoint)) {
                theOtherStartNeiWall = roomWall;
                theOtherStartNeiIndex = 9;
            }
            if (DrawUtils.isSamePoint(wall.centerEndPoint, roomWall.centerStartPoint)) {
                theOtherEndNeiWall = roomWall;
                theOtherEndNeiIndex = 1;
            } else if (DrawUtils.isSamePoint(wall.centerEndPoint, roomWall.centerEndPoint)) {
                theOtherEndNeiWall = roomWall;
                theOtherEndNeiIndex = 9;
            }
        }

        boolean b = false;

        // Only one end drives the shift. The start neighbour is tried first, and b stops the end
        // branch once it has run.
        if (type == LabelType.wallLabelNei) {
            if (startNeiWall != null && (DrawUtils.isParallelWall(wall, startNeiWall) || startNeiWall.isVirtual)) {

                // LRORI must equal ori or its opposite exactly, as floats. That match decides
                // whether data is added to or taken from the old value.
                float ori = DrawUtils.getDirection(wall.labelDragLSRect.leftPointL, wall.labelDragLSRect.rigthPointR);

                float oriOpposite = -1;
                if (ori <= 180f) {
                    oriOpposite = ori + 180;
                } else if (ori > 180) {
                    oriOpposite = ori - 180;
                }
                // Only reached when ori is exactly 180, so that the opposite stays in 0..359.
                if (oriOpposite == 360) oriOpposite = 0;

                if (wall.wallThickness > wall.labelDragLSRect.borderThick) {
                    if (ori == wall.labelDragLSRect.LRORI) {
                        // For example, thickness 24, oldData 10 and data 6 give 24 - (10 - 6) =
                        // 20.
                        diffWall = wall.wallThickness - (wall.labelDragLSRect.oldData - wall.labelDragLSRect.data);
                    } else if (oriOpposite == wall.labelDragLSRect.LRORI) {
                        diffWall = wall.wallThickness - (wall.labelDragLSRect.oldData + wall.labelDragLSRect.data);
                    }
                } else if (wall.wallThickness < wall.labelDragLSRect.borderThick) {
                    if (ori == wall.labelDragLSRect.LRORI) {
                        diffWall = wall.wallThickness - (wall.labelDragLSRect.data - wall.labelDragLSRect.oldData);
                    } else if (oriOpposite == wall.labelDragLSRect.LRORI) {
                        diffWall = wall.wallThickness + (wall.labelDragLSRect.data + wall.labelDragLSRect.oldData);
                    }

                } else {
                    // For example, borderThick 20 and data 5 give a new thickness of 25.
                    diffWall = wall.labelDragLSRect.borderThick + wall.labelDragLSRect.data;
                }
                // The centre line moves by half the change so the other face stays put. For
                // example, going from 24 to 30 gives a shift of 3. When the thickness is
                // unchanged, diff is 0 and ori2 has no effect.
                float diff = Math.abs((diffWall - wall.wallThickness) / 2);
                float ori2 = 0f;
                if (diffWall > wall.wallThickness) {
                    ori2 = wall.wallOri - 90f;
                } else if (diffWall < wall.wallThickness) {
                    ori2 = wall.wallOri + 90f;
                }

                wall.centerStartPoint = DrawUtils.offsetPoint(wall.centerStartPoint, diff, ori2);
                // The end is rebuilt from the moved start so the wall keeps its length and
                // direction.
                wall.centerEndPoint = DrawUtils.offsetPoint(wall.centerStartPoint, wall.wallLength, wall.wallOri);
                wall.setWallThiness(diffWall);
                b = true;
            }
            if (endNeiWall != null&&!b && (DrawUtils.isParallelWall(wall, endNeiWall)||endNeiWall.isVirtual)) {

                float ori = DrawUtils.getDirection(wall.labelDragLERect.leftPointL, wall.labelDragLERect.rigthPointR);
                float oriOpposite = -1;
                if (ori <= 180f) {
                    oriOpposite = ori + 180;
                } else if (ori > 180) {
                    oriOpposite = ori - 180;
                }
                if (oriOpposite == 360) oriOpposite = 0;

                if (wall.wallThickness > wall.labelDragLERect.borderThick) {
                    if (ori == wall.labelDragLERect.LRORI) {
                        diffWall = wall.wallThickness - (wall.labelDragLERect.oldData - wall.labelDragLERect.data);
                    } else if (oriOpposite == wall.labelDragLERect.LRORI) {
                        diffWall = wall.wallThickness - (wall.labelDragLERect.oldData + wall.labelDragLERect.data);
                    }
                } else if (wall.wallThickness < wall.labelDragLERect.borderThick) {
                    if (ori == wall.labelDragLERect.LRORI) {
                        diffWall = wall.wallThickness - (wall.labelDragLERect.data - wall.labelDragLERect.oldData);
                    } else if (oriOpposite == wall.labelDragLERect.LRORI) {
                        diffWall = wall.labelDragLERect.data + wall.labelDragLERect.oldData + wall.wallThickness;
                    }
                } else {
                    diffWall = wall.labelDragLERect.data + wall.labelDragLERect.borderThick;
                }
                float diff = Math.abs((diffWall - wall.wallThickness) / 2);
                float ori2 = 0f;
                if (diffWall > wall.wallThickness) {
                    ori2 = wall.wallOri - 90f;
                } else if (diffWall < wall.wallThickness) {
                    ori2 = wall.wallOri + 90f;
                }
                wall.centerEndPoint = DrawUtils.offsetPoint(wall.centerEndPoint, diff, ori2);
                // This side moves the end point first and rebuilds the start point backwards along
                // wallNagetiveOri.
                wall.centerStartPoint = DrawUtils.offsetPoint(wall.centerEndPoint, wall.wallLength, wall.wallNagetiveOri);
                wall.setWallThiness(diffWall);
            }
        } else if (type == LabelType.wallLabelWai) {
            if (startNeiWall != null && (DrawUtils.isParallelWall(wall, startNeiWall) || startNeiWall.isVirtual)) {

                float ori = DrawUtils.getDirection(wall.labelDragRSRect.leftPointL, wall.labelDragRSRect.rigthPointR);

                float oriOpposite = -1;
                if (ori <= 180f) {
                    oriOpposite = ori + 180;
                } else if (ori > 180) {
                    oriOpposite = ori - 180;
                }
                if (oriOpposite == 360) oriOpposite = 0;

                if (wall.wallThickness > wall.labelDragRSRect.borderThick) {
                    if (ori == wall.labelDragRSRect.LRORI) {
                        diffWall = wall.wallThickness - (wall.labelDragRSRect.oldData - wall.labelDragRSRect.data);
                    } else if (oriOpposite == wall.labelDragRSRect.LRORI) {
                        diffWall = wall.wallThickness - (wall.labelDragRSRect.oldData + wall.labelDragRSRect.data);
                    }
                } else if (wall.wallThickness < wall.labelDragRSRect.borderThick) {
                    if (ori == wall.labelDragRSRect.LRORI) {
                        diffWall = wall.wallThickness - (wall.labelDragRSRect.data - wall.labelDragRSRect.oldData);
                    } else if (oriOpposite == wall.labelDragRSRect.LRORI) {
                        diffWall = wall.wallThickness + (wall.labelDragRSRect.data + wall.labelDragRSRect.oldData);
                    }
                } else {
                    diffWall = wall.labelDragRSRect.borderThick + wall.labelDragRSRect.data;
                }
                float diff = Math.abs((diffWall - wall.wallThickness) / 2);
                float ori2 = 0f;
                if (diffWall > wall.wallThickness) {
                    // The outer label grows the wall toward the side opposite to the inner label,
                    // so the signs of the 90 degree turn are swapped.
                    ori2 = wall.wallOri + 90f;
                } else if (diffWall < wall.wallThickness) {
                    ori2 = wall.wallOri - 90f;
                }

                wall.centerStartPoint = DrawUtils.offsetPoint(wall.centerStartPoint, diff, ori2);
                wall.centerEndPoint = DrawUtils.offsetPoint(wall.centerStartPoint, wall.wallLength, wall.wallOri);
                wall.setWallThiness(diffWall);
                b = true;
            }
            if (endNeiWall != null&&!b && (DrawUtils.isParallelWall(wall, endNeiWall)||endNeiWall.isVirtual)) {


                float ori = DrawUtils.getDirection(wall.labelDragRERect.leftPointL, wall.labelDragRERect.rigthPointR);
                float oriOpposite = -1;
                if (ori <= 180f) {
                    oriOpposite = ori + 180;
                } else if (ori > 180) {
                    oriOpposite = ori - 180;
                }
                if (oriOpposite == 360) oriOpposite = 0;

                if (wall.wallThickness > wall.labelDragRERect.borderThick) {
                    if (ori == wall.labelDragRERect.LRORI) {
                        diffWall = wall.wallThickness - (wall.labelDragRERect.oldData - wall.labelDragRERect.data);
                    } else if (oriOpposite == wall.labelDragRERect.LRORI) {
                        diffWall = wall.wallThickness - (wall.labelDragRERect.oldData + wall.labelDragRERect.data);

                    }
                } else if (wall.wallThickness < wall.labelDragRERect.borderThick) {
                    if (ori == wall.labelDragRERect.LRORI) {
                        diffWall = wall.wallThickness - (wall.labelDragRERect.data - wall.labelDragRERect.oldData);
                    } else if (oriOpposite == wall.labelDragRERect.LRORI) {
                        diffWall = wall.labelDragRERect.data + wall.labelDragRERect.oldData + wall.wallThickness;
                    }
                } else {
                    diffWall = wall.labelDragRERect.data + wall.labelDragRERect.borderThick;
                }
                float diff = Math.abs((diffWall - wall.wallThickness) / 2);
                float ori2 = 0f;
                if (diffWall > wall.wallThickness) {
                    ori2 = wall.wallOri + 90f;
                } else if (diffWall < wall.wallThickness) {
                    ori2 = wall.wallOri - 90f;
                }
                wall.centerEndPoint = DrawUtils.offsetPoint(wall.centerEndPoint, diff, ori2);
                wall.centerStartPoint = DrawUtils.offsetPoint(wall.centerEndPoint, wall.wallLength, wall.wallNagetiveOri);
                wall.setWallThiness(diffWall);
            }
        }

        LFWall virtualWallStart = null, virtualWallEnd = null;
        //新建虚拟墙
        if (startNeiWall != null) {
            if (!startNeiWall.isVirtual && DrawUtils.isParallelWall(wall, startNeiWall)) {
                if (startNeiIndex == 1) {
                    virtualWallStart = new LFWall(startNeiWall.centerStartPoint, wall.centerStartPoint, 0.00001f);
                } else if (startNeiIndex == 9) {
                    virtualWallStart = new LFWall(startNeiWall.centerEndPoint, wall.centerStartPoint, 0.00001f);
                }
                virtualWallStart.isVirtual = true;
                virtualWallStart.isTotalWall = wall.isTotalWall;
                virtualWallStart.isCutting = true;
                if (wall.roomIndex_1 != -1) {
                    LFRoom virtualRoom = canvas.house.houseRooms.get(wall.roomIndex_1);
                    virtualWallStart.roomIndex_1 = wall.roomIndex_1;
                    virtualWallStart.lineIndexInroom_1 = wall.lineIndexInroom_1;
                    // In room 1 the start bridge takes the wall's own slot, which pushes the wall
                    // one place on. In room 2 it goes directly after the wall.
                    virtualRoom.roomWalls.add(virtualWallStart.lineIndexInroom_1, virtualWallStart);
                }
                if (wall.roomIndex_2 != -1) {
                    LFRoom virtualRoom = canvas.house.houseRooms.get(wall.roomIndex_2);
                    virtualWallStart.roomIndex_2 = wall.roomIndex_2;
                    virtualWallStart.lineIndexInroom_2 = wall.lineIndexInroom_2 + 1;
                    virtualRoom.roomWalls.add(virtualWallStart.lineIndexInroom_2, virtualWallStart);
                }

                virtualWallStart.lineIndexInwall = wall.lineIndexInwall;
                // In the house list the bridge takes the wall's slot, ahead of the wall.
                canvas.house.houseWalls.add(virtualWallStart.lineIndexInwall, virtualWallStart);
            } else if (!startNeiWall.isTotalWall || startNeiWall.isVirtual) {
                if (startNeiIndex == 1) {
                    startNeiWall.centerStartPoint = wall.centerStartPoint;
                } else if (startNeiIndex == 9) {
                    startNeiWall.centerEndPoint = wall.centerStartPoint;
                }
            }
        }
        if (endNeiWall != null) {
            if (!endNeiWall.isVirtual && DrawUtils.isParallelWall(wall, endNeiWall)) {
                if (endNeiIndex == 1) {
                    virtualWallEnd = new LFWall(wall.centerEndPoint, endNeiWall.centerStartPoint, 0.0001f);
                } else if (endNeiIndex == 9) {
                    virtualWallEnd = new LFWall(wall.centerEndPoint, endNeiWall.centerEndPoint, 0.0001f);
                }
                virtualWallEnd.isVirtual = true;
                virtualWallEnd.isTotalWall = wall.isTotalWall;
                virtualWallEnd.isCutting = true;
                if (wall.roomIndex_1 != -1) {
                    LFRoom virtualRoom = canvas.house.houseRooms.get(wall.roomIndex_1);
                    virtualWallEnd.roomIndex_1 = wall.roomIndex_1;
                    // The start bridge, when added, already shifted the wall by one, so the end
                    // bridge goes two places after the wall's old index rather than one.
                    if (virtualWallStart != null) {
                        virtualWallEnd.lineIndexInroom_1 = wall.lineIndexInroom_1 + 2;
                        virtualWallEnd.lineIndexInwall = wall.lineIndexInwall + 2;
                    } else {
                        virtualWallEnd.lineIndexInroom_1 = wall.lineIndexInroom_1 + 1;
                        virtualWallEnd.lineIndexInwall = wall.lineIndexInwall + 1;
                    }
                    virtualRoom.roomWalls.add(virtualWallEnd.lineIndexInroom_1, virtualWallEnd);
                }
                if (wall.roomIndex_2 != -1) {
                    LFRoom virtualRoom = canvas.house.houseRooms.get(wall.roomIndex_2);
                    virtualWallEnd.roomIndex_2 = wall.roomIndex_2;
                    virtualWallEnd.lineIndexInroom_2 = wall.lineIndexInroom_2;
                    // In room 2 the end bridge takes the wall's own slot, before the wall.
                    virtualRoom.roomWalls.add(virtualWallEnd.lineIndexInroom_2, virtualWallEnd);
                }
                canvas.house.houseWalls.add(virtualWallEnd.lineIndexInwall, virtualWallEnd);
            } else if (!endNeiWall.isTotalWall || endNeiWall.isVirtual) {
                if (endNeiIndex == 1) {
                    endNeiWall.centerStartPoint = wall.centerEndPoint;
                } else if (endNeiIndex == 9) {
                    endNeiWall.centerEndPoint = wall.centerEndPoint;
                }
            }
        }

        //相邻的虚拟墙通过头尾相邻知识得到

        if (theOtherStartNeiWall != null && !theOtherStartNeiWall.equals(startNeiWall)) {
            if (DrawUtils.isParallelWall(startNeiWall, theOtherStartNeiWall)) {
                if (!startNeiWall.isTotalWall) {
                    if (theOtherStartNeiIndex == 1) {
                        theOtherStartNeiWall.centerStartPoint = wall.centerStartPoint;
                    } else if (theOtherStartNeiIndex == 9) {
                        theOtherStartNeiWall.centerEndPoint = wall.centerStartPoint;
                    }
                }
            }
        }
        if (theOtherEndNeiWall != null && !theOtherEndNeiWall.equals(endNeiWall)) {
            if (DrawUtils.isParallelWall(endNeiWall, theOtherEndNeiWall)) {
                if (!endNeiWall.isTotalWall) {
                    if (theOtherEndNeiIndex == 1) {
                        theOtherEndNeiWall.centerStartPoint = wall.centerEndPoint;
                    } else if (theOtherEndNeiIndex == 9) {
                        theOtherEndNeiWall.centerEndPoint = wall.centerEndPoint;
                    }
                }
            }
        }


        // The house lists were edited in place above, so these passes run only after every
        // insertion and point move. Room centres are recomputed last, on the rebuilt rooms.
        splitWallsAtIntersections(canvas.house.houseWalls, Constant.tolerance);
        mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
        updateWallGeometry(canvas.house.houseWalls);
        if (room != null) {
            room.calculateCenterAndRect(0);
        }
        if (theOtherRoom != null)
            theOtherRoom.calculateCenterAndRect(0);
    }
}
