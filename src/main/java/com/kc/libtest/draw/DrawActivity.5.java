package com.kc.libtest.draw;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.gplibs.task.TaskEventListener;
import com.kc.libtest.NotProguard;
import com.kc.libtest.R;
import com.kc.libtest.adapter.AddDoorListAdapter;
import com.kc.libtest.adapter.FurnitureMenuAdapter;
import com.kc.libtest.draw.checkkey.LFKeyCheckActivity;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.customview.VerticalFaceKCanvas;
import com.kc.libtest.draw.drawutil.ActionType;
import com.kc.libtest.draw.drawutil.KeyboardOKType;
import com.kc.libtest.draw.interflow.LFHouseData;
import com.kc.libtest.draw.obj.LFGroundSign;
import com.kc.libtest.draw.obj.LFGroundSignType;
import com.kc.libtest.draw.obj.LFPillar;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.obj.PillarType;
import com.kc.libtest.draw.utils.DisplayUtil;
import com.kc.libtest.draw.utils.DrawController;
import com.kc.libtest.draw.utils.DrawUtils;
import com.kc.libtest.draw.utils.FileHelpUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Drawing screen. The pillar and landmark helpers all add the new object to the selected wall,
 * switch to object-edit mode and open its editor menu. popupWindow is shared by the add-door list
 * and the vertical-face view, so hidePopupWindow closes whichever one the field holds.
 */
@NotProguard
public class DrawActivity extends LFKeyCheckActivity implements View.OnClickListener, TaskEventListener {
    private TextView tvTopBar;
    private PopupWindow popupWindow;
    private RecyclerView FListRecyclerView;
    private String[] title = {"\u95e8", "\u7a97", "\u66f4\u591a"};
    private RecyclerView mRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    private ArrayList<String> mList;
    private int mTopBarHeight = 0;
    /**
     * mCurrentPosition is the first visible list position whose title the sticky header shows.
     * mTopBarHeight stays 0 until the first scroll-state change measures the header.
     */
    private int mCurrentPosition = 0;

    public DrawController controller;
    public KCanvas kCanvas;

    //------------视图UI控件
    public LinearLayout ll_waring_fuci_room; //房间wran
    public LinearLayout ll_waring_fuci_thiness; //厚度wran
    public LinearLayout ll_waring_fuci_complent; //墙体闭合wran
    private LinearLayout mBujian;  //部件按钮
    private LinearLayout mGongju_bottom;
    public LinearLayout mGongju_top;
    public LinearLayout mBujian_menu2;    //第二行
    public LinearLayout mBujian_menu_mclzb; //墙 柱 梁
    public LinearLayout title_btn_layout;
    public FrameLayout editormenu;
    public FrameLayout keybordLayout;
    //------------视图UI控件

    public int screenWidth = 0;
    public int screenHeight = 0;


    // ****************** 圆柱
    private void addpillarCircle(final float pillarRadius, final String pillar_Desc, final PillarType pillarType) {
        // Adding is refused while another object is being edited. The popup is closed whether or
        // not the add goes ahead.
        if (controller.isObjectEditMode()) {
            hidePopupWindow();
            DisplayUtil.showToast("\u5f53\u524d\u64cd\u4f5c\u6b63\u5904\u4e8e\u7f16\u8f91\u72b6\u6001");
            return;
        }
        hidePopupWindow();
        // A room index of -1 means the wall is not part of a room yet, and the user gets a toast.
        // A line index of -1 returns without one.
        int Room_index = kCanvas.house.currentWall.roomIndex_1;
        if (Room_index != -1) {
            int lineIndexInroom = kCanvas.house.currentWall.lineIndexInroom_1;
            if (lineIndexInroom == -1) {
                return;
            }
            boolean isAddSuccess = false;
            LFWall tmpWall;
            // Walk backwards around the room until a wall that is not collinear with the current
            // wall is found, so the object is placed between two walls that meet at an angle.
            // Index 0 wraps to the last wall of the room. The loop ends only on a non-collinear
            // wall.
            do {
                List<LFWall> roomWalls = kCanvas.house.houseRooms.get(Room_index).getRoomWalls();
                if (lineIndexInroom == 0) {//这堵墙是房间内的第一个线段
                    tmpWall = roomWalls.get(roomWalls.size() - 1);
                } else {
                    tmpWall = roomWalls.get(lineIndexInroom - 1); //获取curentWall的上一堵墙
                }
                //两堵墙之间没有夹角时，继续取上一堵墙
                if (DrawUtils.isCollinear(kCanvas.house.currentWall, tmpWall)) {
                    // A wall shared by two rooms has a separate index in each. getTotalWallSide
                    // tells which index belongs to this room: 2 selects lineIndexInroom_2,
                    // anything else lineIndexInroom_1. Taking tmpWall's own index makes the next
                    // pass look at the wall before it.
                    if (tmpWall.isTotalWall) {

                        int result = DrawUtils.getTotalWallSide(kCanvas.house.houseRooms.get(Room_index), tmpWall);

                        if (result == 2) {
                            lineIndexInroom = tmpWall.lineIndexInroom_2;
                        } else {
                            lineIndexInroom = tmpWall.lineIndexInroom_1;
                        }
                    } else {
                        lineIndexInroom = tmpWall.lineIndexInroom_1;
                    }
                } else {
                    isAddSuccess = true;
                }
            } while (!isAddSuccess);
            LFPillar pillar = new LFPillar(kCanvas.house.currentWall, tmpWall,
                    2, 2,
                    pillarRadius, 1,
                    pillarType);
            pillar.isSelected = true;
            pillar.setName(pillar_Desc);
            kCanvas.selectedRoomObject = pillar;
            // The pillar goes onto the wall from getCurSelectedWall before clearSelectedWall below
            // drops that selection.
            kCanvas.getCurSelectedWall().wallGoodss.add(pillar);  //房柱添加完毕
            controller.setActionType(ActionType.Edite_RoomObject);//将房柱转为编辑状态
            editormenu.setVisibility(View.GONE);
            controller.hideMenu(keybordLayout, R.anim.animation_right_out);
            showNormalEditorMenu(KeyboardOKType.PillarC, pillar);
            controller.clearSelectedWall();
            // The history snapshot is taken after the pillar is on the wall, so undo includes it.
            kCanvas.saveHistory();
        } else {
            DisplayUtil.showToast("\u6761\u4ef6\u672a\u6ee1\u8db3\uff0c\u5f62\u6210\u623f\u95f4\u540e\u53ef\u6dfb\u52a0");
        }
    }

    // ******************* 方柱
    private void addpillarRectF(final float pillarWidth, final float pillarHeight, final String pillar_Desc, final PillarType pillarType) {
        // Same corner search and edit-mode setup as addpillarCircle, with a width and height
        // instead of a radius.
        if (controller.isObjectEditMode()) {
            hidePopupWindow();
            DisplayUtil.showToast("\u5f53\u524d\u64cd\u4f5c\u6b63\u5904\u4e8e\u7f16\u8f91\u72b6\u6001");
            return;
        }
        hidePopupWindow();
        int Room_index = kCanvas.house.currentWall.roomIndex_1;
        if (Room_index != -1) {
            int lineIndexInroom = kCanvas.house.currentWall.lineIndexInroom_1;
            if (lineIndexInroom == -1) {
                return;
            }
            boolean isAddSuccess = false;
            LFWall tmpWall;
            do {
                List<LFWall> roomWalls = kCanvas.house.houseRooms.get(Room_index).getRoomWalls();
                if (lineIndexInroom == 0) {//这堵墙是房间内的第一个线段
                    //获取当前房间内的最后一堵墙，
                    tmpWall = roomWalls.get(roomWalls.size() - 1);
                } else {
                    //获取当前房间内的当前墙线段的前一堵墙
                    tmpWall = roomWalls.get(lineIndexInroom - 1); //获取curentWall的上一堵墙
                }
                //两堵墙之间没有夹角时，继续取上一堵墙
                if (DrawUtils.isCollinear(kCanvas.house.currentWall, tmpWall)) {
                    if (tmpWall.isTotalWall) {
                        int result = DrawUtils.getTotalWallSide(kCanvas.house.houseRooms.get(Room_index), tmpWall);
                        if (result == 2) {
                            lineIndexInroom = tmpWall.lineIndexInroom_2;
                        } else {
                            lineIndexInroom = tmpWall.lineIndexInroom_1;
                        }
                    } else {
                        lineIndexInroom = tmpWall.lineIndexInroom_1;
                    }
                } else {
                    isAddSuccess = true;
                }
            } while (!isAddSuccess);
            LFPillar pillar = new LFPillar(kCanvas.house.currentWall, tmpWall,
                    2, 2,
                    pillarWidth, pillarHeight, 2,
                    pillarType);
            pillar.isSelected = true;
            pillar.setName(pillar_Desc);
            kCanvas.selectedRoomObject = pillar;
            kCanvas.getCurSelectedWall().wallGoodss.add(pillar);
            controller.setActionType(ActionType.Edite_RoomObject);//将房柱转为编辑状态
            editormenu.setVisibility(View.GONE);
            controller.hideMenu(keybordLayout, R.anim.animation_right_out);
            showNormalEditorMenu(KeyboardOKType.PillarR, pillar);
            controller.clearSelectedWall();
            kCanvas.saveHistory();
        } else {
            DisplayUtil.showToast("\u6761\u4ef6\u672a\u6ee1\u8db3\uff0c\u5f62\u6210\u623f\u95f4\u540e\u53ef\u6dfb\u52a0");
        }
    }

    //*********** 圆形地标
    private LFGroundSign mGroundSign;

    /**
     * Landmark counterpart of addpillarCircle, using the same backward corner search.
     */
    private void addSignCircle(final float landmarkRadius, final String land_Desc, final LFGroundSignType landmarkType) {
        if (controller.isObjectEditMode()) {
            hidePopupWindow();
            DisplayUtil.showToast("\u5f53\u524d\u64cd\u4f5c\u6b63\u5904\u4e8e\u7f16\u8f91\u72b6\u6001");
            return;
        }
        hidePopupWindow();
        int Room_index = kCanvas.house.currentWall.roomIndex_1;
        if (Room_index != -1) {
            int lineIndexInroom = kCanvas.house.currentWall.lineIndexInroom_1;
            if (lineIndexInroom == -1) {
                return;
            }
            boolean isAddSuccess = false;
            LFWall tmpWall;

            do {
                List<LFWall> roomWalls = kCanvas.house.houseRooms.get(Room_index).getRoomWalls();
                if (lineIndexInroom == 0) {//这堵墙是房间内的第一个线段
                    //获取当前房间内的最后一堵墙，
                    tmpWall = roomWalls.get(roomWalls.size() - 1);
                } else {
                    //获取当前房间内的当前墙线段的前一堵墙
                    tmpWall = roomWalls.get(lineIndexInroom - 1); //获取curentWall的上一堵墙
                }
                //两堵墙之间没有夹角时，继续取上一堵墙
                if (DrawUtils.isCollinear(kCanvas.house.currentWall, tmpWall)) {
                    if (tmpWall.isTotalWall) {
                        int result = DrawUtils.getTotalWallSide(kCanvas.house.houseRooms.get(Room_index), tmpWall);
                        if (result == 2) {
                            lineIndexInroom = tmpWall.lineIndexInroom_2;
                        } else {
                            lineIndexInroom = tmpWall.lineIndexInroom_1;
                        }
                    } else {
                        lineIndexInroom = tmpWall.lineIndexInroom_1;
                    }
                } else {
                    isAddSuccess = true;
                }
            } while (!isAddSuccess);
            mGroundSign = new LFGroundSign(kCanvas.house.currentWall, tmpWall,
                    2, 2,
                    landmarkRadius, 1,
                    landmarkType);
            mGroundSign.isSelected = true;
            mGroundSign.setName(land_Desc);
            kCanvas.selectedRoomObject = mGroundSign;
            kCanvas.getCurSelectedWall().wallGoodss.add(mGroundSign);
            controller.setActionType(ActionType.Edite_RoomObject);//将地标转为编辑状态
            // Here history is saved before the menus change, unlike in the pillar helpers. The
            // snapshot still follows the add to the wall.
            kCanvas.saveHistory();
            editormenu.setVisibility(View.GONE);
            controller.hideMenu(keybordLayout, R.anim.animation_right_out);
            showNormalEditorMenu(KeyboardOKType.LandMarkC_2, mGroundSign);
            controller.clearSelectedWall();
        } else {
            DisplayUtil.showToast("\u6761\u4ef6\u672a\u6ee1\u8db3\uff0c\u5f62\u6210\u623f\u95f4\u540e\u53ef\u6dfb\u52a0");
        }
    }

    //************* 方形地标
    private void addSignRectF(final float landmarkWidth, final float landmarkHeight, final String land_Desc, final LFGroundSignType landmarkType) {
        // Square version of addSignCircle, with a width and height instead of a radius.
        if (controller.isObjectEditMode()) {
            hidePopupWindow();
            DisplayUtil.showToast("\u5f53\u524d\u64cd\u4f5c\u6b63\u5904\u4e8e\u7f16\u8f91\u72b6\u6001");
            return;
        }
        hidePopupWindow();
        int Room_index = kCanvas.house.currentWall.roomIndex_1;
        if (Room_index != -1) {
            int lineIndexInroom = kCanvas.house.currentWall.lineIndexInroom_1;
            if (lineIndexInroom == -1) {
                return;
            }
            boolean isAddSuccess = false;
            LFWall tmpWall;
            do {
                List<LFWall> roomWalls = kCanvas.house.houseRooms.get(Room_index).getRoomWalls();
                if (lineIndexInroom == 0) {//这堵墙是房间内的第一个线段
                    //获取当前房间内的最后一堵墙，
                    tmpWall = roomWalls.get(roomWalls.size() - 1);
                } else {
                    //获取当前房间内的当前墙线段的前一堵墙
                    tmpWall = roomWalls.get(lineIndexInroom - 1); //获取curentWall的上一堵墙
                }
                //两堵墙之间没有夹角时，继续取上一堵墙
                if (DrawUtils.isCollinear(kCanvas.house.currentWall, tmpWall)) {
                    if (tmpWall.isTotalWall) {
                        int result = DrawUtils.getTotalWallSide(kCanvas.house.houseRooms.get(Room_index), tmpWall);
                        if (result == 2) {
                            lineIndexInroom = tmpWall.lineIndexInroom_2;
                        } else {
                            lineIndexInroom = tmpWall.lineIndexInroom_1;
                        }
                    } else {
                        lineIndexInroom = tmpWall.lineIndexInroom_1;
                    }
                } else {
                    isAddSuccess = true;
                }
            } while (!isAddSuccess);
            mGroundSign = new LFGroundSign(kCanvas.house.currentWall, tmpWall,
                    2, 2,
                    landmarkWidth, landmarkHeight, 2,
                    landmarkType);
            mGroundSign.isSelected = true;
            mGroundSign.setName(land_Desc);
            kCanvas.selectedRoomObject = mGroundSign;
            kCanvas.getCurSelectedWall().wallGoodss.add(mGroundSign);
            controller.setActionType(ActionType.Edite_RoomObject);//将地标转为编辑状态
            kCanvas.saveHistory();
            editormenu.setVisibility(View.GONE);
            controller.hideMenu(keybordLayout, R.anim.animation_right_out);
            showNormalEditorMenu(KeyboardOKType.LandMarkR_1, mGroundSign);
            controller.clearSelectedWall();
        } else {
            DisplayUtil.showToast("\u6761\u4ef6\u672a\u6ee1\u8db3\uff0c\u5f62\u6210\u623f\u95f4\u540e\u53ef\u6dfb\u52a0");
        }
    }

    /**
     * Fills the add-door list with the title entries and keeps a sticky header, tvTopBar, over it.
     * The next section pushes the header up as it scrolls in.
     */
    private void initAddDoorData(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        tvTopBar = (TextView) view.findViewById(R.id.tvTop);
        linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mList = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            mList.add(title[i]);
        }
        mRecyclerView.setAdapter(new AddDoorListAdapter(this, mList, handler));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mTopBarHeight = tvTopBar.getHeight();

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                //其中头部置顶View,被固定在TextView显示的标签位置
                View itemView = linearLayoutManager.findViewByPosition(mCurrentPosition + 1);
                if (itemView == null) {
                    return;
                }
                //前第二个Item 划过屏幕顶部 停止时候 top 出现负值
                int top = itemView.getTop();
                // Overlap pushes the header up. With a 60 px header and the next item's top at 40,
                // the header moves to y = -20.
                if (top <= mTopBarHeight) {
                    //头部第二个View 偏移等于负值[头部第一个移出长度]
                    tvTopBar.setY(-(mTopBarHeight - itemView.getTop()));
                } else {
                    tvTopBar.setY(0);
                }
                // When the first visible item changes, the header jumps back to 0 and takes that
                // item's title. mList indices match adapter positions.
                if (mCurrentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
                    mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    tvTopBar.setY(0);
                    tvTopBar.setText(mList.get(mCurrentPosition));
                }
            }
        });
    }

    /**
     * Builds the add-door popup, 300 px wide, full height and focusable. It is not shown here.
     */
    protected void initPopuptWindow() {
        // 获取自定义布局文件add_door_list的视图
        View popupWindow_view = getLayoutInflater().inflate(R.layout.add_door_list, null, false);
        initAddDoorData(popupWindow_view);
        popupWindow = new PopupWindow(popupWindow_view, 300, FrameLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.AnimationFade);
        // Any touch on the popup content closes it. Returning false leaves the event for the child
        // views.
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                hidePopupWindow();

                return false;
            }
        });
    }

    /**
     * Only a showing popup is dismissed and released; one that is built but not shown keeps its
     * reference. Clearing the field makes getPopupWindow build a new one next time.
     */
    private void hidePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;

        }
    }

    /**
     * 初始化家具的菜单的 List
     */
    public void initFurnitureMenuList(String houseUUid) {
        FurnitureMenuAdapter furnitureAdapter = new FurnitureMenuAdapter(this, handler);
        furnitureAdapter.loadData(houseUUid);
        FListRecyclerView.setAdapter(furnitureAdapter);
    }

    /**
     * @param key 0 :墙受房间影响警告提示   1：墙受厚度影响警告提示  2：受封闭墙壁影响
     */
    public void dissWaringWindow(int key) {
        // Keys outside 0 to 2 are ignored.
        switch (key) {
            case 0:
                ll_waring_fuci_room.setVisibility(View.GONE);

                break;
            case 1:
                ll_waring_fuci_thiness.setVisibility(View.GONE);
                break;
            case 2:
                ll_waring_fuci_complent.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Toggles: an existing popup is hidden, otherwise a new one is built.
     */
    private void getPopupWindow() {
        if (popupWindow != null) {
            hidePopupWindow();
        } else {
            initPopuptWindow();
        }
    }

    /**
     * The second check sees the change made by the first, so coming from the bottom tool bar also
     * hides the component sub-menus.
     */
    public void waringFuciRoom() {
        if (mGongju_bottom.getVisibility() == View.VISIBLE) {
            mGongju_bottom.setVisibility(View.GONE);
            mGongju_top.setVisibility(View.VISIBLE);
            mBujian.setVisibility(View.VISIBLE);

        }
        if (mGongju_top.getVisibility() == View.VISIBLE) {
            mBujian_menu_mclzb.setVisibility(View.GONE);
            mBujian_menu2.setVisibility(View.GONE);

        }

        ll_waring_fuci_room.setVisibility(View.VISIBLE);
    }

    public void waringFuciThines() {
        ll_waring_fuci_thiness.setVisibility(View.VISIBLE);
    }

    public void waringComplentFuci() {
        ll_waring_fuci_complent.setVisibility(View.VISIBLE);
        title_btn_layout.setVisibility(View.GONE);
    }


    @NotProguard
    public void LoadLF() {
        loadHouseInfo(getIntent());
    }

    /**
     * Saves only when the house has at least one wall.
     */
    @NotProguard
    public void close(boolean isNeedOut) {

        if (kCanvas.house.houseWalls.size() != 0) {
            saveDXF();
        }
    }

    /**
     * Returns the text "notExists" instead of null when the file is missing, so callers must
     * compare with that string. getMtlPath works the same way.
     */
    @NotProguard
    public String getObjPath() {
        String destPath = FileHelpUtil.getHouseDir(userID, kCanvas.house.houseUUID) + "/House.obj";
        File objFile = new File(destPath);
        if (objFile.exists()) {
            return objFile.getPath();
        } else {
            return "notExists";
        }

    }

    @NotProguard
    public String getMtlPath() {
        String destPath = FileHelpUtil.getHouseDir(userID, kCanvas.house.houseUUID) + "/House.mtl";
        File mtlFile = new File(destPath);
        if (mtlFile.exists()) {
            return mtlFile.getPath();
        } else {
            return "notExists";
        }

    }


    //   从应用的外部文件目录复制 obj、mtl 到房间文件夹
    void copyFiles() {
        // Only the obj file's presence is checked. The mtl copy is tried anyway, and copyFile
        // skips it if the file is absent. Existing files in the house folder are overwritten.
        File srcFileObj = new File(new File(getExternalFilesDir(null) + "") + "/House.obj");
        File srcFileMtl = new File(new File(getExternalFilesDir(null) + "") + "/House.mtl");
        if (srcFileObj.exists()) {
            String destPathObj = FileHelpUtil.getHouseDir(userID, kCanvas.house.houseUUID) + "/House.obj";
            String destPathMtl = FileHelpUtil.getHouseDir(userID, kCanvas.house.houseUUID) + "/House.mtl";
            copyFile(srcFileObj.getPath(), destPathObj);
            copyFile(srcFileMtl.getPath(), destPathMtl);
            Log.v("sd", destPathObj);
        }

    }

    /**
     * 复制单个文件
     *
     * @param oldPath String 原文件路径
     * @param newPath String 复制后路径
     */
    public void copyFile(String oldPath, String newPath) {
        // A missing source returns without creating the target, and FileOutputStream truncates an
        // existing target. Errors are printed and swallowed, so the caller cannot tell whether the
        // copy happened.
        try {
            int byteread = 0; // 已读取的字节总数
            File oldfile = new File(oldPath);
            if (oldfile.exists()) { // 文件存在时
                InputStream inStream = new FileInputStream(oldPath); // 读入原文件
                FileOutputStream fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1444];
                int length;
                while ((length = inStream.read(buffer)) != -1) {
                    byteread += length; // 字节数 文件大小
                    System.out.println(byteread);
                    fs.write(buffer, 0, length);
                }
                inStream.close();
                fs.close();
            }
        } catch (Exception e) {
            System.out.println("\u590d\u5236\u5355\u4e2a\u6587\u4ef6\u64cd\u4f5c\u51fa\u9519");
            e.printStackTrace();

        }

    }


    /**
     * Loads a fixed test data file through the controller. Any failure is only printed.
     */
    public void testSomething() {
        try {
            String fileName = FileHelpUtil.getFilePath("test_data", "test_data", "ios_data_13", "txt");
            String json = FileHelpUtil.readText(fileName);
            LFHouseData houseData = FileHelpUtil.getGson().fromJson(json, LFHouseData.class);
            controller.loadHouse(houseData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a full-screen popup with the vertical-face view of the selected wall. The wai side
     * starts selected. nei sets the door and window points to 2, wai sets them to 1.
     */
    public void initVerticalFaceWin(View rootView) {
        // 获取自定义布局文件vertica_face_kcanvas的视图
        View baiguanView = getLayoutInflater().inflate(R.layout.vertica_face_kcanvas, null, false);
        VerticalFaceKCanvas tv_vertical_face_kcanvas = (VerticalFaceKCanvas) baiguanView.findViewById(R.id.tv_vertical_face_kcanvas);

        TextView tv_vertical_face_close = (TextView) baiguanView.findViewById(R.id.tv_vertical_face_close);
        TextView tv_vertical_face_nei = (TextView) baiguanView.findViewById(R.id.tv_vertical_face_nei);
        TextView tv_vertical_face_wai = (TextView) baiguanView.findViewById(R.id.tv_vertical_face_wai);
        tv_vertical_face_close.setOnClickListener(this);
        tv_vertical_face_nei.setOnClickListener(this);
        tv_vertical_face_wai.setSelected(true);
        tv_vertical_face_nei.setSelected(false);
        // This replaces the listener set above, since a view keeps only one click listener, so
        // only this handler runs for nei.
        tv_vertical_face_nei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tv_vertical_face_kcanvas.setDoorPoint(2);
                tv_vertical_face_kcanvas.setWindowPoint(2);
                tv_vertical_face_nei.setSelected(true);

                tv_vertical_face_wai.setSelected(false);

            }
        });
        tv_vertical_face_wai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_vertical_face_kcanvas.setDoorPoint(1);
                tv_vertical_face_kcanvas.setWindowPoint(1);
                tv_vertical_face_wai.setSelected(true);
                tv_vertical_face_nei.setSelected(false);

            }
        });
        // The face canvas gets three quarters of the screen width: at 1080 px, 1080 - 270 = 810.
        // Integer division rounds the quarter down.
        tv_vertical_face_kcanvas.setWall(screenWidth - (screenWidth / 4), screenHeight, kCanvas.getCurSelectedWall());
        // 创建一个PopuWidow对象
        popupWindow = new PopupWindow(baiguanView, -1 // 宽度
                , -1 // 高度
                , true);


        popupWindow.setAnimationStyle(R.style.shop_show_right);

        // 将这个popWin对象 显示在界面的右侧
        popupWindow.showAtLocation(rootView, Gravity.RIGHT, 0, 0);
    }


}
