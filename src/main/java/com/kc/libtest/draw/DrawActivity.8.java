package com.kc.libtest.draw;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.gplibs.task.TaskEventListener;
import com.kc.libtest.NotProguard;
import com.kc.libtest.R;
import com.kc.libtest.bluetooth.BluetoothSDWBiz;
import com.kc.libtest.draw.checkkey.LFKeyCheckActivity;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.drawutil.ActionType;
import com.kc.libtest.draw.kjl.Pillar;
import com.kc.libtest.draw.obj.FacadeWallObj;
import com.kc.libtest.draw.obj.LFDoor;
import com.kc.libtest.draw.obj.LFGroundSignType;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFRoom;
import com.kc.libtest.draw.obj.LFRoomObject;
import com.kc.libtest.draw.obj.LFText;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.obj.LFWallSignType;
import com.kc.libtest.draw.obj.LFWindow;
import com.kc.libtest.draw.obj.PillarType;
import com.kc.libtest.draw.obj.RoomObjectType;
import com.kc.libtest.draw.obj.WindowType;
import com.kc.libtest.draw.utils.Beam;
import com.kc.libtest.draw.utils.Door;
import com.kc.libtest.draw.utils.DrawController;
import com.kc.libtest.draw.utils.GroundSign;
import com.kc.libtest.draw.utils.HouseArea;
import com.kc.libtest.draw.utils.MinHouseJson;
import com.kc.libtest.draw.utils.MinJson;
import com.kc.libtest.draw.utils.Room;
import com.kc.libtest.draw.utils.WallSign;
import com.kc.libtest.draw.utils.Walls;
import com.kc.libtest.draw.utils.Window;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Drawing screen for a house plan held by kCanvas. It edits room names, remarks, walls, openings
 * and furniture, and exports the plan as JSON summaries.
 */
@NotProguard
public class DrawActivity extends LFKeyCheckActivity implements View.OnClickListener, TaskEventListener {

    public LinearLayout mGongju_top;
    private boolean destroyed;
    public EditText et_room_name;
    public EditText et_remark;
    public LinearLayout ll_remark_value;
    public LinearLayout ll_room_name;
    public LinearLayout ll_room_name_2;
    public FrameLayout editormenu;
    public KCanvas kCanvas;
    public DrawController controller;
    DeviceReutnDataRecevier mDeviceReutnDataRecevier;
    boolean finishFlag = false;


    /**
     * Builds a reduced per-room summary plus house totals and saves it through saveJson2.
     */
    @NotProguard
    public void minJson() {
        List<LFRoom> houseRooms = kCanvas.house.houseRooms;
        List<MinJson> minJsons = new ArrayList<>();
        for (LFRoom room : houseRooms) {
            MinJson minJson = new MinJson();
            minJson.setName(room.roomName);
            minJson.setGroundArea(room.roomArea);
            minJson.setWallArea(room.getWallArea());
            // Ground and top perimeter both come from calculatePerimeter, so the two values, and
            // their house totals, are always equal here.
            minJson.setGroundPerimeter(room.calculatePerimeter());
            minJson.setTopPerimeter(room.calculatePerimeter());
            minJson.setRoomID(room.getRoomID());
            minJsons.add(minJson);
        }
        MinHouseJson minHouseJson = new MinHouseJson();
        minHouseJson.setHouseRooms(minJsons);
        float allGroundArea = 0;
        float allWallArea = 0;
        float groundPerimeter = 0;
        float topPerimeter = 0;
        // With no rooms, every total stays 0 and the room list is empty.
        for (int i = 0; i < minJsons.size(); i++) {
            allGroundArea += minJsons.get(i).getGroundArea();
            allWallArea += minJsons.get(i).getWallArea();
            groundPerimeter += minJsons.get(i).getGroundPerimeter();
            topPerimeter += minJsons.get(i).getTopPerimeter();
        }
        minHouseJson.setAllGroundArea(allGroundArea);
        minHouseJson.setAllWallArea(allWallArea);
        minHouseJson.setGroundPerimeter(groundPerimeter);
        minHouseJson.setTopPerimeter(topPerimeter);
        Gson gson = new Gson();
        String str = gson.toJson(minHouseJson);
        saveJson2(str);
    }

    /**
     * Builds the full export with walls, doors, windows, beams, pillars and signs, and saves it
     * through saveJson.
     */
    @NotProguard
    public void initDataJson() {
        List<LFRoom> houseRooms = kCanvas.house.houseRooms;
        HouseArea houseArea = new HouseArea();
        houseArea.setHouseName(kCanvas.house.houseName);
        houseArea.setAllDoorNum(kCanvas.house.getDoorNum());
        houseArea.setAllWindowNum(kCanvas.house.getWindowNum());
        houseArea.setAllBeamNum(kCanvas.house.getRoomObjectNum(RoomObjectType.LFBeam));
        houseArea.setAllPillarNum(kCanvas.house.getRoomObjectNum(RoomObjectType.LFPillar));
        houseArea.setAllGroundSignNum(kCanvas.house.getRoomObjectNum(RoomObjectType.LFGroundSign));
        houseArea.setAllWindowNum(kCanvas.house.getRoomObjectNum(RoomObjectType.LFWallSign));
        List<Room> rooms = new ArrayList<>();
        List<Walls> walls = new ArrayList<>();
        List<Door> doors = new ArrayList<>();
        List<Window> windows = new ArrayList<>();
        List<Beam> beams = new ArrayList<>();
        List<Pillar> pillars = new ArrayList<>();
        List<GroundSign> groundSigns = new ArrayList<>();
        List<WallSign> wallSigns = new ArrayList<>();

        for (LFRoom rm : houseRooms) {
            Room room = new Room();
            room.setRoomName(rm.roomName);
            room.setWallAreaNoDoor(kCanvas.house.getRoomNoDoorArea());
            room.setPerimeter(rm.roomPerimeter);
            room.setDoorNum(rm.getDoorNum());
            room.setWindowNum(rm.getWindowNum());
            room.setRoomHeight(rm.roomHeight);

            // setRoomName above must already have run, because the ID lookup reads the name.
            setRoomID(room);

            for (LFWall wall : rm.roomWalls) {
                Walls ww = new Walls();
                ww.setHeight(wall.wallHeight);
                ww.setWallID(wall.wallID);
                ww.setLength(wall.wallLength);
                ww.setThickness(wall.wallThickness);
                walls.add(ww);
                for (LFDoor door : wall.walldoors) {
                    Door door1 = new Door();
                    door1.setDoorArea(kCanvas.house.getDoorArea());
                    door1.setDoorWidth(door.getWidth());
                    door1.setDoorHeight(door.getHeight());
                    doors.add(door1);
                    room.setDoors(doors);
                }
                for (LFWindow windowo : wall.wallWindows) {
                    Window window = new Window();
                    window.setWindowArea(windowo.getArea());
                    window.setWindowWidth(windowo.getWidth());
                    window.setWindowHeight(windowo.getHeight());
                    window.setWindowFromGHeight(windowo.getHeightFromGround());
                    window.setWindowType(windowo.getType().toString());
                    window.setWidthOfInWall(windowo.getWallLength());
                    // Only ordinary windows carry a goto width. Every other window type exports 0.
                    if (windowo.getType() == WindowType.WindowTypeOrdinaryWindow) {
                        window.setWindowGoto(windowo.getGotoWidth());
                    } else {
                        window.setWindowGoto(0);
                    }
                    windows.add(window);
                    room.setWindows(windows);
                }
                for (LFRoomObject roomObject : wall.wallGoodss) {
                    if (roomObject.getObjectType() == RoomObjectType.LFBeam) {
                        Beam beam = new Beam();
                        beam.setBeamArea(roomObject.getArea());
                        beam.setBeamWidth(roomObject.getWidth());
                        beam.setBeamFromGHeight(roomObject.getHeightFromGround());
                        beams.add(beam);
                        room.setBeamNum(beams.size());
                        room.setBeams(beams);
                    }
                    if (roomObject.getObjectType() == RoomObjectType.LFPillar) {
                        Pillar pillar = new Pillar();
                        pillar.setPillarArea(roomObject.getArea());
                        pillar.setPillarHeight(roomObject.getHeight());
                        // A circular pillar exports its width as the diameter and 0 as the width.
                        // A rectangular pillar does the reverse. Any other pillar type sets
                        // neither field.
                        if (roomObject.pillartype == PillarType.PillarTypeCircle) {
                            pillar.setPillarWidth(0);
                            pillar.setPillarType("circle");
                            pillar.setPillarDiamete(roomObject.width);
                        } else if (roomObject.pillartype == PillarType.PillarTypeRect) {
                            pillar.setPillarWidth(roomObject.width);
                            pillar.setPillarType("rect");
                            pillar.setPillarDiamete(0);
                        }
                        pillars.add(pillar);
                        room.setPillarNum(pillars.size());
                        room.setPillars(pillars);
                    }
                    if (roomObject.getObjectType() == RoomObjectType.LFWallSign) {
                        WallSign wallSign = new WallSign();
                        wallSign.setWallSignArea(roomObject.getArea());
                        wallSign.setWallSignName(roomObject.getName());
                        wallSign.setWallSignFromGHeight(roomObject.getHeightFromGround());
                        wallSign.setWallSignHeight(roomObject.getHeight());
                        // Circle and shuiBiao signs export as "circle" with the width as the
                        // diameter. Every other wall sign type exports as "rect".
                        if (roomObject.wallSignType == LFWallSignType.WallSignCircle
                                || roomObject.wallSignType == LFWallSignType.shuiBiao) {
                            wallSign.setWallSignType("circle");
                            wallSign.setWallSignDiamete(roomObject.getWidth());
                            wallSign.setWallSignWidth(0);
                        } else {
                            wallSign.setWallSignType("rect");
                            wallSign.setWallSignDiamete(0);
                            wallSign.setWallSignWidth(roomObject.getWidth());
                        }
                        wallSigns.add(wallSign);
                        room.setWallSignNum(wallSigns.size());
                        room.setWallSign(wallSigns);
                    }
                    if (roomObject.getObjectType() == RoomObjectType.LFGroundSign) {
                        GroundSign groundSign = new GroundSign();
                        groundSign.setGroundSignArea(roomObject.getArea());
                        groundSign.setGroundSignName(roomObject.getName());
                        groundSign.setGroundSignHeight(roomObject.getHeight());
                        // Ground signs follow the pillar rule. Types other than rect and circle
                        // leave the type, width and diameter unset.
                        if (roomObject.groundtype == LFGroundSignType.GroundSignRect) {
                            groundSign.setGroundSignType("rect");
                            groundSign.setGroundSignDiamete(0);
                            groundSign.setGroundSignWidth(roomObject.getWidth());
                        } else if (roomObject.groundtype == LFGroundSignType.GroundSignCircle) {
                            groundSign.setGroundSignType("circle");
                            groundSign.setGroundSignDiamete(roomObject.getWidth());
                            groundSign.setGroundSignWidth(0);
                        }
                        groundSigns.add(groundSign);
                        room.setGroundSignNum(groundSigns.size());
                        room.setRoundSign(groundSigns);
                    }
                }
                room.setWallList(walls);
            }

            float pillarArea = 0;
            for (Pillar pillar : pillars) {
                pillarArea += pillar.getPillarArea();
            }

            room.setGroundArea(rm.roomArea);
            room.setWallArea(kCanvas.house.getWallArea2());
            room.setPerimeter(rm.GroundPerimeter());
            room.setTopPerimeter(rm.calculatePerimeter());

            rooms.add(room);
            houseArea.setHouseRooms(rooms);
        }
        // House perimeters are sums over the exported rooms. For example, rooms with ground
        // perimeters 12.5 and 8.0 give 20.5.
        float groundPerimeter = 0;
        float topPerimeter = 0;
        for (Room room : rooms) {
            groundPerimeter += room.getPerimeter();
            topPerimeter += room.getTopPerimeter();
        }
        houseArea.setGroundPerimeter(groundPerimeter);
        houseArea.setTopPerimeter(topPerimeter);
        Gson gson = new Gson();
        String str = gson.toJson(houseArea);
        saveJson(str);
    }

    private void setRooomName(List<LFRoom> houseRooms, List<Room> rooms, String roomNama) {
        int i = 0;
        for (int j = 0; j < rooms.size(); j++) {
            if (rooms.get(j).getRoomID().equals(roomNama)){
                rooms.get(j).setRoomName(rooms.get(j).getRoomName()+i);
                i++;
            }
        }
    }

    /**
     * The ID is chosen by an exact match on the room name, so this must run after setRoomName. A
     * name with an added number, such as one from duplicate renaming, matches nothing and gets
     * "000-0000".
     */
    private void setRoomID(Room room) {
        if (room.getRoomName().equals("门厅")) {
            room.setRoomID("001-0001");
        } else if (room.getRoomName().equals("玄关")) {
            room.setRoomID("001-0002");
        } else if (room.getRoomName().equals("客厅")) {
            room.setRoomID("001-0003");
        } else if (room.getRoomName().equals("餐厅")) {
            room.setRoomID("001-0004");
        } else if (room.getRoomName().equals("客餐厅")) {
            room.setRoomID("001-0005");
        } else if (room.getRoomName().equals("主卧")) {
            room.setRoomID("002-0001");
        } else if (room.getRoomName().equals("次卧")) {
            room.setRoomID("002-0002");
        } else if (room.getRoomName().equals("客卧")) {
            room.setRoomID("002-0003");
        } else if (room.getRoomName().equals("老人房")) {
            room.setRoomID("002-0004");
        } else if (room.getRoomName().equals("儿童房")) {
            room.setRoomID("002-0005");
        } else if (room.getRoomName().equals("书房")) {
            room.setRoomID("002-0006");
        } else if (room.getRoomName().equals("保姆房")) {
            room.setRoomID("002-0007");
        } else if (room.getRoomName().equals("厨房")) {
            room.setRoomID("003-0001");
        } else if (room.getRoomName().equals("中厨")) {
            room.setRoomID("003-0002");
        } else if (room.getRoomName().equals("西厨")) {
            room.setRoomID("003-0003");
        } else if (room.getRoomName().equals("主卫")) {
            room.setRoomID("004-0001");
        } else if (room.getRoomName().equals("次卫")) {
            room.setRoomID("004-0002");
        } else if (room.getRoomName().equals("客卫")) {
            room.setRoomID("004-0003");
        } else if (room.getRoomName().equals("盥洗室")) {
            room.setRoomID("004-0004");
        } else if (room.getRoomName().equals("阳台")) {
            room.setRoomID("005-0001");
        } else if (room.getRoomName().equals("露台")) {
            room.setRoomID("005-0002");
        } else if (room.getRoomName().equals("走廊")) {
            room.setRoomID("006-0001");
        } else if (room.getRoomName().equals("多功能室")) {
            room.setRoomID("006-0002");
        } else if (room.getRoomName().equals("影音室")) {
            room.setRoomID("006-0003");
        } else if (room.getRoomName().equals("储物室")) {
            room.setRoomID("006-0004");
        } else if (room.getRoomName().equals("衣帽间")) {
            room.setRoomID("006-0005");
        } else if (room.getRoomName().equals("步入式衣柜")) {
            room.setRoomID("006-0006");
        } else if (room.getRoomName().equals("入室花园")) {
            room.setRoomID("006-0007");
        } else {
            room.setRoomID("000-0000");
        }
    }

    private View mView = null;

    /**
     * The message is taken from the handler's pool instead of being newly allocated.
     */
    public void senMess(int what) {
        Message mesg = handler.obtainMessage();
        mesg.what = what;
        handler.sendMessage(mesg);
    }


    // 设置选中状态
    public void myIsSelected(View view) {
        // At most one view stays selected. Tapping the view that is already selected leaves it
        // selected.
        if (!view.isSelected()) {
            view.setSelected(true);
            if (mView != null && mView != view) {
                mView.setSelected(false);
            }
            mView = view;
        }
    }

    public int screenWidth = 0;
    public int screenHeight = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 returns a chosen Bluetooth device. data is used without a null check, so that
        // result must carry extras. blePort is an inner class, so it is created through the shared
        // device instance. Message 1 then goes to the handler.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            Bundle b = data.getExtras();
            BluetoothDevice device = b.getParcelable(BluetoothDevice.EXTRA_DEVICE);
            BluetoothSDWBiz.getInstance().renamePort =
                    BluetoothSDWBiz.getInstance().device.new blePort(device, "");
            handler.sendEmptyMessage(1);
        } else if (requestCode == 311 && resultCode == 113) {
            FacadeWallObj mRoomWallObjN =
                    (FacadeWallObj) data.getSerializableExtra("facadeNei");
            FacadeWallObj mRoomWallObjW =
                    (FacadeWallObj) data.getSerializableExtra("facadeWai");

            //应用
            setDoorwindData(mRoomWallObjN, mRoomWallObjW);

        } else if (resultCode == 310) {
            controller.applyColorSettings();

        }

    }


    @Override
    public void toFinish() {
        // finishFlag must be set before finish(), because onDestroy reads it to choose its cleanup
        // path.
        super.toFinish();
        finishFlag = true;
        finish();
    }

    /**
     * The receiver is unregistered on both paths, and only when it exists. EventBus unregistering,
     * the destroyed flag and clearing the undo/redo history happen only when toFinish did not run
     * first.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v("LfKey", "finish");
        if (!finishFlag) {
            EventBus.getDefault().unregister(this);
            destroyed = true;
            if (mDeviceReutnDataRecevier != null) {
                unregisterReceiver(mDeviceReutnDataRecevier);
            }

            if (kCanvas != null) {
                if (kCanvas.preGraphHistory != null) {
                    kCanvas.preGraphHistory.clearPreGraphList();
                }

                if (kCanvas.nextGraphHistory != null) {
                    kCanvas.nextGraphHistory.clearNextGraphList();
                }
            }
        } else {
            if (mDeviceReutnDataRecevier != null) {
                unregisterReceiver(mDeviceReutnDataRecevier);
            }
        }
    }

    /**
     * 编辑完房间备注   点击确定按钮后
     */
    private void editRemarkOk() {
        String textName = et_remark.getText().toString();    //设置的房间备注名
        // An empty remark clears the text of the selected, highlighted remark and drops the
        // selection. The LFText itself stays in the house list.
        if (textName == null || textName.equals("")) {
            if (kCanvas.selectedText != null && kCanvas.selectedText.highlighted) {
                kCanvas.selectedText.text = "";
                kCanvas.selectedText = null;
                et_remark.setText("");
            }
            controller.hideMenu(ll_remark_value, R.anim.animation_top_out);
            showDeleteIcon(false);
            controller.setActionType(ActionType.move);
            kCanvas.invalidate();
        } else {
            if (kCanvas.selectedText != null && kCanvas.selectedText.highlighted) {
                kCanvas.selectedText.text = textName;
                kCanvas.selectedText.highlighted = false;
                et_remark.setText("");
                controller.setActionType(ActionType.move);
                controller.hideMenu(ll_remark_value, R.anim.animation_top_out);
                showDeleteIcon(false);
            } else {
                // A new remark is placed at the screen centre converted to world coordinates.
                // Integer division truncates, so a width of 1081 gives 540. It stays highlighted
                // and the mode switches to Remark so it can be moved at once.
                LFPoint point = new LFPoint(kCanvas.toWorldX(screenWidth / 2), kCanvas.toWorldY(screenHeight / 2), 0.0F);
                LFText text = new LFText(point);
                text.setText(textName);
                text.highlighted = true;
                kCanvas.selectedText = text;
                kCanvas.house.listText.add(kCanvas.selectedText);
                et_remark.setText("");
                controller.setActionType(ActionType.Remark);
                controller.hideMenu(ll_remark_value, R.anim.animation_top_out);
                showDeleteIcon(false);
            }
            kCanvas.invalidate();
        }
    }

    /**
     * 编辑完房间名称   点击确定按钮后
     */
    private void editRoomName() {
        String textName = et_room_name.getText().toString().trim();//设置的房间名

        // An empty name just closes the menu. The canvas is redrawn either way.
        if (textName == null || textName.equals("")) {
            controller.hideMenu(ll_room_name_2, R.anim.animation_top_out);
            controller.setActionType(ActionType.move);
        } else {
            if (kCanvas.house.currentRoom != null && kCanvas.house.currentRoom.NamePointSelected) {
                kCanvas.house.currentRoom.roomName = textName;
                kCanvas.house.currentRoom.NamePointSelected = false;
                controller.hideMenu(ll_room_name_2, R.anim.animation_top_out);
                controller.setActionType(ActionType.move);
            }
        }
        kCanvas.invalidate();
    }


    /**
     * 编辑完房间名称   点击确定按钮后
     */
    private void editRoomName(String textName) {
        List<String> strList = new ArrayList<>();
        if (kCanvas.house.houseRooms.size() != 0) {
            List<LFRoom> houseRoms = kCanvas.house.houseRooms;
            for (int j = 0; j < houseRoms.size(); j++) {
                strList.add(houseRoms.get(j).getRoomName());
            }
        }

        if (textName == null || textName.equals("")) {
            controller.hideMenu(ll_room_name, R.anim.animation_top_out);
            controller.setActionType(ActionType.move);
        } else {
            // The name is applied only while the current room's name point is selected. Otherwise
            // a non-empty name is ignored and the menu stays open.
            if (kCanvas.house.currentRoom != null && kCanvas.house.currentRoom.NamePointSelected) {
                kCanvas.house.currentRoom.roomName = textName;

                // strList is built before renaming, so the room's old name is counted too. Any
                // name that contains textName counts, not just equal ones. For example, entering
                // "A" when the names are "A" and "AB" sets "A1" and then "A2", so the final name
                // is "A2".
                int a = 1;
                for (int i = 0; i < strList.size(); i++) {
                    if (strList.get(i).toString().contains(textName)) {
                        //重名重命名
                        kCanvas.house.currentRoom.roomName = textName + a;
                        a++;
                    }
                }

                kCanvas.house.currentRoom.NamePointSelected = false;
                controller.hideMenu(ll_room_name, R.anim.animation_top_out);
                controller.setActionType(ActionType.move);
            }
        }
        kCanvas.invalidate();
        mGongju_top.setVisibility(View.GONE);
    }

    /**
     * 删除墙体
     */
    private void deleteWall(LFWall wall) {

        if (wall == null) {
            return;
        }

        // A wall flagged isWindWall is never removed. Only the current selection is cleared, so
        // kCanvas.house.currentWall must be non-null here, not just the argument.
        if (wall.isWindWall) {
            kCanvas.house.currentWall.isSelected = false;
            kCanvas.house.currentWall = null;
            editormenu.setVisibility(View.GONE);
            controller.setActionType(ActionType.move);
            return;
        }

        kCanvas.house.houseWalls.remove(wall);

        //1. 清除该墙体对应的房子
        LFRoom mergedRoom1 = null;
        LFRoom mergedRoom2 = null;
        // Both rooms are looked up by index before either is removed. Removing the first room
        // shifts later indices, so a lookup after that could pick the wrong room. An index of -1
        // means that side has no room, and the size check skips an index that is past the end of
        // the list.
        if (wall.roomIndex_1 != -1 && wall.roomIndex_1 < kCanvas.house.houseRooms.size()) {
            mergedRoom1 = kCanvas.house.houseRooms.get(wall.roomIndex_1);
        }
        if (wall.roomIndex_2 != -1 && wall.roomIndex_2 < kCanvas.house.houseRooms.size()) {
            mergedRoom2 = kCanvas.house.houseRooms.get(wall.roomIndex_2);
        }
        if (mergedRoom1 != null) {
            kCanvas.house.houseRooms.remove(mergedRoom1);
        }
        if (mergedRoom2 != null) {
            kCanvas.house.houseRooms.remove(mergedRoom2);
        }

        //2. 根据剩余墙体重建房间
        if (wall.isTotalWall) {
            controller.mergeOverlappingWall(kCanvas.house, wall);
            controller.buildRoomsFromHouse(kCanvas.house, 0);
        } else {
            //重建房间
            controller.mergeRoomsIntoHouse(kCanvas.house.houseRooms, kCanvas.house);
        }
        // Geometry and room centres are recomputed before the history snapshot, so undo restores a
        // consistent plan.
        controller.updateWallGeometry(kCanvas.house.houseWalls);

        for (LFRoom room2 : kCanvas.house.houseRooms) {
            room2.calculateCenterAndRect(0);
        }

        controller.clearSelectedWall();
        editormenu.setVisibility(View.GONE);
        controller.setActionType(ActionType.move);
        kCanvas.saveHistory();
        kCanvas.invalidate();
    }

    /**
     * 删除
     */
    public void deleteObject() {
        // Deletion depends on the current mode. While moving a hole, a selected door wins over a
        // selected window.
        if (kCanvas.actionType == ActionType.move_hole) {
            if (kCanvas.selectedDoor != null) {
                deleteDoor();
            } else if (kCanvas.selectedWindow != null) {
                deleteWindow();
            }
        } else if (kCanvas.actionType == ActionType.Edite_RoomObject) {
            deleteRoomObject();
        } else if (kCanvas.actionType == ActionType.Remark) {
            deleteRemark();
        } else if (kCanvas.actionType == ActionType.Furniture) {
            deleteFurniture();
        }
    }

    // 家具删除
    public void deleteFurniture() {
        if (kCanvas.selectedFurniture != null) {
            kCanvas.house.houseFurniture.remove(kCanvas.selectedFurniture);
            // The selection flag is cleared before the reference is dropped. History is saved
            // after removal, so undo can bring the furniture back.
            kCanvas.selectedFurniture.isSelected = false;
            kCanvas.selectedFurniture = null;
            showDeleteIcon(false);
            dismissFurniterWind();
            controller.setActionType(ActionType.move);
            kCanvas.saveHistory();
            kCanvas.invalidate();
        }
    }

}
