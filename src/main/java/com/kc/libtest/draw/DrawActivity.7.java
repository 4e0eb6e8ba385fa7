package com.kc.libtest.draw;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.gplibs.task.TaskEventListener;
import com.kc.libtest.NotProguard;
import com.kc.libtest.R;
import com.kc.libtest.draw.area.AreaMenuActivity;
import com.kc.libtest.draw.checkkey.LFKeyCheckActivity;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.drawutil.ActionType;
import com.kc.libtest.draw.obj.LFHouse;
import com.kc.libtest.draw.obj.LFRoom;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.undo.HistoryNextGraph;
import com.kc.libtest.draw.undo.HistoryPreGraph;
import com.kc.libtest.draw.utils.DisplayUtil;
import com.kc.libtest.draw.utils.DrawController;
import com.kc.libtest.draw.utils.FileHelpUtil;
import com.kc.libtest.draw.utils.Util;
import com.kc.libtest.personal.SettingActivity;

/**
 * 绘图界面
 */
@NotProguard
public class DrawActivity extends LFKeyCheckActivity implements View.OnClickListener, TaskEventListener {
    public DrawController controller;
    public KCanvas kCanvas;
    public LinearLayout menu_cad;
    public LinearLayout title_line, title_arc, title_rect, title_move, title_btn_layout;
    public TextView draw2_close, draw2_drag, draw2_middle, draw2_recover, draw2_reset;
    public LinearLayout ll_reset_value, ll_remark_value, measure, draw_statis, draw_threed, mDraw2_menu2, mDraw2_menu1, mDraw2_rit_menu1;
    public FrameLayout menu1_huxing, mTv_draw_shitu, draw_setting, draw_help, editormenu;
    public TextView tv_waring_fuci_room, tv_waring_fuci_thiness_ok, tv_waring_fuci_thiness_no, tv_remark_ok, tv_reset_ok, tv_room_name_ok;
    public TextView tv_waring_complent_room_fuci_ok, tv_waring_complent_room_fuci_no;
    public ImageView menu_gone;
    public FrameLayout keybordLayout;
    public LinearLayout mGongju_top, mBujian_menu2, mBujian_menu_mclzb;
    private LinearLayout mGongju_bottom, mBujian;
    public LinearLayout furniture_menu;
    private TextView tv_room_name_ok2;
    private RecyclerView FListRecyclerView;
    private ScrollView door_menu, windon_menu, liang_menu, zhu_menu, qiangbiao_menu, dibiao_menu;
    private LinearLayout mDoor, mWindow, mLiang, mPillar, mFurniture, mLabel, mLabel_qiang, doorDan, doorShuang, doorTui;
    private LinearLayout pillarFang, pillarYuan, menuFengdao, menuLuoguan, menuBaoguan, windowPu, windowPiao, windowLuo, menuLiang;
    private LinearLayout furniture_ws, furniture_kct, furniture_cw, menuMatong, menuDilou, menuDicha, menuShangshui, menuXiashui;
    private RelativeLayout wenben;
    private LinearLayout menuQiangdian, menuRuodian, menuBigua, menuKongtiao, menuNuanqi, menuRanqi, menuShuibiao, mMenu_fang, mMenu_fang2, mMenu_yuan, mMenu_yuan2;
    private LinearLayout menuDiShangshui, menuOff, menuQiangcha, menuRuocha, menuYakou, menuMenjin, ll_room_name_2_2;
    private boolean ischek = false, ischek2 = false, isGongju = false;
    private EditText et_room_name2;
    private TextView topTextView = null;
    private String ViewDrawableBaseName = "";
    public boolean isWall = false;

    public FrameLayout draw2_Bluetooth;

    /**
     * kCanvasHandler is the only path the background threads use to reach the canvas. They post
     * runnableUi to it instead of calling invalidate directly.
     */
    Handler kCanvasHandler;
    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            kCanvas.invalidate();
        }
    };

    /**
     * Ids are tested in several separate if chains, not one. Each id shown appears in only one
     * chain, so at most one branch acts on a click.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        // A failure while applying the remark only shows a toast. It does not propagate out of the
        // click.
        if (viewId == R.id.tv_remark_ok) {
            try {
                editRemarkOk();
            } catch (Exception e) {
                DisplayUtil.showToast("edit remark erro");
            }
        } else if (viewId == R.id.tv_room_name_ok) {
            // Errors while renaming the room are reduced to a toast in the same way.
            try {
                editRoomName();
            } catch (Exception e) {
                DisplayUtil.showToast("room name erro");
            }
        } else if (viewId == R.id.tv_waring_fuci_thiness_no) {
            dissWaringWindow(1);
        } else if (viewId == R.id.tv_waring_fuci_thiness_ok) {
            for (LFWall wall : kCanvas.house.currentRoom.roomWalls) {
                unWallLock();
            }
            dissWaringWindow(1);
            kCanvas.invalidate();
        } else if (viewId == R.id.tv_waring_complent_room_fuci_no) {
            // Declining the length lock leaves the walls unlocked and puts the canvas back into
            // move mode.
            controller.setActionType(ActionType.move);
            dissWaringWindow(2);
        } else if (viewId == R.id.tv_waring_complent_room_fuci_ok) {
            // Picks the most recent room, or null when the house has no rooms, and locks the room
            // length and every wall length in it. With no rooms nothing is locked, but the history
            // is still saved.
            kCanvas.house.currentRoom = kCanvas.house.houseRooms.size() > 0 ? kCanvas.house.getLastRoom() : null;
            if (kCanvas.house.currentRoom != null) {
                kCanvas.house.currentRoom.isLockRoomLength = true;
                for (LFWall wall : kCanvas.house.currentRoom.roomWalls) {
                    if (!wall.isLockedLength) {
                        wall.isLockedLength = true;
                    }
                }
            }
            // The snapshot is taken after the locks are set, so undo returns to the state before
            // this confirmation.
            kCanvas.saveHistory();
            dissWaringWindow(2);
            kCanvas.invalidate();
        } else if (viewId == R.id.tv_waring_fuci_room) {
            dissWaringWindow(0);
            // Closing this warning while in move mode replays the drag button. The drag selection
            // and action type are then applied the same way a real tap would apply them.
            if (kCanvas.actionType == ActionType.move) {
                draw2_drag.performClick();
            }
        } else if (viewId == R.id.tv_vertical_face_close) {
            hidePopupWindow();
        } else if (viewId == R.id.tv_reset_ok) {
            ll_reset_value.setVisibility(View.GONE);
            // Reset makes a fresh house with its UUID taken from the launching intent. It also
            // replaces both history stacks, so undo and redo cannot bring back the old drawing.
            // Zoom goes back to 1.4f.
            kCanvas.house = new LFHouse();
            LFHouse.setHouseUUID(kCanvas.house, getIntent());
            kCanvas.preGraphHistory = new HistoryPreGraph();
            kCanvas.nextGraphHistory = new HistoryNextGraph();
            kCanvas.zoom = 1.4f;
            kCanvas.invalidate();
            // After the canvas is cleared, all open menus are collapsed.
            this.superSelect(draw2_reset, "chongzhi");
            mDraw2_menu1.setVisibility(View.GONE);
            editormenu.setVisibility(View.GONE);
            title_btn_layout.setVisibility(View.GONE);
            mBujian_menu_mclzb.setVisibility(View.GONE);
            mDraw2_menu2.setVisibility(View.GONE);
            reset();
        } else if (viewId == R.id.tv_reset_canale) {
            ll_reset_value.setVisibility(View.GONE);
        }
        // 画图工具 撤销 恢复
        if (viewId == R.id.draw2_close) {

            // Saving needs two checks to pass: no room may still have the default unnamed name,
            // and every wall must have roomIndex_1 set (not -1). The two loops run one after the
            // other, so if both fail, both messages show and close(false) is called for each.
            this.superSelect((TextView) v, "guanbi");
            if (kCanvas.house.houseWalls.size() != 0) {
                boolean isOut = false;
                for (LFRoom room : kCanvas.house.houseRooms) {
                    if (room.getRoomName().contains("未命名房间")) {
                        To("存在未命名房间,请命名后保存");
                        this.close(false);
                        isOut = true;
                        break;
                    }
                }
                for (LFWall wall : kCanvas.house.houseWalls) {
                    if (wall.roomIndex_1 == -1) {
                        To("存在未闭合房间,保存失败");
                        this.close(false);
                        isOut = true;
                        break;
                    }
                }
                // The data is only built when neither check failed. It is built before close(true)
                // is called.
                if (!isOut) {
                    initDataJson();
                    minJson();
                    To("房屋面积数据保存成功");
                    this.close(true);
                }
            } else {
                // A house with no walls skips the checks and the save.
                this.closeEmpty();
            }
        } else if (viewId == R.id.tv_draw_backup) {
            controller.goBackHistory();
            editormenu.setVisibility(View.GONE);
            backup();
            this.superSelect((TextView) v, "chexiao");
        } else if (viewId == R.id.draw2_recover) {
            controller.goForwardHistory();
            this.superSelect((TextView) v, "huifu");
            recover();
        } else if (viewId == R.id.draw2_reset) {
            ll_reset_value.setVisibility(View.VISIBLE);
            this.superSelect((TextView) v, "chongzhi");
            reset();
        } else if (viewId == R.id.draw2_middle) {
            this.superSelect((TextView) v, "juzhong");
            kCanvas.moveToCenter();
            // 如果画墙则退出画墙状态
            if (kCanvas.actionType == ActionType.Line || kCanvas.actionType == ActionType.Arc || kCanvas.actionType == ActionType.center) {
                controller.setActionType(ActionType.move);
            } else {
                controller.setActionType(kCanvas.actionType);
            }
            middle();
        } else if (viewId == R.id.draw2_drag) {
            this.superSelect((TextView) v, "tuozhuai");
            // In edit mode the current action type is re-applied through the controller instead of
            // being swapped for move.
            if (controller.isEditMode()) {
                controller.setActionType(kCanvas.actionType);
            } else {
                kCanvas.actionType = ActionType.move;
            }
            drag();
        }

        // 绘图界面 显示菜单
        if (viewId == R.id.draw2_Rit_menu1) {
            keybordLayout.setVisibility(View.GONE);
            editormenu.setVisibility(View.GONE);
            myIsSelected(mDraw2_rit_menu1);
            // ischek records whether menu1 is open and flips after every tap. Closing menu1 also
            // hides menu2 when ischek2 says it is open.
            if (!ischek) {
                controller.showView(mDraw2_menu1, R.anim.animation_menu, 1);
                mDraw2_rit_menu1.setBackgroundResource(R.drawable.ba_true);
            } else {
                controller.hideView(mDraw2_menu1, R.anim.animation_menu2, 1);
                mDraw2_rit_menu1.setBackgroundResource(R.drawable.ba_false);
                if (ischek2) {
                    mDraw2_menu2.setVisibility(View.GONE);
                }
            }
            ischek = !ischek;
            // Opening or closing the menu drops any wall selection and returns to move mode.
            if (kCanvas.house.currentWall != null && kCanvas.house.currentWall.isSelected) {
                kCanvas.house.currentWall.isSelected = false;
                controller.setActionType(ActionType.move);
            }

        } else if (viewId == R.id.menu1_huxing) {
            myIsSelected(menu1_huxing);
            huxing();
        } else if (viewId == R.id.tv_draw_shitu) {
            shitu();
            myIsSelected(mTv_draw_shitu);
            // ischek2 records whether menu2 is open and is flipped after the animation starts.
            if (!ischek2) {
                controller.showView(mDraw2_menu2, R.anim.animation_shitu, 1);
            } else {
                controller.hideView(mDraw2_menu2, R.anim.animation_shitu_f, 1);
            }
            ischek2 = !ischek2;
        } else if (viewId == R.id.draw2_Bluetooth) {
            // 蓝牙连接
            Bluetooth();
            myIsSelected(draw2_Bluetooth);
            checkBLEPERMISSION();
        } else if (viewId == R.id.tv_draw_setting) {
            myIsSelected(draw_setting);
            // 310 is the request code under which the settings result comes back.
            startActivityForResult(new Intent(this, SettingActivity.class), 310);
            setting();
        } else if (viewId == R.id.tv_draw_help) {
            myIsSelected(draw_help);
            this.startActivity(new Intent(this, AppVideoLessonActivity.class));
            help();
        }

        if (viewId == R.id.measure) {/* 测量事件 */
            myIsSelected(measure);
            kCanvas.inCadMode = false;
            measure();
            // This thread only posts runnableUi. The repaint runs through kCanvasHandler.
            // inCadMode is changed before the post so the repaint sees the new mode.
            new Thread() {
                @Override
                public void run() {
                    kCanvasHandler.post(runnableUi);
                }
            }.start();

        } else if (viewId == R.id.tv_draw_3d) {/* 3D事件 */
            myIsSelected(draw_threed);
            try {
                // With no walls only a toast is shown. Otherwise the house is saved for 3D. Either
                // way the menus collapse, and m3d runs even if saving threw.
                if (kCanvas.house.houseWalls.size() == 0) {
                    Util.showToast("请先绘制户型");
                } else {    //house for 3D
                    FileHelpUtil.saveHouse(kCanvas.house, true);
                }
                // When menu2 is visible, both menus are hidden and ischek is reset so the next
                // menu tap opens menu1 again.
                if (mDraw2_menu2.getVisibility() == View.VISIBLE) {
                    mDraw2_menu2.setVisibility(View.GONE);
                    mDraw2_menu1.setVisibility(View.GONE);
                    ischek = false;
                    mDraw2_rit_menu1.setBackgroundResource(R.drawable.ba_false);
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            m3d();
        } else if (viewId == R.id.menu_cad) {
            myIsSelected(menu_cad);
            kCanvas.inCadMode = true;
            // Same repaint path as the measure branch. inCadMode is set to true first so the
            // redraw uses CAD mode.
            new Thread() {
                @Override
                public void run() {
                    kCanvasHandler.post(runnableUi);
                }
            }.start();
            cad();
        } else if (viewId == R.id.tv_draw_statis) {/* 统计 */
            myIsSelected(draw_statis);
            statis();
            Intent intent = new Intent(this, AreaMenuActivity.class);
            // The house travels inside the intent extra, so LFHouse must be Parcelable or
            // Serializable for putExtra to accept it.
            intent.putExtra("LFHouse", kCanvas.house);
            startActivity(intent);
            if (mDraw2_menu2.getVisibility() == View.VISIBLE) {
                mDraw2_menu2.setVisibility(View.GONE);
                mDraw2_menu1.setVisibility(View.GONE);
                ischek = false;
                mDraw2_rit_menu1.setBackgroundResource(R.drawable.ba_false);
            }
        }

        // 顶部图标事件 mDraw2_menu1
        if (viewId == R.id.title_line) {
            // The previously highlighted top icon gets its normal drawable back before another
            // tool is chosen. topTextView is cleared so this is only done once.
            if (topTextView != null) {
                this.superReSetSelectDrawableTop(topTextView, ViewDrawableBaseName);
                this.topTextView = null;
            }
            myIsSelected(title_line);
            // 立即退出编辑
            if (controller.isEditMode()) {
                controller.setActionType(kCanvas.actionType);
                DisplayUtil.showToast("当前正处于编辑状态！");
            } else {
                kCanvas.actionType = ActionType.Line;
            }
            line();
        } else if (viewId == R.id.title_arc) {
            if (topTextView != null) {
                this.superReSetSelectDrawableTop(topTextView, ViewDrawableBaseName);
                this.topTextView = null;
            }
            myIsSelected(title_arc);

            if (controller.isEditMode()) {
                controller.setActionType(kCanvas.actionType);
                DisplayUtil.showToast("当前正处于编辑状态！");
            } else {
                kCanvas.actionType = ActionType.Arc;
            }
            arc();
        } else if (viewId == R.id.title_rect) {// 文本标注
            if (topTextView != null) {
                this.superReSetSelectDrawableTop(topTextView, ViewDrawableBaseName);
                this.topTextView = null;
            }
            myIsSelected(title_rect);
            // A selected wall is cleared before entering remark mode, so the remark does not act
            // on it.
            if (kCanvas.getCurSelectedWall() != null && kCanvas.house.currentWall.isSelected) {

                kCanvas.house.currentWall.isSelected = false;
                kCanvas.house.currentWall = null;
                kCanvas.invalidate();
            }
            controller.setActionType(ActionType.Remark);
            wenben.setVisibility(View.VISIBLE);
            title_btn_layout.setVisibility(View.GONE);
            mGongju_bottom.setVisibility(View.GONE);
            mGongju_top.setVisibility(View.VISIBLE);
            mBujian.setVisibility(View.VISIBLE);
            controller.showMenu(ll_remark_value, R.anim.animation_top_in);
            this.showDeleteIcon(true);
            rect();
        } else if (viewId == R.id.title_move) {// 拖拽

            mGongju_top.setVisibility(View.VISIBLE);
            title_btn_layout.setVisibility(View.GONE);
        }

        // 顶部图标事件 mDraw2_menu2
        if (viewId == R.id.bujian) {
            if (topTextView != null) {
                this.superReSetSelectDrawableTop(topTextView, ViewDrawableBaseName);
                this.topTextView = null;
            }

            // isGongju records whether the component menu is open. Showing it hides both tool
            // bars. Hiding it also closes the second-level component menu and brings back the top
            // tool bar.
            if (!isGongju) {
                controller.showView(mBujian_menu_mclzb, R.anim.animation_bujian, 1);
                mGongju_top.setVisibility(View.GONE);
                mGongju_bottom.setVisibility(View.GONE);
            } else {
                controller.hideMenu(mBujian_menu_mclzb, R.anim.animation_bujian2);
                mBujian_menu2.setVisibility(View.GONE);
                mGongju_top.setVisibility(View.VISIBLE);
                mGongju_bottom.setVisibility(View.GONE);
            }
            isGongju = !isGongju;
        }
        ////////////////////部件控制器//////////////////
        if (viewId == R.id.door) {/* 门 部件 */
            // Each component button opens its own submenu and hides the other submenus and the
            // furniture list, so only one panel is visible at a time.
            myIsSelected(mDoor);
            mBujian_menu2.setVisibility(View.VISIBLE);
            controller.showView(door_menu, R.anim.animation_men, 1);
            windon_menu.setVisibility(View.GONE);
            liang_menu.setVisibility(View.GONE);
            dibiao_menu.setVisibility(View.GONE);
            qiangbiao_menu.setVisibility(View.GONE);
            zhu_menu.setVisibility(View.GONE);
            furniture_menu.setVisibility(View.GONE);
            FListRecyclerView.setVisibility(View.GONE);
            door();
        } else if (viewId == R.id.window) {/* 窗 部件 */
            myIsSelected(mWindow);
            mBujian_menu2.setVisibility(View.VISIBLE);
            controller.showView(windon_menu, R.anim.animation_men, 1);
            liang_menu.setVisibility(View.GONE);
            dibiao_menu.setVisibility(View.GONE);
            qiangbiao_menu.setVisibility(View.GONE);
            zhu_menu.setVisibility(View.GONE);
            door_menu.setVisibility(View.GONE);
            furniture_menu.setVisibility(View.GONE);
            FListRecyclerView.setVisibility(View.GONE);
            window();
        } else if (viewId == R.id.liang) {/* 梁 部件*/
            myIsSelected(mLiang);
            mBujian_menu2.setVisibility(View.VISIBLE);
            door_menu.setVisibility(View.GONE);
            windon_menu.setVisibility(View.GONE);
            dibiao_menu.setVisibility(View.GONE);
            qiangbiao_menu.setVisibility(View.GONE);
            zhu_menu.setVisibility(View.GONE);
            furniture_menu.setVisibility(View.GONE);
            FListRecyclerView.setVisibility(View.GONE);
            controller.showView(liang_menu, R.anim.animation_men, 1);
            liang();
        } else if (viewId == R.id.pillar) {/* 柱子 部件*/
            myIsSelected(mPillar);
            mBujian_menu2.setVisibility(View.VISIBLE);
            door_menu.setVisibility(View.GONE);
            windon_menu.setVisibility(View.GONE);
            liang_menu.setVisibility(View.GONE);
            dibiao_menu.setVisibility(View.GONE);
            qiangbiao_menu.setVisibility(View.GONE);
            furniture_menu.setVisibility(View.GONE);
            FListRecyclerView.setVisibility(View.GONE);
            controller.showView(zhu_menu, R.anim.animation_men, 1);
            pillar();
        } else if (viewId == R.id.furniture) {/* 家具 部件 */
            myIsSelected(mFurniture);
            mBujian_menu2.setVisibility(View.VISIBLE);
            door_menu.setVisibility(View.GONE);
            windon_menu.setVisibility(View.GONE);
            liang_menu.setVisibility(View.GONE);
            dibiao_menu.setVisibility(View.GONE);
            qiangbiao_menu.setVisibility(View.GONE);
            zhu_menu.setVisibility(View.GONE);
            FListRecyclerView.setVisibility(View.GONE);
            controller.showView(furniture_menu, R.anim.animation_men, 1);
            furniture();
        } else if (viewId == R.id.label) {/* 地标 部件 */
            myIsSelected(mLabel);
            mBujian_menu2.setVisibility(View.VISIBLE);
            door_menu.setVisibility(View.GONE);
            windon_menu.setVisibility(View.GONE);
            liang_menu.setVisibility(View.GONE);
            qiangbiao_menu.setVisibility(View.GONE);
            zhu_menu.setVisibility(View.GONE);
            furniture_menu.setVisibility(View.GONE);
            FListRecyclerView.setVisibility(View.GONE);
            controller.showView(dibiao_menu, R.anim.animation_men, 1);
            grouSign();
        } else if (viewId == R.id.label_qiang) {/* 墙壁 部件 */
            myIsSelected(mLabel_qiang);
            mBujian_menu2.setVisibility(View.VISIBLE);
            door_menu.setVisibility(View.GONE);
            windon_menu.setVisibility(View.GONE);
            liang_menu.setVisibility(View.GONE);
            dibiao_menu.setVisibility(View.GONE);
            zhu_menu.setVisibility(View.GONE);
            furniture_menu.setVisibility(View.GONE);
            FListRecyclerView.setVisibility(View.GONE);
            controller.showView(qiangbiao_menu, R.anim.animation_men, 1);
            wallSign();
            /*和地标互斥*/
        } else if (viewId == R.id.furniture_ws) { /*********家具二级菜单********/
            // The furniture list is filled for the chosen category before it is shown.
            myIsSelected(furniture_ws);
            initFurnitureMenuList("furniture_ws");
            controller.showView(FListRecyclerView, R.anim.animation_men, 1);
            furniture_ws();
        } else if (viewId == R.id.furniture_kct) {
            myIsSelected(furniture_kct);
            initFurnitureMenuList("furniture_kct");
            controller.showView(FListRecyclerView, R.anim.animation_men, 1);
            furniture_kct();
        } else if (viewId == R.id.furniture_cw) {
            myIsSelected(furniture_cw);
            initFurnitureMenuList("furniture_cw");
            controller.showView(FListRecyclerView, R.anim.animation_men, 1);
            furniture_cw();
        }

        if (viewId == R.id.gongju_top) {
            mGongju_top.setVisibility(View.GONE);
            mBujian.setVisibility(View.GONE);
            mGongju_bottom.setVisibility(View.VISIBLE);
            controller.showView(title_btn_layout, R.anim.animation_bujian, 1);

            // The Line and Arc icons are marked selected to match the canvas action type. The
            // text-remark icon always starts unselected.
            if (kCanvas.actionType != ActionType.Line) {
                title_line.setSelected(false);
            } else {
                title_line.setSelected(true);
            }
            if (kCanvas.actionType != ActionType.Arc) {
                title_arc.setSelected(false);
            } else {
                title_arc.setSelected(true);
            }
            title_rect.setSelected(false);
        }

        if (viewId == R.id.gongju_bottom) {
            mGongju_bottom.setVisibility(View.GONE);
            mGongju_top.setVisibility(View.VISIBLE);
            mBujian.setVisibility(View.VISIBLE);
            title_btn_layout.setVisibility(View.GONE);
        }

        if (viewId == R.id.menu_gone) {
            title_btn_layout.setVisibility(View.GONE);
            mGongju_bottom.setVisibility(View.GONE);
            mGongju_top.setVisibility(View.VISIBLE);
            mBujian.setVisibility(View.VISIBLE);
            mBujian_menu2.setVisibility(View.GONE);
            mBujian_menu_mclzb.setVisibility(View.GONE);
            if (title_btn_layout.getVisibility() == View.GONE) {
                mGongju_bottom.setVisibility(View.GONE);
                mGongju_top.setVisibility(View.VISIBLE);
                mBujian.setVisibility(View.VISIBLE);
            }
        }

        /* 门窗 */
        if (viewId == R.id.menu_yakou) {/* 垭口 */
            myIsSelected(menuYakou);
            senMess(1004);
            yakou();
        }
        if (viewId == R.id.door_dan) {/* 单扇 门 */
            myIsSelected(doorDan);
            senMess(1001);
            door_1();
        }
        if (viewId == R.id.door_shuang) {/* 双扇 门 */
            myIsSelected(doorShuang);
            senMess(1002);
            door_2();
        }
        if (viewId == R.id.door_tui) {/* 推拉 门 */
            myIsSelected(doorTui);
            senMess(1003);
            door_tui();
        }
        if (viewId == R.id.pillar_fang) {/* 方柱 */
            myIsSelected(pillarFang);
            senMess(4001);
            pillerF();
        }
        if (viewId == R.id.pillar_yuan) {/* 圆柱 */
            myIsSelected(pillarYuan);
            senMess(4002);
            pillerC();
        }
        if (viewId == R.id.menu_fengdao) {/* 风道 */
            myIsSelected(menuFengdao);
            senMess(4003);
            pillerFeng();
        }
        if (viewId == R.id.menu_baoguan) {/* 包管 */
            myIsSelected(menuBaoguan);
            senMess(4004);
            pillerBao();
        }
        if (viewId == R.id.menu_luoguan) {
            myIsSelected(menuLuoguan);
            senMess(4005);
            pillerLou();
        }
        if (viewId == R.id.window_pu) {/* 普通窗户 */
            myIsSelected(windowPu);
            senMess(2001);
            window_pu();
        }
        if (viewId == R.id.window_piao) {/* 飘窗 */
            myIsSelected(windowPiao);
            senMess(2002);
            window_piao();
        }
        if (viewId == R.id.window_luo) {/* 落地窗 */
            myIsSelected(windowLuo);
            addLiang();
            senMess(2003);
        }
        if (viewId == R.id.menu_liang) {/* 普通梁 */
            myIsSelected(menuLiang);
            senMess(3001);
            addLiang();
        }
        if (viewId == R.id.menu_matong) {/* 马桶 */
            myIsSelected(menuMatong);
            senMess(6001);
            maTong();
        }
        if (viewId == R.id.menu_dilou) {/* 地漏 */
            myIsSelected(menuDilou);
            senMess(6002);
            diLou();
        }
        if (viewId == R.id.menu_dicha) {/* 地插 */
            myIsSelected(menuDicha);
            senMess(6003);
            diCha();
        }
        if (viewId == R.id.menu_shangshui) {/* 上水*/
            myIsSelected(menuShangshui);
            senMess(6004);
            shangShui();
        }
        if (viewId == R.id.menu_xiashui) {/* 下水*/
            myIsSelected(menuXiashui);
            senMess(6005);
            xiaShui();
        }

        /* 地标 & 墙标 */
        if (viewId == R.id.menu_qiangdian) {/* 墙壁 强电 */
            myIsSelected(menuQiangdian);
            // Wall markers set isWall to true before senMess. Floor markers and the shape buttons
            // below set it to false, so a value left by an earlier button never carries over.
            isWall = true;
            senMess(5001);
            qiangDian();
        }
        if (viewId == R.id.menu_ruodian) {/* 墙壁 弱电 */
            myIsSelected(menuRuodian);
            isWall = true;
            senMess(5002);
            ruoDian();
        }

        if (viewId == R.id.menu_bigua) {/* 墙壁 壁挂 */
            myIsSelected(menuBigua);
            isWall = true;
            senMess(5003);
            biGua();
        }
        if (viewId == R.id.menu_kongtiao) {/* 墙壁 空调 */
            myIsSelected(menuKongtiao);
            isWall = true;
            senMess(5004);
            kongDiao();
        }
        if (viewId == R.id.menu_nuanqi) {/* 墙壁 暖气 */
            myIsSelected(menuNuanqi);
            isWall = true;
            senMess(5005);
            nuanQi();
        }
        if (viewId == R.id.menu_ranqi) {/* 地标 燃气 */
            myIsSelected(menuRanqi);
            isWall = false;
            senMess(5006);
            ranQi();
        }

        if (viewId == R.id.menu_shuibiao) {/* 地标 水表 */
            myIsSelected(menuShuibiao);
            isWall = false;
            senMess(5007);
            shuiBiao();
        }

        if (viewId == R.id.menu_di_shangshui) {/* 地标 上水 */
            myIsSelected(menuDiShangshui);
            isWall = false;
            senMess(5008);
            wallShangShui();
        }

        if (viewId == R.id.menu_off) {
            myIsSelected(menuOff);
            isWall = false;
            senMess(5009);
            off();
        }
        if (viewId == R.id.menu_qiangcha) {/* 地标 强插 */
            myIsSelected(menuQiangcha);
            isWall = false;
            senMess(5010);
            qiangCha();
        }
        if (viewId == R.id.menu_ruocha) {/* 地标 弱插 */
            myIsSelected(menuRuocha);
            isWall = false;
            senMess(5011);
            ruoCha();
        }

        if (viewId == R.id.menu_menjin) {/* 地标 门禁 */
            myIsSelected(menuMenjin);
            isWall = false;
            senMess(5012);
            menJin();
        }

        if (viewId == R.id.menu_fang) {
            myIsSelected(mMenu_fang);
            isWall = false;
            // The shape buttons also open the name input. tv_room_name_ok2 later writes the
            // entered name to the selected room object.
            ll_room_name_2_2.setVisibility(View.VISIBLE);
            senMess(8001);
        }
        if (viewId == R.id.menu_yuan) {
            myIsSelected(mMenu_yuan);
            isWall = false;
            ll_room_name_2_2.setVisibility(View.VISIBLE);
            senMess(8002);
        }
        if (viewId == R.id.menu_fang2) {
            myIsSelected(mMenu_fang2);
            isWall = false;
            ll_room_name_2_2.setVisibility(View.VISIBLE);
            senMess(9001);
        }
        if (viewId == R.id.menu_yuan2) {
            myIsSelected(mMenu_yuan2);
            isWall = false;
            ll_room_name_2_2.setVisibility(View.VISIBLE);
            senMess(9002);
        }
        // 编辑房间名称
        if (viewId == R.id.tv_room_name_ok2) {
            // The name is trimmed, and an empty input is stored as an empty name. The field is
            // cleared afterwards so it opens empty next time.
            String name = et_room_name2.getText().toString().trim();
            kCanvas.selectedRoomObject.name = name;
            ll_room_name_2_2.setVisibility(View.GONE);
            kCanvas.invalidate();
            et_room_name2.setText("");
        }
    }

}
