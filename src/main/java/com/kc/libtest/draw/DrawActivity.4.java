package com.kc.libtest.draw;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.gplibs.task.TaskEventListener;
import com.kc.libtest.NotProguard;
import com.kc.libtest.R;
import com.kc.libtest.draw.checkkey.LFKeyCheckActivity;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.drawutil.ActionType;
import com.kc.libtest.draw.drawutil.KeyboardOKType;
import com.kc.libtest.draw.obj.DoorType;
import com.kc.libtest.draw.obj.FurnitureEntity;
import com.kc.libtest.draw.obj.FurnitureType;
import com.kc.libtest.draw.obj.LFBeam;
import com.kc.libtest.draw.obj.LFDoor;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFWallSign;
import com.kc.libtest.draw.obj.LFWallSignType;
import com.kc.libtest.draw.obj.LFWindow;
import com.kc.libtest.draw.obj.WindowType;
import com.kc.libtest.draw.utils.DisplayUtil;
import com.kc.libtest.draw.utils.DrawController;

@NotProguard
public class DrawActivity extends LFKeyCheckActivity implements View.OnClickListener, TaskEventListener {

    public KCanvas kCanvas;
    public DrawController controller;
    public FrameLayout menu1_huxing;
    public EditText et_room_name;
    public LinearLayout title_line;
    public LinearLayout title_rect;
    public LinearLayout title_arc;
    public LinearLayout title_move;
    public FrameLayout draw_help, draw_setting;
    private LinearLayout ll_room_name_2_2;
    public LinearLayout measure;
    private RecyclerView FListRecyclerView;
    public TextView tv_reset_ok, tv_reset_cancel;
    /**
     * Set back to false when a canvas touch closes mDraw2_menu1, together with its background
     * reset.
     */
    private boolean ischek = false;
    public TextView tv_remark_ok;
    public LinearLayout draw_threed;
    public LinearLayout draw_statis;
    public ImageView menu_gone;
    public LinearLayout mDraw2_menu1, mDraw2_menu2;
    public TextView tv_room_name_ok;
    //批量补墙的警告
    public TextView tv_waring_complent_room_fuci_no, tv_waring_complent_room_fuci_ok;

    public TextView tv_waring_fuci_room, tv_waring_fuci_thiness_no, tv_waring_fuci_thiness_ok;
    public LinearLayout ll_reset_value;

    public LinearLayout menu_cad;
    private LinearLayout mDoor;
    private LinearLayout mWindow;
    private LinearLayout mPillar;
    public LinearLayout mBujian_menu2;
    public LinearLayout mBujian_menu_mclzb;
    private LinearLayout mLiang;
    private LinearLayout mFurniture;
    private LinearLayout mLabel;
    private LinearLayout mLabel_qiang;
    public FrameLayout draw2_Bluetooth;
    public LinearLayout mGongju_top;
    private LinearLayout mGongju_bottom;
    private LinearLayout mBujian;
    private LinearLayout menuLiang, menuYakou;
    private LinearLayout doorDan, doorShuang, doorTui;
    private LinearLayout pillarFang, pillarYuan;
    private LinearLayout menuFengdao, menuBaoguan, menuLuoguan;
    private LinearLayout windowPu, windowPiao, windowLuo;
    private LinearLayout furniture_ws, furniture_kct, furniture_cw;
    private LinearLayout menuMenjin, menuMatong, menuDilou, menuDicha, menuShangshui, menuXiashui,
            menuQiangdian, menuRuodian, menuBigua, menuKongtiao, menuNuanqi, menuRanqi, menuShuibiao,
            menuDiShangshui, menuOff, menuQiangcha, menuRuocha;
    public LinearLayout title_btn_layout;
    public FrameLayout keybordLayout, editormenu;
    public TextView draw2_middle, draw2_drag, draw2_recover, draw2_reset;
    public TextView draw_backup, draw2_close;
    public LinearLayout mDraw2_rit_menu1;
    public FrameLayout mTv_draw_shitu;
    private TextView tv_room_name_ok2;
    private LinearLayout mMenu_fang, mMenu_fang2, mMenu_yuan, mMenu_yuan2;
    public EditText et_remark;

    //判断现在选择了哪个墙 墙1还是墙2
    public boolean isWall = false;
    private HouseSaveUtils saveUtils;

    /**
     * Every button routes to this activity's onClick, so each view must be bound before this runs.
     */
    private void initListener() {
        tv_remark_ok.setOnClickListener(this);
        ll_reset_value.setOnClickListener(this);
        tv_waring_fuci_room.setOnClickListener(this);
        tv_waring_complent_room_fuci_ok.setOnClickListener(this);
        tv_waring_complent_room_fuci_no.setOnClickListener(this);

        tv_waring_fuci_thiness_no.setOnClickListener(this);
        tv_waring_fuci_thiness_ok.setOnClickListener(this);

        // The two text fields get a touch listener, not a click listener, unlike the other
        // controls here.
        et_remark.setOnTouchListener(new OnMOnTouchListener());
        et_room_name.setOnTouchListener(new OnMOnTouchListener());
        tv_reset_ok.setOnClickListener(this);
        tv_reset_cancel.setOnClickListener(this);
        draw2_close.setOnClickListener(this);
        draw_backup.setOnClickListener(this);
        draw2_recover.setOnClickListener(this);
        draw2_reset.setOnClickListener(this);
        draw2_middle.setOnClickListener(this);
        draw2_drag.setOnClickListener(this);
        mDraw2_rit_menu1.setOnClickListener(this);
        mTv_draw_shitu.setOnClickListener(this);
        tv_room_name_ok.setOnClickListener(this);
        menu1_huxing.setOnClickListener(this);
        draw2_Bluetooth.setOnClickListener(this);
        draw_setting.setOnClickListener(this);
        draw_help.setOnClickListener(this);
        measure.setOnClickListener(this);
        draw_threed.setOnClickListener(this);
        menu_cad.setOnClickListener(this);
        draw_statis.setOnClickListener(this);
        title_line.setOnClickListener(this);
        title_arc.setOnClickListener(this);
        title_rect.setOnClickListener(this);
        title_move.setOnClickListener(this);
        mDoor.setOnClickListener(this);
        mWindow.setOnClickListener(this);
        mLiang.setOnClickListener(this);
        mPillar.setOnClickListener(this);
        mFurniture.setOnClickListener(this);
        mLabel.setOnClickListener(this);
        mLabel_qiang.setOnClickListener(this);
        menu_gone.setOnClickListener(this);
        mDraw2_menu1.setOnClickListener(this);
        mDraw2_menu2.setOnClickListener(this);
        mBujian.setOnClickListener(this);
        mGongju_top.setOnClickListener(this);
        mGongju_bottom.setOnClickListener(this);
        menuYakou.setOnClickListener(this);
        doorDan.setOnClickListener(this);
        doorShuang.setOnClickListener(this);
        doorTui.setOnClickListener(this);
        pillarFang.setOnClickListener(this);
        pillarYuan.setOnClickListener(this);
        menuFengdao.setOnClickListener(this);
        menuBaoguan.setOnClickListener(this);
        menuLuoguan.setOnClickListener(this);
        windowPu.setOnClickListener(this);
        windowPiao.setOnClickListener(this);
        windowLuo.setOnClickListener(this);
        menuLiang.setOnClickListener(this);
        furniture_ws.setOnClickListener(this);
        furniture_kct.setOnClickListener(this);
        furniture_cw.setOnClickListener(this);
        menuMatong.setOnClickListener(this);
        menuDilou.setOnClickListener(this);
        menuDicha.setOnClickListener(this);
        menuShangshui.setOnClickListener(this);
        menuXiashui.setOnClickListener(this);
        menuQiangdian.setOnClickListener(this);
        menuRuodian.setOnClickListener(this);
        menuBigua.setOnClickListener(this);
        menuKongtiao.setOnClickListener(this);
        menuNuanqi.setOnClickListener(this);
        menuRanqi.setOnClickListener(this);
        menuShuibiao.setOnClickListener(this);
        menuDiShangshui.setOnClickListener(this);
        menuOff.setOnClickListener(this);
        menuQiangcha.setOnClickListener(this);
        menuRuocha.setOnClickListener(this);
        menuMenjin.setOnClickListener(this);
        tv_room_name_ok2.setOnClickListener(this);
        mMenu_fang.setOnClickListener(this);
        mMenu_fang2.setOnClickListener(this);
        mMenu_yuan.setOnClickListener(this);
        mMenu_yuan2.setOnClickListener(this);
        // Returning false leaves the event unconsumed, so KCanvas still gets its own touch
        // handling after the menus are closed; returning true would stop all drawing input.
        kCanvas.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                if (mDraw2_menu2.getVisibility() == View.VISIBLE) {
                    mDraw2_menu2.setVisibility(View.GONE);
                }
                if (mDraw2_menu1.getVisibility() == View.VISIBLE) {
                    mDraw2_menu1.setVisibility(View.GONE);
                    mDraw2_rit_menu1.setBackgroundResource(R.drawable.ba_false);
                    ischek = false;
                }
                if (mBujian_menu2.getVisibility() == View.VISIBLE) {
                    mBujian_menu2.setVisibility(View.GONE);
                }
                if (FListRecyclerView.getVisibility() == View.VISIBLE) {
                    FListRecyclerView.setVisibility(View.GONE);
                }
                if (mGongju_top.getVisibility() == View.VISIBLE) {
                    title_btn_layout.setVisibility(View.GONE);
                    mBujian_menu_mclzb.setVisibility(View.GONE);
                    mBujian_menu2.setVisibility(View.GONE);
                }
                // The bottom tool bar is swapped back for the top bar and the component button, so
                // some tool bar is always left showing.
                if (mGongju_bottom.getVisibility() == View.VISIBLE) {
                    mGongju_bottom.setVisibility(View.GONE);
                    mGongju_top.setVisibility(View.VISIBLE);
                    mBujian.setVisibility(View.VISIBLE);
                }
                if (keybordLayout.getVisibility() == View.VISIBLE) {
                    keybordLayout.setVisibility(View.GONE);
                }
                if (ll_room_name_2_2.getVisibility() == View.VISIBLE) {
                    editormenu.setVisibility(View.GONE);
                }

                if (kCanvas.house.currentWall != null) {
                    if (!kCanvas.house.currentWall.isSelected) {
                        kCanvas.house.currentWall.isSelected = false;
                        editormenu.setVisibility(View.GONE);
                    }
                }
                // These three run on every touch, whatever was open, so after any canvas touch the
                // top tool bar is visible and the room name panel is hidden.
                ll_room_name_2_2.setVisibility(View.GONE);
                mBujian_menu_mclzb.setVisibility(View.GONE);
                mGongju_top.setVisibility(View.VISIBLE);
                return false;
            }
        });

    }


    /**
     * Returns a marker string instead of throwing when the canvas or house is not set up yet.
     */
    @NotProguard
    public String getHouseUUID() {
        if (kCanvas == null) {
            return "canvasWrong";
        }
        if (kCanvas.house == null) {
            return "houseWrong";
        }
        return kCanvas.house.houseUUID;
    }

    /**
     * While saveUtils is null this returns the marker "wrong" instead of a path. The other path
     * getters below do the same.
     */
    @NotProguard
    public String getImgPath() {
        if (saveUtils != null) {
            return saveUtils.getImagePath();
        }
        return "wrong";
    }

    @NotProguard
    public String getDxfPath() {
        if (saveUtils != null) {
            return saveUtils.getDxfPath();
        }
        return "wrong";
    }

    @NotProguard
    public String getHouseJsonPath() {
        if (saveUtils != null) {
            return saveUtils.getProjectPath();
        }
        return "wrong";
    }

    @NotProguard
    public String getZipPath() {
        if (saveUtils != null) {
            return saveUtils.getZipPath();
        }
        return "wrong";
    }

    /**
     * The activity and controller are set on the canvas before loadHouse, so they are in place
     * while the house loads.
     */
    private void loadHouseInfo(Intent intent) {
        kCanvas.activity = this;
        kCanvas.drawController = controller;
        try {
            kCanvas.loadHouse(intent);
        } catch (Exception e) {
            DisplayUtil.showToast("载入户型失败");
        }
    }

    public void setWall() {
        To(kCanvas.getCurSelectedWall().toString());
    }

    public void addFurniture(FurnitureType type) {
        // Nothing is added while another object is being edited, and the list is closed so it does
        // not stay open behind the toast.
        if (controller.isObjectEditMode()) {
            controller.hideView(FListRecyclerView, R.anim.out_righttoleft);
            DisplayUtil.showToast("当前操作正处于编辑状态");
            return;
        }
        // Furniture needs at least one room, because it is placed at the centre of the first room
        // in the list.
        if (kCanvas.house.houseRooms.size() == 0) {
            controller.hideView(FListRecyclerView, R.anim.out_righttoleft);
            DisplayUtil.showToast("未发现房间存在");
            return;
        } else {
            LFPoint point = kCanvas.house.houseRooms.get(0).getRoomCenterPoint();
            FurnitureEntity furnitureEntity = new FurnitureEntity(type, point, 0);
            // The universal icon gets a fixed 2.0 by 0.6 size and its own name before initData and
            // the matrix use them.
            if (type == FurnitureType.UniversalIcon) {
                furnitureEntity.setFurnitureLengthWidht(2.0f, 0.6f);
                furnitureEntity.setFurnitureName("万能图标");
            }
            // initData runs before initFurnitureMatrix, in the same order as in the other
            // furniture paths.
            furnitureEntity.initData();
            furnitureEntity.initFurnitureMatrix();
            furnitureEntity.isSelected = true;
            kCanvas.selectedFurniture = furnitureEntity;
            kCanvas.actionType = ActionType.Furniture;
            kCanvas.house.houseFurniture.add(furnitureEntity);
            showDeleteIcon(true);
            controller.hideView(FListRecyclerView, R.anim.out_righttoleft);

            // The wall selection is cleared so the new furniture is the only selected object when
            // history is saved.
            if (kCanvas.house.currentWall != null) {
                kCanvas.house.currentWall.isSelected = false;
                kCanvas.house.currentWall = null;
            }
            // History is saved only after the furniture is in houseFurniture, so undo sees the
            // added state.
            kCanvas.saveHistory();
            kCanvas.invalidate();

        }
    }

    private void addHole(DoorType type, float a, float b) {
        try {
            if (controller.isObjectEditMode()) {
                DisplayUtil.showToast("当前操作正处于编辑状态");
                return;
            }

            // A roomIndex_1 of -1 means the current wall is not part of a closed room, so no door
            // is placed on it.
            if (kCanvas.house.currentWall.roomIndex_1 == -1) {
                DisplayUtil.showToast("房间未闭合");
                return;
            }

            hidePopupWindow();
            LFDoor door = new LFDoor(kCanvas.house.currentWall, type, a, b);
            kCanvas.house.currentWall.isSelected = false;
            kCanvas.selectedDoor = door;
            kCanvas.selectedDoor.isSelected = true;
            // The wall is split only after the door is built on it, and the nearby walls and
            // labels are looked up only after the split.
            controller.splitWallForDoor(door, kCanvas.house.currentWall);
            door.queryCLRwallAndLabel(kCanvas);
            controller.setActionType(ActionType.move_hole);
            editormenu.setVisibility(View.GONE);
            controller.hideView(keybordLayout, R.anim.animation_right_out);
            showNormalEditorMenu(KeyboardOKType.Door, null);
            kCanvas.postInvalidate();
            kCanvas.saveHistory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addHole(WindowType type, float a, float b, float c, float d) {
        try {
            if (controller.isObjectEditMode()) {
                DisplayUtil.showToast("当前操作正处于编辑状态");
                return;
            }

            if (kCanvas.house.currentWall.roomIndex_1 == -1) {
                DisplayUtil.showToast("房间未闭合");
                return;
            }

            float a1, b1, h1;
            a1 = 1.2f;
            b1 = 1.5f;
            h1 = 0.6f;
            LFWindow window = new LFWindow(kCanvas.house.currentWall, type, a1, b1, h1, 0.6f);

            kCanvas.house.currentWall.isSelected = false;
            kCanvas.selectedWindow = window;
            kCanvas.selectedWindow.isSelected = true;
            controller.splitWallForWindow(window, kCanvas.house.currentWall);
            window.queryCLRwallAndLabel(kCanvas);


            controller.setActionType(ActionType.move_hole);
            editormenu.setVisibility(View.GONE);
            controller.hideView(keybordLayout, R.anim.animation_right_out);

            // Only these three window types open an editor menu. Any other type is added with no
            // menu shown.
            if (type == WindowType.WindowTypeFixedWindow) {
                showNormalEditorMenu(KeyboardOKType.Window, null);
            }
            if (type == WindowType.WindowTypeFrenchWindow) {
                showNormalEditorMenu(KeyboardOKType.groundWindow, null);
            }
            if (type == WindowType.WindowTypeOrdinaryWindow) {
                showNormalEditorMenu(KeyboardOKType.PiaoWindow, null);
            }
            kCanvas.postInvalidate();
            kCanvas.saveHistory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the last wall sign added here. It is also put in the selected wall's wallGoodss list
     * and set as the selected room object.
     */
    private LFWallSign mWallSign;

    private void addWallRemark(float a, float b, float h, float d, LFWallSignType type) {
        if (controller.isObjectEditMode()) {
            hidePopupWindow();
            DisplayUtil.showToast("当前操作正处于编辑状态");
            return;
        }

        hidePopupWindow();
        // The sign is attached to the wall the canvas reports as selected, and that wall is then
        // deselected.
        mWallSign = new LFWallSign(kCanvas.getCurSelectedWall(), a, b, h, d, type);
        mWallSign.isSelected = true;
        kCanvas.selectedRoomObject = mWallSign;
        kCanvas.house.currentWall.isSelected = false;

        kCanvas.getCurSelectedWall().wallGoodss.add(mWallSign);

        controller.setActionType(ActionType.Edite_RoomObject);
        editormenu.setVisibility(View.GONE);
        controller.hideView(keybordLayout, R.anim.animation_right_out);
        // isWall chooses which wall-mark editor opens, WallMark_1 or WallMark_2, for the same new
        // sign.
        if (isWall) {
            showNormalEditorMenu(KeyboardOKType.WallMark_1, mWallSign);
        } else {
            showNormalEditorMenu(KeyboardOKType.WallMark_2, mWallSign);
        }

        kCanvas.postInvalidate();
        kCanvas.saveHistory();
    }

    private void addBeam() {
        if (controller.isObjectEditMode()) {
            hidePopupWindow();
            DisplayUtil.showToast("当前操作正处于编辑状态");
            return;
        }
        LFBeam beam;
        // Beam length defaults to the wall after the selected one, or 5 when there is none
        float wallLength = 5;
        // Example: with five walls, a selected index of 2 uses wall 3's wallLength_2, and an index
        // of 4 wraps to wall 0. With one wall or no selection (index -1), the default of 5 stays.
        if (kCanvas.house.houseWalls.size() > 1 && kCanvas.selectedWallIndex != -1) {
            int i = kCanvas.selectedWallIndex + 1;
            if (i < kCanvas.house.houseWalls.size()) {
                wallLength = kCanvas.house.houseWalls.get(i).wallLength_2;
            } else {
                wallLength = kCanvas.house.houseWalls.get(0).wallLength_2;
            }
        }


        hidePopupWindow();
        beam = new LFBeam(kCanvas.getCurSelectedWall(), wallLength, 0.8f, 0.5f, 0);

        beam.isSelected = true;
        kCanvas.selectedRoomObject = beam;
        kCanvas.house.currentWall.isSelected = false;

        kCanvas.getCurSelectedWall().wallGoodss.add(beam);

        controller.setActionType(ActionType.Edite_RoomObject);
        editormenu.setVisibility(View.GONE);
        controller.hideView(keybordLayout, R.anim.animation_right_out);
        // Unlike the other add paths, the beam clears the controller's selected wall after it is
        // attached.
        controller.clearSelectedWall();
        showNormalEditorMenu(KeyboardOKType.Beam, beam);

        kCanvas.saveHistory();
    }


}
