package com.kc.libtest.draw.utils;
import com.kc.libtest.draw.DrawActivity;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.drawutil.ActionType;
import com.kc.libtest.draw.drawutil.Arith;
import com.kc.libtest.draw.interflow.LFDoorData;
import com.kc.libtest.draw.interflow.LFHouseData;
import com.kc.libtest.draw.interflow.LFRoomData;
import com.kc.libtest.draw.interflow.LFWallData;
import com.kc.libtest.draw.interflow.LFWindowData;
import com.kc.libtest.draw.obj.DoorOrientation;
import com.kc.libtest.draw.obj.DoorType;
import com.kc.libtest.draw.obj.LFDoor;
import com.kc.libtest.draw.obj.LFHouse;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFRoom;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.obj.LFWindow;
import com.kc.libtest.draw.obj.WindowType;

import java.util.ArrayList;
import java.util.List;

public class DrawController {

    private DrawActivity activity;
    private KCanvas canvas;

    /**
     * 从指定下标开始重新排列房间墙体数组，并更新墙体在房间中的序号
     */
    public void reorderWallLoop(List<LFWall> roomWalls, int lastIndex) {

        // Copy the walls starting at lastIndex and wrapping at the end, so every wall is visited
        // exactly once. lastIndex must be a valid index, and an empty list throws. Example: with 4
        // walls and lastIndex 2, the new order is 2, 3, 0, 1.
        List<LFWall> originalRoomWalls = new ArrayList<>();
        int index = lastIndex;
        do {
            LFWall wwl = roomWalls.get(index);
            // 添加墙体到临时的集合
            originalRoomWalls.add(wwl);

            index++;
            if (index == roomWalls.size()) {
                index = 0;
            }

        } while (index != lastIndex);

        // 清空 房间数组，并重新排布
        roomWalls.clear();

        // The first wall not shared with another room decides which of a shared wall's two room
        // slots belongs to this room.
        LFWall roomStartWall = null;
        for (int i = 0; i < originalRoomWalls.size(); i++) {
            LFWall myWall = originalRoomWalls.get(i);
            if (!myWall.isTotalWall) {//重新定位
                roomStartWall = myWall;
                break;
            }
        }

        // Each wall's new position i becomes its index in this room. A shared wall writes to slot
        // 1 or slot 2, whichever matches the start wall's room.
        for (int i = 0; i < originalRoomWalls.size(); i++) {
            LFWall myWall = originalRoomWalls.get(i);
            if (myWall.isTotalWall) {

                if (roomStartWall.roomIndex_1 == myWall.roomIndex_1) {
                    myWall.lineIndexInroom_1 = i;
                } else if (roomStartWall.roomIndex_1 == myWall.roomIndex_2) {
                    myWall.lineIndexInroom_2 = i;
                }

            } else { // 普通内墙
                myWall.lineIndexInroom_1 = i;
            }
            roomWalls.add(myWall);
        }


    }

    /**
     * 根据门的大小，墙体分为三段
     *
     * @param aDoor 门
     * @param aWall 墙
     */
    public void splitWallForDoor(LFDoor aDoor, LFWall aWall) {

        /**-----------------------------------------
         1         2           3         4

         ****                              ****       -3
         ******  +----------------------------+ ****   -2
         ******  |          |          |      | ****   -1
         **      |          |          |      | **      0
         ******  |          |          |      | **      1
         ******* +----------------------------+ ****    2
         ****                            ****          3
         ------------------------------------------*/

        LFPoint aDoorOutStart = aDoor.getPoints().get(0).get(0);
        // The door outline runs 0→1 on the outer face and 3→2 on the inner face, so 3 pairs with 0
        // at the start and 2 pairs with 1 at the end.
        LFPoint aDoorOutEnd = aDoor.getPoints().get(0).get(1);
        LFPoint aDoorInnerStart = aDoor.getPoints().get(0).get(3);
        LFPoint aDoorInnerEnd = aDoor.getPoints().get(0).get(2);

        //  只有中间墙是门，将要修改参数
        LFWall midWall = new LFWall();
        midWall.centerStartPoint = aDoor.startPoint;
        midWall.centerEndPoint = aDoor.endPoint;

        midWall.outStartPoint = aDoorOutStart;
        midWall.outEndPoint = aDoorOutEnd;
        midWall.innerStartPoint = aDoorInnerStart;
        midWall.innerEndPoint = aDoorInnerEnd;

        midWall.wallThickness = aWall.wallThickness;
        midWall.isLockedLength = aWall.isLockedLength;
        midWall.isTotalWall = aWall.isTotalWall;
        midWall.roomIndex_1 = aWall.roomIndex_1;
        midWall.roomIndex_2 = aWall.roomIndex_2;
        midWall.isWindWall = true;

        midWall.resetWallLength();
        midWall.setWallOri_NegativeOri();

        //如果是门，向右推移一个wall的位置
        midWall.lineIndexInwall = aWall.lineIndexInwall + 1;

        //  右侧墙的参数设置
        LFWall rightWall = new LFWall();
        // rightWall has to read aWall's old end points here, before aWall is shortened below.
        rightWall.centerStartPoint = aDoor.endPoint;
        rightWall.centerEndPoint = aWall.centerEndPoint;

        rightWall.outStartPoint = aDoorOutEnd;
        rightWall.outEndPoint = aWall.outEndPoint;
        rightWall.innerStartPoint = aDoorInnerEnd;
        rightWall.innerEndPoint = aWall.innerEndPoint;

        rightWall.wallThickness = aWall.wallThickness;
        rightWall.isLockedLength = aWall.isLockedLength;
        rightWall.isTotalWall = aWall.isTotalWall;
        rightWall.roomIndex_1 = aWall.roomIndex_1;
        rightWall.roomIndex_2 = aWall.roomIndex_2;

        rightWall.resetWallLength();
        rightWall.setWallOri_NegativeOri();

        rightWall.lineIndexInwall = aWall.lineIndexInwall + 2;

        //  参数设置结束

        aWall.centerEndPoint = aDoor.startPoint;
        aWall.outEndPoint = aDoorOutStart;
        aWall.innerEndPoint = aDoorInnerStart;

        aWall.resetWallLength();
        aWall.setWallOri_NegativeOri();

        // Both new walls go directly after aWall. This relies on lineIndexInwall being aWall's
        // position in houseWalls.
        canvas.house.houseWalls.add(aWall.lineIndexInwall + 1, midWall);
        canvas.house.houseWalls.add(aWall.lineIndexInwall + 2, rightWall);

        //  更该房间的墙体
        if (aWall.roomIndex_1 != -1) {
            LFRoom room_1 = canvas.house.houseRooms.get(aWall.roomIndex_1);
            // Remove and re-insert aWall, then add the two new pieces after it. This room's order
            // becomes aWall, midWall, rightWall.
            room_1.roomWalls.remove(aWall.lineIndexInroom_1);

            room_1.roomWalls.add(aWall.lineIndexInroom_1, aWall);
            room_1.roomWalls.add(aWall.lineIndexInroom_1 + 1, midWall);
            room_1.roomWalls.add(aWall.lineIndexInroom_1 + 2, rightWall);
        }
        if (aWall.roomIndex_2 != -1) {
            LFRoom room_2 = canvas.house.houseRooms.get(aWall.roomIndex_2);
            // Every add uses the same index and pushes the previous one right, so this room ends
            // up with rightWall, midWall, aWall in that order.
            room_2.roomWalls.remove(aWall.lineIndexInroom_2);

            room_2.roomWalls.add(aWall.lineIndexInroom_2, aWall);
            room_2.roomWalls.add(aWall.lineIndexInroom_2, midWall);
            room_2.roomWalls.add(aWall.lineIndexInroom_2, rightWall);

        }

        // The door now belongs to the middle piece, not to the wall that was split.
        aDoor.wallID = midWall.wallID;
        midWall.walldoors.add(aDoor);

        // Room and house data are rebuilt after the wall lists change.
        mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
    }

    /**
     * 根据窗的大小，墙体分为三段
     *
     * @param aWindow 窗
     * @param aWall   墙
     */
    public void splitWallForWindow(LFWindow aWindow, LFWall aWall) {

        /**-----------------------------------------
         1         2           3         4

         ****                              ****       -3
         ******  +----------------------------+ ****   -2
         ******  |          |          |      | ****   -1
         **      |          |          |      | **      0
         ******  |          |          |      | **      1
         ******* +----------------------------+ ****    2
         ****                            ****          3
         ------------------------------------------*/

        LFPoint aWindowOutStart = aWindow.getPoints().get(0).get(0);
        // The outline indexing is the same as for doors: 0→1 is outer, 3→2 is inner.
        LFPoint aWindowOutEnd = aWindow.getPoints().get(0).get(1);
        LFPoint aWindowInnerStart = aWindow.getPoints().get(0).get(3);
        LFPoint aWindowInnerEnd = aWindow.getPoints().get(0).get(2);

        //  只有中间墙是窗，将要修改参数
        LFWall midWall = new LFWall();
        midWall.centerStartPoint = aWindow.startPoint;
        midWall.centerEndPoint = aWindow.endPoint;

        midWall.outStartPoint = aWindowOutStart;
        midWall.outEndPoint = aWindowOutEnd;
        midWall.innerStartPoint = aWindowInnerStart;
        midWall.innerEndPoint = aWindowInnerEnd;

        midWall.wallThickness = aWall.wallThickness;
        midWall.isLockedLength = aWall.isLockedLength;
        midWall.isTotalWall = aWall.isTotalWall;
        midWall.roomIndex_1 = aWall.roomIndex_1;
        midWall.roomIndex_2 = aWall.roomIndex_2;
        midWall.isWindWall = true;

        midWall.resetWallLength();
        midWall.setWallOri_NegativeOri();

        // 如果是窗，向右推移一个wall的位置
        midWall.lineIndexInwall = aWall.lineIndexInwall + 1;

        //  右侧墙的参数设置
        LFWall rightWall = new LFWall();
        // This copies aWall's old end before aWall is shortened below.
        rightWall.centerStartPoint = aWindow.endPoint;
        rightWall.centerEndPoint = aWall.centerEndPoint;

        rightWall.outStartPoint = aWindowOutEnd;
        rightWall.outEndPoint = aWall.outEndPoint;
        rightWall.innerStartPoint = aWindowInnerEnd;
        rightWall.innerEndPoint = aWall.innerEndPoint;

        rightWall.wallThickness = aWall.wallThickness;
        rightWall.isLockedLength = aWall.isLockedLength;
        rightWall.isTotalWall = aWall.isTotalWall;
        rightWall.roomIndex_1 = aWall.roomIndex_1;
        rightWall.roomIndex_2 = aWall.roomIndex_2;

        rightWall.resetWallLength();
        rightWall.setWallOri_NegativeOri();

        rightWall.lineIndexInwall = aWall.lineIndexInwall + 2;

        //  参数设置结束

        aWall.centerEndPoint = aWindow.startPoint;
        aWall.outEndPoint = aWindowOutStart;
        aWall.innerEndPoint = aWindowInnerStart;

        aWall.resetWallLength();
        aWall.setWallOri_NegativeOri();

        // The pieces are inserted after aWall in the house list, so the order is aWall, midWall,
        // rightWall.
        canvas.house.houseWalls.add(aWall.lineIndexInwall + 1, midWall);
        canvas.house.houseWalls.add(aWall.lineIndexInwall + 2, rightWall);

        //  更改房间的墙体

        if (aWall.roomIndex_1 != -1) {
            LFRoom room_1 = canvas.house.houseRooms.get(aWall.roomIndex_1);
            // In the first room the order becomes aWall, midWall, rightWall.
            room_1.roomWalls.remove(aWall.lineIndexInroom_1);

            room_1.roomWalls.add(aWall.lineIndexInroom_1, aWall);
            room_1.roomWalls.add(aWall.lineIndexInroom_1 + 1, midWall);
            room_1.roomWalls.add(aWall.lineIndexInroom_1 + 2, rightWall);
        }

        if (aWall.roomIndex_2 != -1) {
            LFRoom room_2 = canvas.house.houseRooms.get(aWall.roomIndex_2);
            // Adding at one index puts them in reverse here: rightWall, midWall, aWall.
            room_2.roomWalls.remove(aWall.lineIndexInroom_2);

            room_2.roomWalls.add(aWall.lineIndexInroom_2, aWall);
            room_2.roomWalls.add(aWall.lineIndexInroom_2, midWall);
            room_2.roomWalls.add(aWall.lineIndexInroom_2, rightWall);
        }

        // The window now belongs to the middle piece.
        aWindow.wallID = midWall.wallID;
        midWall.wallWindows.add(aWindow);

        mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
    }


    /**
     * 恢复选中的门
     *
     * @param mychoseDoor 选择的门
     */
    public void mergeDoorWalls(LFDoor mychoseDoor) {

        // Merging needs all three pieces of the split. If any is missing, nothing changes.
        if (mychoseDoor.windLwall == null ||
                mychoseDoor.windCwall == null ||
                mychoseDoor.windRwall == null) {
            return;
        }

        //直接选中，则合并
        mychoseDoor.windLwall.centerEndPoint = mychoseDoor.windRwall.centerEndPoint;
        // The left piece stretches to the right piece's end, covering the whole original span.
        mychoseDoor.windLwall.outEndPoint = mychoseDoor.windRwall.outEndPoint;
        mychoseDoor.windLwall.innerEndPoint = mychoseDoor.windRwall.innerEndPoint;
        // The merged wall shows its length label again.
        mychoseDoor.windLwall.isShowLabel = true;
        mychoseDoor.windLwall.resetWallLength();

        // Removal is by object, so the list positions of these walls are not needed.
        canvas.house.houseWalls.remove(mychoseDoor.windCwall);
        canvas.house.houseWalls.remove(mychoseDoor.windRwall);

        // The center piece got its room indices from the split wall, so it identifies both rooms
        // that hold the pieces.
        if (mychoseDoor.windCwall.roomIndex_1 != -1) {
            LFRoom room_1 = canvas.house.houseRooms.get(mychoseDoor.windCwall.roomIndex_1);
            room_1.roomWalls.remove(mychoseDoor.windCwall);
            room_1.roomWalls.remove(mychoseDoor.windRwall);
        }

        if (mychoseDoor.windCwall.roomIndex_2 != -1) {
            LFRoom room_2 = canvas.house.houseRooms.get(mychoseDoor.windCwall.roomIndex_2);
            room_2.roomWalls.remove(mychoseDoor.windCwall);
            room_2.roomWalls.remove(mychoseDoor.windRwall);
        }

        mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
    }

    /**
     * 恢复选中的窗
     *
     * @param myChoseWindow 选择的窗
     */
    public void mergeWindowWalls(LFWindow myChoseWindow) {

        // Nothing changes unless all three pieces of the split are present.
        if (myChoseWindow.windLwall == null ||
                myChoseWindow.windCwall == null ||
                myChoseWindow.windRwall == null) {
            return;
        }

        //直接选中，则合并
        myChoseWindow.windLwall.centerEndPoint = myChoseWindow.windRwall.centerEndPoint;
        // The left piece takes over the right piece's end points.
        myChoseWindow.windLwall.outEndPoint = myChoseWindow.windRwall.outEndPoint;
        myChoseWindow.windLwall.innerEndPoint = myChoseWindow.windRwall.innerEndPoint;
        myChoseWindow.windLwall.isShowLabel = true;
        myChoseWindow.windLwall.resetWallLength();

        canvas.house.houseWalls.remove(myChoseWindow.windCwall);
        canvas.house.houseWalls.remove(myChoseWindow.windRwall);

        if (myChoseWindow.windCwall.roomIndex_1 != -1) {
            LFRoom room_1 = canvas.house.houseRooms.get(myChoseWindow.windCwall.roomIndex_1);
            room_1.roomWalls.remove(myChoseWindow.windCwall);
            room_1.roomWalls.remove(myChoseWindow.windRwall);
        }

        if (myChoseWindow.windCwall.roomIndex_2 != -1) {
            LFRoom room_2 = canvas.house.houseRooms.get(myChoseWindow.windCwall.roomIndex_2);
            room_2.roomWalls.remove(myChoseWindow.windCwall);
            room_2.roomWalls.remove(myChoseWindow.windRwall);
        }
        mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
    }

    /**
     * 设置按钮事件
     */
    public void setActionType(ActionType aType) {
        // The mode is stored before the toolbar is updated.
        canvas.actionType = aType;
        if (aType == ActionType.Line) {
            activity.myIsSelected(activity.title_line);
        } else if (aType == ActionType.Arc) {
            activity.myIsSelected(activity.title_arc);
        } else if (aType == ActionType.center) {
            // center and move trigger the button's click listener. The other modes only mark a
            // button as selected.
            activity.title_rect.performClick();
        } else if (aType == ActionType.move) {
            activity.title_move.performClick();
        } else if (aType == ActionType.Remark) {
            // Remark highlights the same button as center.
            activity.myIsSelected(activity.title_rect);
        }

        // Redraw so the new mode shows at once.
        canvas.invalidate();
    }

    /**
     * 仅仅判断是否进入编辑状态
     *
     * @return 是否编辑
     */
    public boolean isEditMode() {
        // Editer counts here but not in isObjectEditMode, while Furniture counts only there.
        return (canvas.actionType == ActionType.move_hole ||
                canvas.actionType == ActionType.Edite_RoomObject ||
                canvas.actionType == ActionType.Editer ||
                canvas.actionType == ActionType.RoomName ||
                canvas.actionType == ActionType.Remark);
    }

    public boolean isObjectEditMode() {
        return (canvas.actionType == ActionType.move_hole ||
                canvas.actionType == ActionType.Edite_RoomObject ||
                canvas.actionType == ActionType.RoomName ||
                canvas.actionType == ActionType.Furniture ||
                canvas.actionType == ActionType.Remark);
    }

    /**
     * 加载数据
     */
    public void loadHouse(LFHouseData aHouseData) {
        //  生成house各项数据
        canvas.house = new LFHouse();
        // This builds a new house, replacing any house already on the canvas.
        canvas.house.platform = "android";
        canvas.house.houseUUID = aHouseData.getHouseUUID();

        //  加入墙体集合
        for (LFWallData aWall : aHouseData.getHouseWalls()) {

            // 获取墙体的轴线
            LFPoint aSt = aWall.getCenterStartPoint();
            LFPoint aEt = aWall.getCenterEndPoint();

            LFWall newOne = new LFWall(aSt, aEt, aWall.getWallThickness());
            newOne.wallHeight = aWall.getWallHeight();
            newOne.wallID = aWall.getWallID();
            newOne.isLockedLength = aWall.isLockWallWidth();

            // A wall holding any door or window is flagged, so the pass below repositions its
            // openings.
            if (aWall.getWalldoors().size() > 0 || aWall.getWallWindows().size() > 0) {
                newOne.isWindWall = true;
            } else {
                newOne.isWindWall = false;
            }

            // A wall thinner than 0.02 is marked virtual.
            if (aWall.getWallThickness() < 0.02) {
                newOne.isVirtual = true;
            } else {
                newOne.isVirtual = false;
            }

            //添加门到墙体数组
            addDoorsToWall(newOne, aWall);

            //  加入窗
            addWindowsToWall(newOne, aWall);

            //  加入物品
            addWallGoods(newOne, aWall);

            // Walls keep the order they have in the data.
            canvas.house.houseWalls.add(newOne);
        }

        //  墙体修正
        for (LFWall aWall : canvas.house.houseWalls) {
            // 精确度3位
            aWall.centerStartPoint.x = Arith.round(aWall.centerStartPoint.x, 3);
            aWall.centerStartPoint.y = Arith.round(aWall.centerStartPoint.y, 3);
            aWall.centerEndPoint.x = Arith.round(aWall.centerEndPoint.x, 3);
            aWall.centerEndPoint.y = Arith.round(aWall.centerEndPoint.y, 3);

            if (aWall.isWindWall) {
                // 修改门 窗的位置
                for (LFDoor aDoor : aWall.walldoors) {
                    // Doors and windows are positioned from the rounded wall coordinates.
                    aDoor.queryCLRwall(canvas);
                    aDoor.changeDoorLocation();
                }
                for (LFWindow aWindow : aWall.wallWindows) {
                    aWindow.queryCLRwall(canvas);
                    aWindow.changeDoorLocation();
                }
            }
        }

        //  房间名称添加
        for (int i = 0; i < aHouseData.getHouseRooms().size(); i++) {
            // Only name, area and id are copied. Rooms are appended in data order, so list index i
            // matches data index i.
            LFRoomData aroomData = aHouseData.getHouseRooms().get(i);

            LFRoom aRoom = new LFRoom(aroomData.getRoomName());
            aRoom.roomArea = aroomData.getRoomArea();
            aRoom.roomID = aroomData.getRoomID();
            canvas.house.houseRooms.add(aRoom);

        }

        // 获取封闭环
        buildRoomsFromHouse(canvas.house, 1);
        updateWallGeometry(canvas.house.houseWalls);
        adjustWallSigns(canvas.house.houseWalls);

        //  添加房间对象
        addRoomObjects(aHouseData.getHouseRooms(), canvas.house);

        canvas.refreshAfterLoad();
        // After loading, the current state is saved to history.
        canvas.saveHistory();
    }

    public void addWindowsToWall(LFWall aWall, LFWallData aWallData) {
        for (LFWindowData aWindow : aWallData.getWallWindows()) {
            LFWindow newWindow = new LFWindow();
            //  窗初始化
            newWindow.wallThickness = aWall.wallThickness;
            newWindow.width = aWindow.getWidth();
            newWindow.height = aWindow.getHeight();
            newWindow.heightFromGround = aWindow.getHeightFromGround();
            newWindow.GotoWidth = aWindow.getBlowOut();
            newWindow.identifying = aWindow.getIdentifying();
            newWindow.wallID = aWindow.getWallIndex();

            // Type codes outside 0–2 leave the type as the new window has it.
            if (aWindow.getType() == 0) {
                newWindow.type = WindowType.WindowTypeFixedWindow;
            } else if (aWindow.getType() == 1) {
                newWindow.type = WindowType.WindowTypeFrenchWindow;
            } else if (aWindow.getType() == 2) {
                newWindow.type = WindowType.WindowTypeOrdinaryWindow;
            }

            // Windows read only orientation codes 4 and 5. Other codes keep the default.
            if (aWindow.getOrientation() == 4) {
                newWindow.orientation = DoorOrientation.DoorOrientationAdd90;
            } else if (aWindow.getOrientation() == 5) {
                newWindow.orientation = DoorOrientation.DoorOrientationMinus90;
            }
            aWall.wallWindows.add(newWindow);
        }
    }

    public void addDoorsToWall(LFWall aWall, LFWallData aWallData) {
        for (LFDoorData aDoor : aWallData.getWalldoors()) {
            LFDoor newDoor = new LFDoor();
            newDoor.wallThickness = aWall.wallThickness;
            newDoor.width = aDoor.getWidth();
            newDoor.height = aDoor.getHeight();
            newDoor.identifying = aDoor.getIdentifying();
            newDoor.wallID = aDoor.getWallIndex();

            // Type codes outside 0–3 leave the type unchanged.
            if (aDoor.getType() == 0) {
                newDoor.type = DoorType.DoorTypeSimpleDoor;
            } else if (aDoor.getType() == 1) {
                newDoor.type = DoorType.DoorTypeDoubleDoor;
            } else if (aDoor.getType() == 2) {
                newDoor.type = DoorType.DoorTypePassDoor;
            } else if (aDoor.getType() == 3) {
                newDoor.type = DoorType.DoorTypeSlidingDoor;
            }

            // Orientation codes 0–5 are mapped. Any other code keeps the default.
            if (aDoor.getOrientation() == 0) {
                newDoor.orientation = DoorOrientation.DoorOrientationStartPoint_add90;
            } else if (aDoor.getOrientation() == 1) {
                newDoor.orientation = DoorOrientation.DoorOrientationEndPoint_add90;
            } else if (aDoor.getOrientation() == 2) {
                newDoor.orientation = DoorOrientation.DoorOrientationStartPoint_minus90;
            } else if (aDoor.getOrientation() == 3) {
                newDoor.orientation = DoorOrientation.DoorOrientationEndPoint_minus90;
            } else if (aDoor.getOrientation() == 4) {
                newDoor.orientation = DoorOrientation.DoorOrientationAdd90;
            } else if (aDoor.getOrientation() == 5) {
                newDoor.orientation = DoorOrientation.DoorOrientationMinus90;
            }
            aWall.walldoors.add(newDoor);
        }
    }

}
