package com.kc.libtest.draw.utils;
import com.google.gson.Gson;
import com.kc.libtest.draw.DrawActivity;
import com.kc.libtest.draw.bean.NewRoomBean;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.drawutil.ActionType;
import com.kc.libtest.draw.drawutil.Arith;
import com.kc.libtest.draw.obj.KArc;
import com.kc.libtest.draw.obj.KSegment;
import com.kc.libtest.draw.obj.LFHouse;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFRoom;
import com.kc.libtest.draw.obj.LFWall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DrawController {

    private KCanvas canvas;
    private DrawActivity activity;

    // 功能: 点排序(从左至右，从上至下)
    public class LFPointComparator implements Comparator {
        private double r = 0.001;

        public LFPointComparator(double r) {
            this.r = r;
        }

        /**
         * x decides first. Values within r count as equal, and then y decides. It returns 0 only
         * when both axes are within r. Example with r = 0.01: (1.000, 5) against (1.005, 2) gives
         * 1.
         */
        public int comparePoints(LFPoint point1, LFPoint point2) {
            float x1, y1, x2, y2;
            x1 = point1.getX();
            y1 = point1.getY();
            x2 = point2.getX();
            y2 = point2.getY();

            if (Math.abs(x1 - x2) <= r) {
                if (Math.abs(y1 - y2) <= r)
                    return 0;
                else if (y1 < y2)
                    return -1;
                else
                    return 1;
            } else {
                if (x1 < x2)
                    return -1;
                else
                    return 1;
            }
        }

        @Override
        public int compare(Object o1, Object o2) {
            return comparePoints((LFPoint) o1, (LFPoint) o2);
        }
    }

    // 功能: 墙体分割
    public void splitWalls(List<LFWall> walls, float useWallLength) {
        List<LFWall> tmpWalls = new ArrayList<>();        // 临时保存
        int i, j, k;

        for (i = 0; i < walls.size(); i++) {
            List<LFPoint> points = new ArrayList<>();
            LFWall wall = walls.get(i);
            points.add(wall.centerStartPoint);
            points.add(wall.centerEndPoint);

            KSegment stdWall = new KSegment(wall.centerStartPoint, wall.centerEndPoint);
            for (j = 0; j < walls.size(); j++) {
                // A wall with a non-zero start bulge is an arc and is never split. Breaking here
                // leaves only its two endpoints, so it is kept as is.
                if (wall.centerStartPoint.bulge != 0)
                    break;
                if (j != i) {
                    KSegment wall1 = new KSegment(walls.get(j).centerStartPoint, walls.get(j).centerEndPoint);
                    LFPoint pt = DrawUtils.segmentIntersection(wall1, stdWall);
                    if (pt != null) {
                        points.add(pt);
                    }
                }
            }
            // With no intersections, the original wall object is kept unchanged.
            if (points.size() == 2) {
                tmpWalls.add(wall);
            } else {
                // Points are ordered with a 0.01 tolerance, so the cut points and the two
                // endpoints end up in order along the wall.
                Collections.sort(points, new LFPointComparator(0.01));
                float angle1 = DrawUtils.getAngle(wall.centerStartPoint, wall.centerEndPoint);
                float angle2 = DrawUtils.getAngle(points.get(0), points.get(1));
                LFRoom room_1 = null, room_2 = null;
                if (wall.roomIndex_1 != -1 && wall.roomIndex_1 < canvas.house.houseRooms.size())
                    room_1 = canvas.house.houseRooms.get(wall.roomIndex_1);
                if (wall.roomIndex_2 != -1 && wall.roomIndex_2 < canvas.house.houseRooms.size())
                    room_2 = canvas.house.houseRooms.get(wall.roomIndex_2);
                // Equal angles mean the sorted points run the same way as the wall, so pieces are
                // built forwards; otherwise they are built from the last point back, so every
                // piece keeps the wall's direction.
                if (angle1 == angle2) {
                    for (k = 0; k < points.size() - 1; k++) {
                        LFWall newWall = new LFWall();
                        newWall.centerStartPoint = points.get(k);
                        newWall.centerEndPoint = points.get(k + 1);
                        float len = DrawUtils.lineLength(newWall.centerStartPoint, newWall.centerEndPoint);

                        newWall.wallThickness = wall.wallThickness;
                        newWall.isLockedLength = wall.isLockedLength;
                        newWall.wallHeight = wall.wallHeight;
                        newWall.isTotalWall = wall.isTotalWall;

                        newWall.roomIndex_1 = wall.roomIndex_1;
                        newWall.roomIndex_2 = wall.roomIndex_2;
                        // A piece shorter than useWallLength is dropped unless its length is
                        // locked.
                        if (len < useWallLength && (!newWall.isLockedLength)) {

                        } else {
                            // Only the first piece along the wall's direction takes the door,
                            // window and goods lists, and it shares the same list objects with the
                            // old wall.
                            if (k == 0) {
                                newWall.walldoors = wall.walldoors;
                                newWall.wallWindows = wall.wallWindows;
                                newWall.wallGoodss = wall.wallGoodss;
                            }
                            tmpWalls.add(newWall);
                            if (room_1 != null) {
                                newWall.lineIndexInroom_1 = wall.lineIndexInroom_1;
                                // Pieces go into room 1 in order and into room 2 in reverse. With
                                // 4 points (3 pieces), k = 0 lands at index + 0 in room 1 and at
                                // index + 3 in room 2.
                                room_1.roomWalls.add(wall.lineIndexInroom_1 + k, newWall);
                            }
                            if (room_2 != null) {
                                newWall.lineIndexInroom_2 = wall.lineIndexInroom_2;

                                room_2.roomWalls.add(wall.lineIndexInroom_2 + points.size() - 1 - k, newWall);
                            }
                        }
                    }
                } else {  //角度相反
                    for (k = points.size() - 1; k > 0; k--) {
                        LFWall newWall = new LFWall();
                        newWall.centerStartPoint = points.get(k);
                        newWall.centerEndPoint = points.get(k - 1);
                        float len = DrawUtils.lineLength(newWall.centerStartPoint, newWall.centerEndPoint);

                        newWall.wallThickness = wall.wallThickness;
                        newWall.isLockedLength = wall.isLockedLength;
                        newWall.wallHeight = wall.wallHeight;
                        newWall.isTotalWall = wall.isTotalWall;

                        newWall.roomIndex_1 = wall.roomIndex_1;
                        newWall.roomIndex_2 = wall.roomIndex_2;
                        if (len < useWallLength && (!newWall.isLockedLength)) {

                        } else {
                            if (k == points.size() - 1) {
                                newWall.walldoors = wall.walldoors;
                                newWall.wallWindows = wall.wallWindows;
                                newWall.wallGoodss = wall.wallGoodss;
                            }
                            tmpWalls.add(newWall);
                            if (room_1 != null) {
                                newWall.lineIndexInroom_1 = wall.lineIndexInroom_1;
                                room_1.roomWalls.add(wall.lineIndexInroom_1 + points.size() - 1 - k, newWall);
                            }
                            if (room_2 != null) {
                                newWall.lineIndexInroom_2 = wall.lineIndexInroom_2;
                                room_2.roomWalls.add(wall.lineIndexInroom_2 + k - 1, newWall);
                            }
                        }
                    }
                }
                points.clear();
            }
        }
        // The caller's list is refilled in place, and lineIndexInwall is renumbered 0..n-1 in the
        // new order.
        walls.clear();
        for (i = 0; i < tmpWalls.size(); i++) {
            LFWall wall = tmpWalls.get(i);
            wall.lineIndexInwall = i;
            walls.add(wall);
        }
    }

    // 功能:自动计算内外墙线位置
    public void calculateInnerOutPoints(List<LFWall> walls) {
        for (int i = 0; i < walls.size(); i++) {
            LFWall wall = walls.get(i);
            if (wall.centerStartPoint.bulge != 0) {
                wall.setInnerOutPoint(ActionType.Arc);
            } else {
                wall.setInnerOutPoint(ActionType.Line);
            }
        }

        // The converter's result is matched back to the walls by index, so it must return the
        // walls in the same order and no more of them than were sent; only the offset points are
        // copied back, rounded to 4 decimals.
        Gson gson = FileHelpUtil.createGson();
        String json = gson.toJson(walls);
        String pltJson = canvas.changeJson(json);
        List<LFWall> newWalls = FileHelpUtil.parseWalls(pltJson);

        if (newWalls != null) {
            for (int i = 0; i < newWalls.size(); i++) {
                LFWall newWall = newWalls.get(i);
                LFWall wall = walls.get(i);
                wall.innerStartPoint.x = Arith.round(newWall.innerStartPoint.x, 4);
                wall.innerStartPoint.y = Arith.round(newWall.innerStartPoint.y, 4);
                wall.innerEndPoint.x = Arith.round(newWall.innerEndPoint.x, 4);
                wall.innerEndPoint.y = Arith.round(newWall.innerEndPoint.y, 4);
                wall.outStartPoint.x = Arith.round(newWall.outStartPoint.x, 4);
                wall.outStartPoint.y = Arith.round(newWall.outStartPoint.y, 4);
                wall.outEndPoint.x = Arith.round(newWall.outEndPoint.x, 4);
                wall.outEndPoint.y = Arith.round(newWall.outEndPoint.y, 4);
                if (wall.centerStartPoint.bulge != 0) {
                    wall.touchUp = true;

                    float outR1 = DrawUtils.lineLength(wall.outStartPoint, wall.outEndPoint);
                    float innerR1 = DrawUtils.lineLength(wall.innerStartPoint, wall.innerEndPoint);
                    LFPoint pt1 = new LFPoint((wall.outStartPoint.x + wall.outEndPoint.x) / 2,
                            (wall.outStartPoint.y + wall.outEndPoint.y) / 2, 0);
                    LFPoint pt2 = new LFPoint((wall.innerStartPoint.x + wall.innerEndPoint.x) / 2,
                            (wall.innerStartPoint.y + wall.innerEndPoint.y) / 2, 0);
                    KArc arc = new KArc(wall.centerStartPoint, wall.centerEndPoint, wall.centerStartPoint.bulge, 0);
                    float len1 = DrawUtils.pointDistance(pt1, arc.center);
                    float len2 = DrawUtils.pointDistance(pt2, arc.center);

                    // Bulge here is sagitta over half-chord. At most a semicircle (|bulge| <= 1),
                    // the sagitta is radius minus the centre-to-chord-midpoint distance; beyond
                    // that it is radius plus that distance. Half the wall thickness moves each
                    // radius out or in. Example: bulge > 0, r = 2, t = 0.2, len1 = 1.5, outR1 =
                    // 2.4 gives (2 - 1.5 - 0.1) / 1.2 ≈ 0.333.
                    if (Math.abs(wall.centerStartPoint.bulge) <= 1) {
                        if (wall.centerStartPoint.bulge < 0) {
                            wall.outStartPoint.bulge = (arc.radius - len1 + wall.wallThickness / 2) / (outR1 / 2);
                            wall.innerStartPoint.bulge = (arc.radius - len2 - wall.wallThickness / 2) / (innerR1 / 2);
                        } else if (wall.centerStartPoint.bulge > 0) {
                            wall.outStartPoint.bulge = (arc.radius - len1 - wall.wallThickness / 2) / (outR1 / 2);
                            wall.innerStartPoint.bulge = (arc.radius - len2 + wall.wallThickness / 2) / (innerR1 / 2);
                        }
                    } else {
                        if (wall.centerStartPoint.bulge < 0) {
                            wall.outStartPoint.bulge = (arc.radius + len1 + wall.wallThickness / 2) / (outR1 / 2);
                            wall.innerStartPoint.bulge = (arc.radius + len2 - wall.wallThickness / 2) / (innerR1 / 2);
                        } else if (wall.centerStartPoint.bulge > 0) {
                            wall.outStartPoint.bulge = (arc.radius + len1 - wall.wallThickness / 2) / (outR1 / 2);
                            wall.innerStartPoint.bulge = (arc.radius + len2 + wall.wallThickness / 2) / (innerR1 / 2);
                        }
                    }

                    // The formulas above give magnitudes, so a negative centre bulge is copied
                    // back onto both offset arcs.
                    if (wall.centerStartPoint.bulge < 0) {  //点位置相反了
                        wall.outStartPoint.bulge = -wall.outStartPoint.bulge;
                        wall.innerStartPoint.bulge = -wall.innerStartPoint.bulge;
                    }
                }
                wall.resetWallLength();
            }

            for (LFRoom rm : canvas.house.houseRooms) {
                List<LFWall> lines = rm.roomWalls;
                for (LFWall line : lines) {
                    // A room wall with zero length, or an exact 0 at its inner start x or outer
                    // end y, counts as not computed. It is reset to 0.13 thickness and 2.8 height
                    // and rebuilt as a straight line.
                    if (line.wallLength == 0 || line.innerStartPoint.x == 0 || line.outEndPoint.y == 0) {
                        line.wallThickness = 0.13f;
                        line.wallHeight = 2.8f;
                        line.setInnerOutPoint(ActionType.Line);
                    }
                }
            }
        }
    }

    // type 0: 追加新房间；type 1: 重建房间；type 2: 更新面积有变化的房间
    public boolean generateRooms(LFHouse house, int type) {
        // The room count is taken before anything changes. Type 0 goes on only when the walls now
        // form more blocks than there are rooms.
        int blockCount = house.houseRooms.size();
        try {
            NewRoomBean roomBean = parseRoomBean(house.houseWalls);
            if (roomBean == null) {
                return false;
            }
            List<NewRoomBean.BlockBean> block = roomBean.getBlock();
            if (block == null) {
                return false;
            }
            if (block.size() > blockCount || type == 1 || type == 2) {
                List<LFRoom> newHouseRooms = new ArrayList<>();
                for (int i = 0; i < block.size(); i++) {
                    LFRoom newRoom = new LFRoom("房间" + i);
                    NewRoomBean.BlockBean blockBean = block.get(i);
                    // Areas and perimeters are rounded to 2 decimals and wall coordinates to 3.
                    newRoom.roomArea = Arith.round((float) blockBean.getArea(), 2);
                    newRoom.roomPerimeter = Arith.round((float) blockBean.getPerimeter(), 2);
                    for (int j = 0; j < blockBean.getWall().size(); j++) {
                        LFWall newRoomWall = new LFWall();
                        float startX = Arith.round((float) blockBean.getWall().get(j).getStartX(), 3);
                        float startY = Arith.round((float) blockBean.getWall().get(j).getStartY(), 3);
                        float endX = Arith.round((float) blockBean.getWall().get(j).getEndX(), 3);
                        float endY = Arith.round((float) blockBean.getWall().get(j).getEndY(), 3);
                        newRoomWall.centerStartPoint = new LFPoint(startX, startY, 0);
                        newRoomWall.centerEndPoint = new LFPoint(endX, endY, 0);
                        newRoom.roomWalls.add(newRoomWall);
                    }
                    newHouseRooms.add(newRoom);
                }

                if (type == 0) {
                    List<LFRoom> appendRoom = excludeMatchedRooms(house, newHouseRooms);
                    // A null from excludeMatchedRooms counts as success with nothing added.
                    if (appendRoom == null) {
                        return true;
                    }
                    for (int i = 0; i < appendRoom.size(); i++) {
                        LFRoom newRoom = newHouseRooms.get(i);
                        // The number is taken from the room count before adding, so each added
                        // room gets the next number.
                        newRoom.roomName = "未命名房间" + (house.houseRooms.size() + 1);
                        house.houseRooms.add(newRoom);
                    }
                    mergeRoomsIntoHouse(house.houseRooms, house);

                    for (LFRoom newRoom : newHouseRooms) {
                        newRoom.calculateInnerWallArea(newRoom.roomArea);
                        newRoom.calculateCenterAndRect(1);
                    }
                    house.currentRoom = appendRoom.get(0);
                    setActionType(ActionType.move);
                } else if (type == 1) {
                    // Name, area and ID are copied from the old room at the same index. More
                    // blocks than old rooms throws, which ends in the catch below and returns
                    // false.
                    for (int i = 0; i < newHouseRooms.size(); i++) {
                        LFRoom newRoom = newHouseRooms.get(i);
                        newRoom.roomName = house.houseRooms.get(i).getRoomName();
                        newRoom.roomArea = Arith.round(house.houseRooms.get(i).roomArea, 2);
                        newRoom.roomID = house.houseRooms.get(i).getRoomID();
                        newRoom.calculateCenterAndRect(1);
                    }

                    house.houseRooms.clear();
                    house.houseRooms.addAll(newHouseRooms);
                    mergeRoomsIntoHouse(house.houseRooms, house);
                    setActionType(ActionType.move);
                } else if (type == 2) {
                    for (int i = 0; i < newHouseRooms.size(); i++) {
                        LFRoom newRoom = newHouseRooms.get(i);
                        LFRoom oldRoom = house.houseRooms.get(i);

                        double newArea = newRoom.roomArea;
                        double area = oldRoom.roomArea;
                        // An old room is recalculated only when its area changed by more than 0.1.
                        // Its walls and name are kept.
                        if (Math.abs(newArea - area) > 0.1) {
                            oldRoom.calculateInnerWallArea(newRoom.roomArea);
                            oldRoom.calculateCenterAndRect(1);
                        }
                    }
                }
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            DisplayUtil.showToast("room erro");
            return false;
        }
    }

    public String wallsToRoomJson(List<LFWall> walls) {
        Gson gson = FileHelpUtil.createGson();
        String json = gson.toJson(walls);
        return ToBeRoom(json, "没有用不用传");
    }

    //json房间数据转换成对象
    public NewRoomBean parseRoomBean(List<LFWall> houseWalls) {
        NewRoomBean roomBeans = new NewRoomBean();
        String str = wallsToRoomJson(houseWalls);
        // When the conversion gives null or the JSON literal "null\n", an empty bean is returned
        // instead of null.
        if (str != null && !str.equals("null\n")) {
            Gson gson = FileHelpUtil.createGson();
            roomBeans = gson.fromJson(str, NewRoomBean.class);
        }
        return roomBeans;
    }
}
