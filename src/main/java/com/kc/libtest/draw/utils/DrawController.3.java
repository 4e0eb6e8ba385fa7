package com.kc.libtest.draw.utils;

import com.kc.libtest.draw.DrawActivity;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.obj.LFHouse;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFRoom;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.obj.LabelType;

import java.util.ArrayList;
import java.util.List;

public class DrawController {
    private DrawActivity activity;
    private KCanvas canvas;

    /**
     * 对所创建的房间和canvas中已存在的房间进行匹配
     * 相同的房间将排除（不作为本次创建的房间）并对齐墙体；canvas中未匹配到的房间从房屋中移除
     *
     * @param canvasHouse canvas中的房屋
     * @param rooms 本次创建的房间
     * @return 剩余的新房间，没有时返回null
     */
    public List<LFRoom> excludeMatchedRooms(LFHouse canvasHouse, List<LFRoom> rooms) {
        // A single new room is returned as is, without matching it against the canvas and without
        // removing any house rooms.
        if(rooms.size() == 1) {
            return rooms;
        }
        // Room centres closer than this distance, in the units DrawUtils.getDistance returns, are
        // treated as the same room.
        final double deviation = 0.04;
        List<LFRoom> canvasRooms = new ArrayList<>();
        // Matching works on a copy so that a matched canvas room can be dropped from the
        // candidates without touching houseRooms. Each canvas room can therefore match at most one
        // new room.
        canvasRooms.addAll(canvasHouse.houseRooms);

        for (int i = 0;i < rooms.size();i++) {
            LFRoom newRoom = rooms.get(i);
            for (int j = 0;j < canvasRooms.size();j++) {
                LFRoom oldRoom = canvasRooms.get(j);
                double distance = DrawUtils.getDistance(newRoom.getRoomCenterPoint(),oldRoom.getRoomCenterPoint());
                if(distance < deviation) {//认为是同一个房间,排除
                    rooms.remove(newRoom);
                    // Removing the room shifts the next one into index i, so i is stepped back to
                    // avoid skipping it. The break then moves on to that room.
                    i--;
                    canvasRooms.remove(oldRoom);
                    // Alignment runs after the new room has left the list, so only oldRoom's wall
                    // list is kept for later use.
                    alignRoomWalls(oldRoom,newRoom);
                    break;
                }
            }
        }

        // Canvas rooms that no new room matched are removed from the house. The first room that is
        // equal to one of them is the one removed.
        if(canvasRooms.size() > 0) {
            for (int i = 0;i < canvasRooms.size();i++) {
                LFRoom room = canvasRooms.get(i);
                for (int j = 0;j < canvasHouse.houseRooms.size();j++) {
                    LFRoom roomOfHouse = canvasHouse.houseRooms.get(j);
                    if(room.equals(roomOfHouse)) {
                        canvasHouse.houseRooms.remove(room);
                        break;
                    }
                }
            }
        }

        // An empty result is reported as null, not as an empty list, so callers must check for
        // null.
        if(rooms.size() > 0) {
            return rooms;
        }else {
            return null;
        }
    }

    /**
     * 墙体对齐.
     * 以oldRoom墙体作为标准，newRoom中与oldRoom同中心线的墙体替换为oldRoom的墙体
     * @param oldRoom 房间1，作为基准（未排除的原始房间）
     * @param newRoom 房间2
     */
    public void alignRoomWalls(LFRoom oldRoom, LFRoom newRoom) {
        // When both rooms have the same number of walls, neither room is changed.
        if(oldRoom.roomWalls.size() == newRoom.roomWalls.size()) {
            return;
        }
        for (int i = 0;i < newRoom.roomWalls.size();i++) {//以newRoom的墙为单位
            LFWall wall2 = newRoom.roomWalls.get(i);
            for (int j = 0;j < oldRoom.roomWalls.size();j++) {
                LFWall wall1 = oldRoom.roomWalls.get(j);
                if(DrawUtils.isSameCenterLine(wall1,wall2)) {
                    //用原有房间的wall对newRoom的某个wall进行替换
                    newRoom.roomWalls.remove(i);
                    newRoom.roomWalls.add(i,wall1);
                    break;
                }
            }
        }

        //用对齐后的墙体替换oldRoom的墙体
        oldRoom.roomWalls.clear();
        oldRoom.roomWalls.addAll(newRoom.roomWalls);
    }

    /**
     * 对所创建的房间集合rooms和房屋结构house进行合并
     * 房间之间首尾相反的墙体合并为共用墙，其余墙体与house中的同一墙体结合
     * @param rooms 房间集合
     * @param house 房屋结构
     */
    public void mergeRoomsIntoHouse(List<LFRoom> rooms, LFHouse house) {
        List<LFRoom> totalRooms = new ArrayList<>();
        // The index i becomes the room's position in houseRooms, because totalRooms is built in
        // this order and replaces houseRooms below. applyWallLabelLength relies on these indexes.
        for (int i = 0;i < rooms.size();i++) {//这里将重新计算每个room的index
            LFRoom newRoom = rooms.get(i);
            for (int j = 0;j < newRoom.roomWalls.size();j++) {
                LFWall wall = newRoom.roomWalls.get(j);

                if(!wall.isTotalWall) {//只有一个room占有
                    wall.roomIndex_1 = i;
                    wall.lineIndexInroom_1 = j;
                }else if(wall.isTotalWall) {//由两个room占有的wall，需要知道当前的是哪一面
                    // Only the results 1 and 2 update an index. Any other value leaves the wall's
                    // room indexes as they were.
                    int which = DrawUtils.getRoomSideIndex(newRoom,wall);
                    if(which == 1) {
                        wall.roomIndex_1 = i;
                        wall.lineIndexInroom_1 = j;
                    }else if(which == 2) {
                        wall.roomIndex_2 = i;
                        wall.lineIndexInroom_2 = j;
                    }
                }

                // Only rooms already processed are searched. A shared wall therefore stays as the
                // object from the earlier room, and the later room gets that object in its own
                // slot.
                boolean isSame = false;//判断位于不同房间的墙体是否相同
                for (int k = 0; k < totalRooms.size(); k++) {
                    LFRoom checkItem = totalRooms.get(k);
                    for(int ii = 0;ii < checkItem.roomWalls.size();ii++) {
                        LFWall wall2 = checkItem.roomWalls.get(ii);
                        //首尾点相反的墙体视为两个房间共用的墙
                        if(DrawUtils.isSamePoint(wall2.centerStartPoint,wall.centerEndPoint)
                                && DrawUtils.isSamePoint(wall2.centerEndPoint,wall.centerStartPoint)) {
                            //已有的墙体保留，并记录当前房间为其第二个房间
                            wall2.isTotalWall = true;
                            wall.isTotalWall = true;
                            // The second room's slot is taken from the values just written to
                            // wall's roomIndex_1 and lineIndexInroom_1.
                            wall2.roomIndex_2 = wall.roomIndex_1;
                            wall2.lineIndexInroom_2 = wall.lineIndexInroom_1;

                            newRoom.roomWalls.remove(j);
                            newRoom.roomWalls.add(j,wall2);
                            isSame = true;
                            break;
                        }
                    }
                }
                // Shared walls are never matched against houseWalls. Only walls that belong to one
                // room are merged with the house.
                if(!isSame && !wall.isTotalWall) {
                    for(int ii = 0; ii < house.houseWalls.size(); ii++) {
                        LFWall wallOfHouse = house.houseWalls.get(ii);
                        // A house wall that runs the opposite way is replaced at the same position
                        // by the room's wall. The room's wall takes the reversed geometry, so
                        // houseWalls keeps its order.
                        if(DrawUtils.isSamePoint(wallOfHouse.centerStartPoint,wall.centerEndPoint)
                                && DrawUtils.isSamePoint(wallOfHouse.centerEndPoint,wall.centerStartPoint)) {
                            //用房间的墙体替换房屋中方向相反的同一墙体
                            LFWall shouldDeleteWall = house.houseWalls.remove(ii);

                            //按相反方向取用房屋墙体的数据
                            wall.centerStartPoint = shouldDeleteWall.centerEndPoint;
                            wall.centerEndPoint = shouldDeleteWall.centerStartPoint;

                            wall.innerStartPoint = shouldDeleteWall.innerEndPoint;
                            wall.innerEndPoint = shouldDeleteWall.innerStartPoint;

                            wall.outStartPoint = shouldDeleteWall.outEndPoint;
                            wall.outEndPoint = shouldDeleteWall.outStartPoint;

                            // The bulge is held on the start point. Reversing the wall moves it to
                            // the new start with its sign flipped and clears the end bulges.
                            if(shouldDeleteWall.centerStartPoint.bulge != 0) {//方向相反，弧度取反
                                wall.centerStartPoint.bulge = -shouldDeleteWall.centerStartPoint.bulge;
                                wall.innerStartPoint.bulge = -shouldDeleteWall.innerStartPoint.bulge;
                                wall.outStartPoint.bulge = -shouldDeleteWall.outStartPoint.bulge;

                                wall.centerEndPoint.bulge = 0;
                                wall.innerEndPoint.bulge = 0;
                                wall.outEndPoint.bulge = 0;
                            }

                            wall.wallLength = shouldDeleteWall.wallLength;
                            wall.wallHeight = shouldDeleteWall.wallHeight;
                            wall.wallOri = DrawUtils.getDirection(wall.centerStartPoint, wall.centerEndPoint);
                            wall.wallNagetiveOri = wall.getWallNegativeOri();
                            wall.wallThickness = shouldDeleteWall.wallThickness;
                            // The ID and the attached doors, goods, photos and windows move over,
                            // so the room's wall keeps the identity and contents of the house wall
                            // it replaces.
                            wall.wallID = shouldDeleteWall.wallID;
                            wall.walldoors = shouldDeleteWall.walldoors;
                            wall.wallGoodss = shouldDeleteWall.wallGoodss;
                            wall.wallPhotos = shouldDeleteWall.wallPhotos;
                            wall.wallWindows = shouldDeleteWall.wallWindows;
                            wall.lineIndexInwall = ii;
                            house.houseWalls.add(ii,wall);
                            break;
                        }else if(DrawUtils.isSamePoint(wallOfHouse.centerStartPoint, wall.centerStartPoint)
                                && DrawUtils.isSamePoint(wallOfHouse.centerEndPoint, wall.centerEndPoint)) {
                            //更新room的index_1
                            wallOfHouse.roomIndex_1 = wall.roomIndex_1;
                            wallOfHouse.lineIndexInroom_1 = wall.lineIndexInroom_1;
                            wallOfHouse.lineIndexInwall = ii;
                            newRoom.roomWalls.remove(j);
                            newRoom.roomWalls.add(j, wallOfHouse);
                            break;
                        }
                    }
                }
            }

            totalRooms.add(newRoom);
        }

        // The merged rooms go into the canvas's house. The house argument is only used above, for
        // matching walls.
        this.canvas.house.houseRooms.clear();
        this.canvas.house.houseRooms.addAll(totalRooms);
        unifyRoomWalls(this.canvas.house);
    }

    /**
     * 移动由lab控制（修改）的墙体
     * 向两边扩展
     * @param wall 被修改的墙体
     * @param type 标签类型
     * @param length 墙体的新长度
     * @param zoom 与相邻墙体剩余长度比较的值，超过时不移动
     * @param flag true表示移动终点，false表示移动起点
     */
    public void moveWallByLabel(LFWall wall,LabelType type,float length, float zoom, boolean flag) {
        // 1 means the wall beyond a virtual wall touches it with its start point; 9 means it
        // touches with its end point.
        int neighbor1 = -1;
        if(flag) {//End
            //搜索邻居（此处不用考虑包括虚拟墙）
            int leftNeiWay = -1;
            LFWall leftNeighbor = null;
            // The first wall that shares the moved endpoint is taken as the neighbour. leftNeiWay
            // records which of its ends touches: 1 for the start, 9 for the end.
            for (LFWall wall1 : canvas.house.houseWalls) {
                if(wall1.equals(wall)) {
                    continue;
                }
                if(DrawUtils.isSamePoint(wall.centerEndPoint,wall1.centerStartPoint)) {
                    leftNeighbor = wall1;
                    leftNeiWay = 1;//邻居的起点
                    break;
                }else if(DrawUtils.isSamePoint(wall.centerEndPoint,wall1.centerEndPoint)) {
                    leftNeighbor = wall1;
                    leftNeiWay = 9;//邻居的终点
                    break;
                }
            }


            LFWall leftNeighbor_connect_left = null;
            // When the neighbour is virtual, the wall attached to the virtual wall's far end is
            // the one that must stay collinear.
            if (leftNeighbor != null && leftNeighbor.isVirtual) {//存在虚拟墙
                for(LFWall wall1 : canvas.house.houseWalls) {
                    if(wall1.equals(wall) || wall1.equals(leftNeighbor)) {
                        continue;
                    }
                    if (leftNeiWay == 1) {//与虚拟墙相交的点为起始点
                        if(DrawUtils.isSamePoint(leftNeighbor.centerEndPoint,wall1.centerStartPoint)) {
                            leftNeighbor_connect_left = wall1;
                            neighbor1 = 1;
                            break;
                        }else if(DrawUtils.isSamePoint(leftNeighbor.centerEndPoint,wall1.centerEndPoint)) {
                            leftNeighbor_connect_left = wall1;
                            neighbor1 = 9;
                            break;
                        }
                    }else if(leftNeiWay == 9) {
                        if(DrawUtils.isSamePoint(leftNeighbor.centerStartPoint,wall1.centerStartPoint)) {
                            leftNeighbor_connect_left = wall1;
                            neighbor1 = 1;
                            break;
                        }else if(DrawUtils.isSamePoint(leftNeighbor.centerStartPoint,wall1.centerEndPoint)) {
                            leftNeighbor_connect_left = wall1;
                            neighbor1 = 9;
                            break;
                        }
                    }
                }
            }

            if(leftNeighbor != null) {//存在邻居
                if(leftNeighbor.isVirtual) {//具有虚拟墙的情况
                    if(leftNeighbor_connect_left != null) {//存在虚拟墙的两邻居（扩展移动）
                        // The move happens only when that far wall runs in the same direction as
                        // the edited wall. Otherwise nothing is moved.
                        if(leftNeighbor_connect_left.wallOri == wall.wallOri) {//同方向
                            // This aborts before anything is changed, and the geometry update at
                            // the end is skipped too. For example, with wallLength 300 and
                            // wallThickness 24 the limit is 300 - 12 = 288, so a zoom of 290
                            // returns here.
                            if(zoom > leftNeighbor_connect_left.wallLength - leftNeighbor_connect_left.wallThickness / 2) {
                                return;
                            }
                            // The start point stays fixed. The end point is set length units along
                            // wallOri.
                            wall.centerEndPoint = DrawUtils.offsetPoint(wall.centerStartPoint,length,wall.wallOri);

                            if(leftNeiWay == 1) {//虚拟墙与起点连接
                                leftNeighbor.centerStartPoint = wall.centerEndPoint;
                                // The virtual wall keeps its length and direction and is shifted
                                // so that its start sits on the new end. The far wall's touching
                                // end follows it.
                                leftNeighbor.centerEndPoint = DrawUtils.offsetPoint(leftNeighbor.centerStartPoint,leftNeighbor.wallLength,leftNeighbor.wallOri);

                                if(neighbor1 == 1) {//虚拟墙与起点连接
                                    leftNeighbor_connect_left.centerStartPoint = leftNeighbor.centerEndPoint;
                                }else if(neighbor1 == 9) {//虚拟墙与终点连接
                                    leftNeighbor_connect_left.centerEndPoint = leftNeighbor.centerEndPoint;
                                }
                            }else if(leftNeiWay == 9) {//虚拟墙与终点连接
                                leftNeighbor.centerEndPoint = wall.centerEndPoint;
                                // When the virtual wall is joined at its end, its start is found
                                // by going back along wallNagetiveOri.
                                leftNeighbor.centerStartPoint = DrawUtils.offsetPoint(leftNeighbor.centerEndPoint,leftNeighbor.wallLength,leftNeighbor.wallNagetiveOri);

                                if(neighbor1 == 1) {//虚拟墙与起点连接
                                    leftNeighbor_connect_left.centerStartPoint = leftNeighbor.centerStartPoint;
                                }else if(neighbor1 == 9) {//虚拟墙与终点连接
                                    leftNeighbor_connect_left.centerEndPoint = leftNeighbor.centerStartPoint;
                                }
                            }
                        }
                    }
                }else if(leftNeighbor_connect_left == null){//虚拟墙为null时
                    //1.对齐的邻居墙体方向一致，可以扩展
                    if(leftNeighbor.wallOri == wall.wallOri) {
                        if(zoom > leftNeighbor.wallLength - leftNeighbor.wallThickness / 2) {
                            return;
                        }
                        wall.centerEndPoint = DrawUtils.offsetPoint(wall.centerStartPoint,length,wall.wallOri);
                        if(leftNeiWay == 1) {
                            leftNeighbor.centerStartPoint = wall.centerEndPoint;
                        }else if(leftNeiWay == 9) {
                            leftNeighbor.centerEndPoint = wall.centerEndPoint;
                        }
                    }else{
                        //2.对齐邻居的墙体方向不一致，需要其他类型
                        applyWallLabelLength(wall,type,length,zoom,flag);
                    }
                }

            }
        }else{//Start
            //搜索邻居（此处不用考虑包括虚拟墙）
            int leftNeiWay = -1;
            LFWall leftNeighbor = null;
            for (LFWall wall1 : canvas.house.houseWalls) {
                if(wall1.equals(wall)) {
                    continue;
                }
                if(DrawUtils.isSamePoint(wall.centerStartPoint,wall1.centerStartPoint)) {
                    leftNeighbor = wall1;
                    leftNeiWay = 1;//邻居的起点
                    break;
                }else if(DrawUtils.isSamePoint(wall.centerStartPoint,wall1.centerEndPoint)) {
                    leftNeighbor = wall1;
                    leftNeiWay = 9;//邻居的终点
                    break;
                }
            }


            LFWall leftNeighbor_connect_left = null;
            if (leftNeighbor != null && leftNeighbor.isVirtual) {//存在虚拟墙
                for(LFWall wall1 : canvas.house.houseWalls) {
                    if(wall1.equals(wall) || wall1.equals(leftNeighbor)) {
                        continue;
                    }
                    if (leftNeiWay == 1) {//与虚拟墙相交的点为起始点
                        if(DrawUtils.isSamePoint(leftNeighbor.centerEndPoint,wall1.centerStartPoint)) {
                            leftNeighbor_connect_left = wall1;
                            neighbor1 = 1;
                            break;
                        }else if(DrawUtils.isSamePoint(leftNeighbor.centerEndPoint,wall1.centerEndPoint)) {
                            leftNeighbor_connect_left = wall1;
                            neighbor1 = 9;
                            break;
                        }
                    }else if(leftNeiWay == 9) {
                        if(DrawUtils.isSamePoint(leftNeighbor.centerStartPoint,wall1.centerStartPoint)) {
                            leftNeighbor_connect_left = wall1;
                            neighbor1 = 1;
                            break;
                        }else if(DrawUtils.isSamePoint(leftNeighbor.centerStartPoint,wall1.centerEndPoint)) {
                            leftNeighbor_connect_left = wall1;
                            neighbor1 = 9;
                            break;
                        }
                    }
                }
            }

            if(leftNeighbor != null) {//存在邻居
                if(leftNeighbor.isVirtual) {//具有虚拟墙的情况
                    if(leftNeighbor_connect_left != null) {//存在虚拟墙的两邻居（扩展移动）
                        if(leftNeighbor_connect_left.wallOri == wall.wallOri) {//同方向
                            if(zoom > leftNeighbor_connect_left.wallLength - leftNeighbor_connect_left.wallThickness / 2) {
                                return;
                            }
                            // Mirrors the end case: the end point stays fixed, and the start is
                            // placed length units back along wallNagetiveOri.
                            wall.centerStartPoint = DrawUtils.offsetPoint(wall.centerEndPoint,length,wall.wallNagetiveOri);

                            if(leftNeiWay == 1) {//虚拟墙与起点连接
                                leftNeighbor.centerStartPoint = wall.centerStartPoint;
                                leftNeighbor.centerEndPoint = DrawUtils.offsetPoint(leftNeighbor.centerStartPoint,leftNeighbor.wallLength,leftNeighbor.wallOri);

                                if(neighbor1 == 1) {//虚拟墙与起点连接
                                    leftNeighbor_connect_left.centerStartPoint = leftNeighbor.centerEndPoint;
                                }else if(neighbor1 == 9) {//虚拟墙与终点连接
                                    leftNeighbor_connect_left.centerEndPoint = leftNeighbor.centerEndPoint;
                                }
                            }else if(leftNeiWay == 9) {//虚拟墙与终点连接
                                leftNeighbor.centerEndPoint = wall.centerStartPoint;
                                leftNeighbor.centerStartPoint = DrawUtils.offsetPoint(leftNeighbor.centerEndPoint,leftNeighbor.wallLength,leftNeighbor.wallNagetiveOri);

                                if(neighbor1 == 1) {//虚拟墙与起点连接
                                    leftNeighbor_connect_left.centerStartPoint = leftNeighbor.centerStartPoint;
                                }else if(neighbor1 == 9) {//虚拟墙与终点连接
                                    leftNeighbor_connect_left.centerEndPoint = leftNeighbor.centerStartPoint;
                                }
                            }
                        }
                    }
                }else if(leftNeighbor_connect_left == null){//虚拟墙为null时
                    //1.对齐的邻居墙体方向一致，可以扩展
                    if(leftNeighbor.wallOri == wall.wallOri) {
                        if(zoom > leftNeighbor.wallLength - leftNeighbor.wallThickness / 2) {
                            return;
                        }
                        wall.centerStartPoint = DrawUtils.offsetPoint(wall.centerEndPoint,length,wall.wallNagetiveOri);
                        if(leftNeiWay == 1) {
                            leftNeighbor.centerStartPoint = wall.centerStartPoint;
                        }else if(leftNeiWay == 9) {
                            leftNeighbor.centerEndPoint = wall.centerStartPoint;
                        }
                    }else{
                        //2.对齐邻居的墙体方向不一致，需要其他类型
                        applyWallLabelLength(wall,type,length,zoom,flag);
                    }
                }

            }
        }


        // This also runs when no neighbour was found, in which case the wall itself has not moved.
        updateWallGeometry(canvas.house.houseWalls);
    }


    /**
     * 针对墙体上的标签推拉修改法，同app（移动式修改）进行区分
     * @param wall 被修改的墙体
     * @param labelType 标签类型
     * @param length 墙体的新长度
     * @param zoom 传给房间内调整的第二个数值
     * @param flag 依据平移方向的不同扫描相邻墙体，确定是否是两个方向，同时对对齐的房间做不同的处理(true表示向下一个Wall方向平移）
     * @return 调整结果，0表示成功
     */
    public int applyWallLabelLength(LFWall wall, LabelType labelType, float length, float zoom,boolean flag) {
        // The result stays -1 when no branch runs. This happens when flag is true, the wall is
        // shared, and the label is neither wallLabelNei nor wallLabelWai.
        int result = -1;
        if(flag) {
            // A shared wall is adjusted in room 1 for the Nei label and in room 2 for the Wai
            // label. For room 2 the pairing of adjustWallInRoom and adjustWallInRoom2 with flag is
            // swapped.
            if(wall.isTotalWall) {//改变由两个房间的共同长度
                if(labelType == LabelType.wallLabelNei) {
                    // roomIndex_1 and roomIndex_2 are positions in houseRooms, as assigned by
                    // mergeRoomsIntoHouse.
                    LFRoom neiRoom = canvas.house.houseRooms.get(wall.roomIndex_1);
                    result = adjustWallInRoom(wall,wall.lineIndexInroom_1,length,zoom,neiRoom);
                }else if(labelType == LabelType.wallLabelWai) {
                    LFRoom waiRoom = canvas.house.houseRooms.get(wall.roomIndex_2);
                    result = adjustWallInRoom2(wall,wall.lineIndexInroom_2,length,zoom,waiRoom);
                }
            }else{
                LFRoom room = canvas.house.houseRooms.get(wall.roomIndex_1);
                result = adjustWallInRoom(wall,wall.lineIndexInroom_1,length,zoom,room);
            }
        }else{
            if(wall.isTotalWall) {//改变由两个房间的共同长度
                if(labelType == LabelType.wallLabelNei) {
                    LFRoom neiRoom = canvas.house.houseRooms.get(wall.roomIndex_1);
                    result = adjustWallInRoom2(wall,wall.lineIndexInroom_1,length,zoom,neiRoom);
                }else{
                    LFRoom waiRoom = canvas.house.houseRooms.get(wall.roomIndex_2);
                    result = adjustWallInRoom(wall,wall.lineIndexInroom_2,length,zoom,waiRoom);
                }
            }else{
                LFRoom room = canvas.house.houseRooms.get(wall.roomIndex_1);
                result = adjustWallInRoom2(wall,wall.lineIndexInroom_1,length,zoom,room);
            }
        }

        // Only a result of 0 locks the wall and rebuilds the rooms. The geometry is updated before
        // the rooms are rebuilt, and the merge then reassigns every wall's room indexes.
        if(result == 0) {
            wall.isLockedLength = true;//尝试修改过一次就锁定
            wall.isShowLabel = true;
            updateWallGeometry(canvas.house.houseWalls);
            buildRoomsFromHouse(canvas.house,2);//重新构建房间
            mergeRoomsIntoHouse(canvas.house.houseRooms,canvas.house);//合并到房子
        }

        return result;
    }


    /**
     * 根据flag指定的方向返回lineIndex的关联墙一端
     * @param lineIndex 墙的序号
     * @param flag true取向前方向，false取向后方向
     * @return 关联的序号
     */
    public int getLineIndexByFlag(int lineIndex, boolean flag) {
        if(flag) {
            return alignWallsForward(lineIndex);
        }else {
            return alignWallsBackward(lineIndex);
        }
    }

    /**
     * Only the bulge is copied. toPoint is returned so the call can be chained.
     */
    LFPoint copyBulge(LFPoint fromPoint, LFPoint toPoint) {
        //将fromPoint的bulge复制到toPoint
        toPoint.bulge = fromPoint.bulge;
        return toPoint;
    }
}
