/*
 * Hosts the floor-plan editor: a KCanvas view holding an LFHouse of walls, rooms, doors, windows
 * and wall objects, a DrawController that applies edits, and the toolbars and numeric keypad
 * around them. Menu taps go through onClick, which for building parts posts numbered messages to
 * the shared handler. handleMessage checks for a selected wall and calls an add method, which
 * selects the new object and opens the editor menu. The keypad writes digits into Et1–Et6, and
 * itemOnclick_OK reads them back through the edit method that keyboardOKType picks. Saves run as
 * async tasks through one lazily created HouseSaveUtils, and SaveThread also saves every 30
 * seconds.
 */
package com.kc.libtest.draw;
import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import com.google.gson.Gson;
import com.gplibs.task.Task;
import com.gplibs.task.TaskEventListener;
import com.gplibs.task.TaskFactory;
import com.kc.libtest.NotProguard;
import com.kc.libtest.R;
import com.kc.libtest.adapter.AddDoorListAdapter;
import com.kc.libtest.adapter.FangmAdapter2;
import com.kc.libtest.adapter.FangmAdapter3;
import com.kc.libtest.adapter.FangmAdapter4;
import com.kc.libtest.adapter.FangmAdapter5;
import com.kc.libtest.adapter.FangmAdapter6;
import com.kc.libtest.adapter.FangmAdapter;
import com.kc.libtest.adapter.FurnitureMenuAdapter;
import com.kc.libtest.application.ApplicationData;
import com.kc.libtest.bluetooth.BluetoothSDWBiz;
import com.kc.libtest.draw.checkkey.LFKeyCheckActivity;
import com.kc.libtest.draw.customview.Constant;
import com.kc.libtest.draw.customview.CustomProgressDialog;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.customview.MyGridView;
import com.kc.libtest.draw.customview.VerticalFaceKCanvas;
import com.kc.libtest.draw.customview.backKCanvas;
import com.kc.libtest.draw.drawutil.ActionType;
import com.kc.libtest.draw.drawutil.Arith;
import com.kc.libtest.draw.drawutil.KeyboardOKType;
import com.kc.libtest.draw.interflow.LFHouseData;
import com.kc.libtest.draw.kjl.Pillar;
import com.kc.libtest.draw.obj.DoorOrientation;
import com.kc.libtest.draw.obj.DoorType;
import com.kc.libtest.draw.obj.FacadeWallObj;
import com.kc.libtest.draw.obj.FurnitureEntity;
import com.kc.libtest.draw.obj.FurnitureType;
import com.kc.libtest.draw.obj.LFBeam;
import com.kc.libtest.draw.obj.LFDoor;
import com.kc.libtest.draw.obj.LFGroundSign;
import com.kc.libtest.draw.obj.LFGroundSignType;
import com.kc.libtest.draw.obj.LFHouse;
import com.kc.libtest.draw.obj.LFPhoto;
import com.kc.libtest.draw.obj.LFPillar;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFRoom;
import com.kc.libtest.draw.obj.LFRoomObject;
import com.kc.libtest.draw.obj.LFRoundRect;
import com.kc.libtest.draw.obj.LFText;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.obj.LFWallSign;
import com.kc.libtest.draw.obj.LFWallSignType;
import com.kc.libtest.draw.obj.LFWindow;
import com.kc.libtest.draw.obj.LabelType;
import com.kc.libtest.draw.obj.PillarType;
import com.kc.libtest.draw.obj.RoomObjectType;
import com.kc.libtest.draw.obj.WallRemarkOrientation;
import com.kc.libtest.draw.obj.WindowType;
import com.kc.libtest.draw.show3D.Export3DRWOption;
import com.kc.libtest.draw.show3D.Export3DUtil;
import com.kc.libtest.draw.undo.HistoryNextGraph;
import com.kc.libtest.draw.undo.HistoryPreGraph;
import com.kc.libtest.draw.utils.Beam;
import com.kc.libtest.draw.utils.DisplayUtil;
import com.kc.libtest.draw.utils.Door;
import com.kc.libtest.draw.utils.DrawController;
import com.kc.libtest.draw.utils.DrawUtils;
import com.kc.libtest.draw.utils.FileHelpUtil;
import com.kc.libtest.draw.utils.GroundSign;
import com.kc.libtest.draw.utils.HouseArea;
import com.kc.libtest.draw.utils.KeyboardUtil;
import com.kc.libtest.draw.utils.MinHouseJson;
import com.kc.libtest.draw.utils.MinJson;
import com.kc.libtest.draw.utils.Room;
import com.kc.libtest.draw.utils.SharedPreferencesUtil;
import com.kc.libtest.draw.utils.Util;
import com.kc.libtest.draw.utils.WallSign;
import com.kc.libtest.draw.utils.Walls;
import com.kc.libtest.draw.utils.Window;
import com.kc.libtest.eventbus_event.GetPhotosEvent;
import com.kc.libtest.personal.SettingActivity;
import com.kc.libtest.personal.StatisticsActivity;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 绘图界面的主界面
 */
@NotProguard
public class DrawActivity extends LFKeyCheckActivity implements View.OnClickListener, TaskEventListener {
    /**
     * Callback used by requestRuntimePermission: onGranted runs at once when nothing is left to
     * request. The listener is kept in the static mListener field.
     */
    @NotProguard
    public interface PermissionListener {
        void onGranted();
        void onDenied(List<String> deniedPermission);
    }
    /**
     * Forwards Bluetooth measurement broadcasts to the UI. For the action that initView registers,
     * it reads the "resultData" extra and posts it to handler as BLE_DATA_RECIVE. That case scales
     * the value into the selected keypad field.
     */
    public class DeviceReutnDataRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            // Mirrors the filter built in initView, which admits only this one action string.
            if (intent.getAction().equals("bletooth_senddata_action")) {
                String BluetoothData = bundle.getString("resultData");
                //找到了想要的数据
                Message message = handler.obtainMessage(BLE_DATA_RECIVE);
                message.obj = BluetoothData;
                handler.sendMessage(message);
            }

        }
    }

    /**
     * Message codes for the Bluetooth flow. They share handler with the building-part codes (101
     * and 1001–9002) and with CLOSE_POPWINDOW, so any new code must avoid all of these values.
     */
    public static final int BLE_CONNECTIING = 1;
    public static final int BLE_CONNECT_SUCESS = 2;
    public static final int BLE_DATA_RECIVE = 3;
    public static final int CLOSE_POPWINDOW = -1; //关闭门窗等弹出框

    /**
     * Static, so it holds the last listener passed to requestRuntimePermission beyond the life of
     * any one activity instance.
     */
    private static PermissionListener mListener;
    /**
     * Request code that onRequestPermissionsResult checks before it starts Bluetooth sync, once
     * coarse location access has been answered.
     */
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION = 1077;
    /**
     * Request code for storage and phone-state access. getPermissions and
     * onRequestPermissionsResult both use the literal 104 rather than this constant, so changing
     * the value here alone would break the pairing.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    /**
     * Created on first use by any save or export method and then reused by all of them. Until one
     * of those runs, the path getters return "wrong".
     */
    private HouseSaveUtils saveUtils;

    /**
     * The drawing view. Its house field is the whole model, and almost every method in this class
     * reads or changes kCanvas.house directly.
     */
    public KCanvas kCanvas;
    LFRoomObject roomObject;
    /**
     * Built in initView from kCanvas and this activity, and assigned into kCanvas.drawController
     * as well, so the activity and the canvas work through the same instance.
     */
    public DrawController controller;
    public LinearLayout title_arc, title_rect, title_line, title_move;//编辑的四个基本操作
    public LinearLayout measure,  title_btn_layout;
    public RelativeLayout measure_rel;//测量
    private TextView tvTopBar;
    Toolbar mToolbar;
    /**
     * Set in onDestroy. SaveThread polls it to end its loop and checks it again before each posted
     * save.
     */
    private boolean destroyed;

    /**
     * The six keypad input fields. setKeyboardValue fills them in keyEtlist order, and the edit
     * methods read them back by name, so keypad row i is always Et(i+1).
     */
    public EditText Et1, Et2, Et3, Et4, Et5, Et6;
    private RecyclerView FListRecyclerView;
    TextView Tv1, Tv2, Tv3, Tv4, Tv5, Tv6, Tv7;
    /**
     * Angle between the selected wall and its neighbour, computed and rounded by
     * initIntersectionWall_1 or _9 and shown by setAngleKeyboard.
     */
    float angelValue_;
    public backKCanvas back_canvas;
    ImageView chaoxiangBtn;
    private ScrollView dibiao_menu;
    private LinearLayout doorDan, doorShuang, doorTui;
    private ScrollView door_menu;
    public FrameLayout draw2_Bluetooth;
    public TextView draw2_close, draw2_drag, draw2_middle, draw2_recover, draw2_reset;
    public TextView draw_backup;
    public FrameLayout draw_help, draw_setting;
    public LinearLayout draw_statis, draw_threed;
    /**
     * Third side of the triangle formed by the selected wall and its neighbour. setAngleKeyboard
     * multiplies it by Constant.scaleRatio for display.
     */
    float edgeLen_;
    public FrameLayout editormenu;
    EditText etSelect;
    public EditText et_remark, et_room_name;
    private EditText et_room_name2;
    public LinearLayout fangjian_mune;
    private LinearLayout furniture_cw, furniture_kct;
    public LinearLayout furniture_menu;
    private LinearLayout furniture_ws;
    /**
     * Created in initKeyboardTopMenu on the main thread. The measure and CAD buttons post
     * runnableUi to it from a worker thread, so the redraw itself runs on the main thread.
     */
    Handler kCanvasHandler;
    /**
     * Lists built in initKeyboardTopMenu: seven rows and seven titles, but only six input fields,
     * because the seventh row holds the orientation button chaoxiangBtn instead of an input.
     */
    List<EditText> keyEtlist;
    List<LinearLayout> keyLlist;
    List<TextView> keyTvlist;
    KeyboardUtil keyboardUtil;
    public LinearLayout keyboardlayout_ll1, keyboardlayout_ll2, keyboardlayout_ll3;
    public FrameLayout keybordLayout;
    private ScrollView liang_menu;
    private LinearLayoutManager linearLayoutManager;
    LinearLayout ll1, ll2, ll3, ll4, ll5, ll6, ll7;
    public LinearLayout ll_angle, ll_delete, ll_editor, ll_elevation, ll_photo;
    public LinearLayout ll_remark_value, ll_reset_value, ll_room_name, ll_room_name_2;
    private LinearLayout ll_room_name_2_2;
    public LinearLayout ll_waring_fuci_complent, ll_waring_fuci_room, ll_waring_fuci_thiness;
    private LinearLayout mBujian;
    public LinearLayout mBujian_menu2, mBujian_menu_mclzb;
    CustomProgressDialog mCustomProgressDialog;
    DeviceReutnDataRecevier mDeviceReutnDataRecevier;
    private LinearLayout mDoor;
    public LinearLayout mDraw2_menu1, mDraw2_menu2, mDraw2_rit_menu1;
    private EditText mEt_room_h2, mEt_room_w2;
    private LinearLayout mFurniture, mGongju_bottom;
    public LinearLayout mGongju_top;
    private LFGroundSign mGroundSign;
    private LinearLayout mLabel, mLabel_qiang, mLiang;
    /**
     * Section titles for the add-door list, copied from title in initAddDoorData. The sticky
     * header shows the entry at mCurrentPosition.
     */
    private ArrayList<String> mList;
    private LinearLayout mMenu_fang, mMenu_fang2, mMenu_yuan, mMenu_yuan2, mPillar;
    private RecyclerView mRecyclerView;
    public FrameLayout mTv_draw_shitu;
    private LFWallSign mWallSign;
    private LinearLayout mWindow;
    TextView measureTv;
    public FrameLayout menu1_huxing;
    private LinearLayout menuBaoguan, menuBigua, menuDiShangshui, menuDicha, menuDilou, menuFengdao;
    private LinearLayout menuKongtiao, menuLiang, menuLuoguan, menuMatong, menuMenjin, menuNuanqi;
    private LinearLayout menuOff, menuQiangcha, menuQiangdian, menuRanqi, menuRuocha, menuRuodian;
    private LinearLayout menuShangshui, menuShuibiao, menuXiashui, menuYakou;
    public LinearLayout menu_cad;
    public ImageView menu_gone;
    private LinearLayout pillarFang, pillarYuan;
    private PopupWindow popupWindow;
    private ScrollView qiangbiao_menu;
    public EditText selectedEt;
    public TextView tv_remark_ok, tv_reset_cancel, tv_reset_ok, tv_room_name_ok;
    private TextView tv_room_name_ok2;
    public TextView tv_waring_complent_room_fuci_no, tv_waring_complent_room_fuci_ok;
    public TextView tv_waring_fuci_room, tv_waring_fuci_thiness_no, tv_waring_fuci_thiness_ok;
    private RelativeLayout wenben;
    private ScrollView windon_menu;
    private LinearLayout windowLuo, windowPiao, windowPu;
    private ScrollView zhu_menu;
    /**
     * Section titles for the door and window list. Their count sets how many sections
     * AddDoorListAdapter receives.
     */
    private String[] title = {"\u95e8", "\u7a97", "\u66f4\u591a"};
    /**
     * Height of the sticky header, read when scrolling starts and used in onScrolled as the point
     * at which the header starts to be pushed up.
     */
    private int mTopBarHeight = 0;
    /**
     * Index of the first visible section, whose title the sticky header currently shows.
     */
    private int mCurrentPosition = 0;
    /**
     * Screen size in pixels, read in initView. Used by initSurfaceOrigin, the vertical-face popup
     * and the placement of new text remarks.
     */
    public int screenWidth = 0;
    public int screenHeight = 0;
    /**
     * Toggle state of the right-hand menu button. It flips on every tap, so it is true while
     * mDraw2_menu1 has been opened by the last tap.
     */
    private boolean ischek = false;
    /**
     * Toggle state of the view menu mDraw2_menu2, flipped by the tv_draw_shitu tap.
     */
    private boolean ischek2 = false;
    /**
     * Toggle state of the building-parts menu that the bujian button opens and closes.
     */
    private boolean isGongju = false;
    /**
     * The view last highlighted by myIsSelected. It is deselected when another view takes its
     * place.
     */
    private View mView = null;
    /**
     * Top-bar item currently showing its _true icon, together with the drawable base name it was
     * selected with, so superReSetSelectDrawableTop can restore its _false icon later.
     */
    private TextView topTextView = null;
    private String ViewDrawableBaseName = "";
    private boolean T = true;
    /**
     * Set by the wall-sign menu taps just before senMess. addWallRemark reads it when the message
     * arrives and picks WallMark_1 editing for true and WallMark_2 for false.
     */
    public boolean isWall = false;
    /**
     * Main dispatcher for queued UI actions. Part codes group by type: 1001–1004 doors, 2001–2003
     * windows, 3001 beam, 4001–4005 pillars and pipes, 5001–5012 and 9001–9002 wall signs,
     * 6001–6005 and 8001–8002 ground signs. 101 adds furniture, and 1 to 3 drive Bluetooth. Built
     * without a Looper argument, so it runs on the thread that created the activity.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == CLOSE_POPWINDOW) {
                hidePopupWindow();
            } else if (msg.what == 1001) {//门1
                if (kCanvas.getCurSelectedWall() != null) {
                    // A non-zero bulge on the start point marks the wall as curved. Doors and
                    // windows are only placed on straight walls, while beams, pillars and signs
                    // below have no such check.
                    if (kCanvas.getCurSelectedWall().centerStartPoint.bulge != 0) {
                        DisplayUtil.showToast("弧线墙暂时不可以添加部件");
                        return;
                    }
                    // Simple door defaults. Double and sliding doors pass larger values, and the
                    // 1004 opening passes the same values as this one.
                    addHole(DoorType.DoorTypeSimpleDoor, 0.9f, 2);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 1002) {
                if (kCanvas.getCurSelectedWall() != null) {
                    if (kCanvas.getCurSelectedWall().centerStartPoint.bulge != 0) {
                        DisplayUtil.showToast("弧线墙暂时不可以添加部件");
                        return;
                    }
                    // Double door, with larger default values than the simple door.
                    addHole(DoorType.DoorTypeDoubleDoor, 1.3f, 2.1f);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 1003) {
                if (kCanvas.getCurSelectedWall() != null) {
                    if (kCanvas.getCurSelectedWall().centerStartPoint.bulge != 0) {
                        DisplayUtil.showToast("弧线墙暂时不可以添加部件");
                        return;
                    }
                    // Sliding door, with the widest default of the four door codes.
                    addHole(DoorType.DoorTypeSlidingDoor, 1.6f, 2.1f);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 1004) {
                if (kCanvas.getCurSelectedWall() != null) {
                    if (kCanvas.getCurSelectedWall().centerStartPoint.bulge != 0) {
                        DisplayUtil.showToast("弧线墙暂时不可以添加部件");
                        return;
                    }
                    // Code 1004, sent by the menu_yakou tap, uses DoorTypePassDoor with the same
                    // default values as the simple door.
                    addHole(DoorType.DoorTypePassDoor, 0.9f, 2);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 2001) {//窗1
                if (kCanvas.getCurSelectedWall() != null) {
                    if (kCanvas.getCurSelectedWall().centerStartPoint.bulge != 0) {
                        DisplayUtil.showToast("弧线墙暂时不可以添加部件");
                        return;
                    }
                    // Fixed window. The window overload picks the keypad layout from the type, so
                    // 2001, 2002 and 2003 open Window, PiaoWindow and groundWindow editing
                    // respectively.
                    addHole(WindowType.WindowTypeFixedWindow, 1.2f, 1.3f, 1f, 0);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 2002) {
                if (kCanvas.getCurSelectedWall() != null) {
                    if (kCanvas.getCurSelectedWall().centerStartPoint.bulge != 0) {
                        DisplayUtil.showToast("弧线墙暂时不可以添加部件");
                        return;
                    }
                    // Ordinary window, edited as PiaoWindow. It is the only window type whose goto
                    // width the JSON export keeps.
                    addHole(WindowType.WindowTypeOrdinaryWindow, 1.5f, 1.9f, 0.5f, 0.6f);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 2003) {
                if (kCanvas.getCurSelectedWall() != null) {
                    if (kCanvas.getCurSelectedWall().centerStartPoint.bulge != 0) {
                        DisplayUtil.showToast("弧线墙暂时不可以添加部件");
                        return;
                    }
                    // French window with its last two values at 0. It opens groundWindow editing,
                    // which saves only width and height.
                    addHole(WindowType.WindowTypeFrenchWindow, 1.2f, 1.5f, 0f, 0f);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 3001) {
                // A beam needs only a selected wall. addBeam takes its length from the
                // neighbouring wall.
                if (kCanvas.getCurSelectedWall() != null) {
                    addBeam();
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 4001) {
                if (kCanvas.getCurSelectedWall() != null) {
                    // Square pillar, 0.4 by 0.4. Codes 4003 and 4004 reuse the rectangular path
                    // with their own PillarType and name.
                    addpillarRectF(0.4f, 0.4f, "方柱", PillarType.PillarTypeRect);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 4002) {
                if (kCanvas.getCurSelectedWall() != null) {
                    // Round pillar, passed as a single size value, the pillarRadius parameter of
                    // addpillarCircle.
                    addpillarCircle(0.5f, "圆柱", PillarType.PillarTypeCircle);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 4003) {
                if (kCanvas.getCurSelectedWall() != null) {
                    addpillarRectF(0.4f, 0.4f, "风道", PillarType.PillarType_Feng);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 4004) {
                if (kCanvas.getCurSelectedWall() != null) {
                    addpillarRectF(0.4f, 0.4f, "包管道", PillarType.PillarType_Bao);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 4005) {
                if (kCanvas.getCurSelectedWall() != null) {
                    // Bare pipe, round like 4002 but with a smaller size value.
                    addpillarCircle(0.2f, "裸管道", PillarType.PillarType_Luo);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 6001) {
                if (kCanvas.getCurSelectedWall() != null) {
                    // Ground signs use the same room walk as pillars: circular ones go through
                    // addSignCircle and rectangular ones through addSignRectF.
                    addSignCircle(0.11f, "马桶", LFGroundSignType.GroundSign_MaT);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 6002) {
                if (kCanvas.getCurSelectedWall() != null) {
                    addSignCircle(0.05f, "地漏", LFGroundSignType.GroundSign_DiL);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 6003) {
                if (kCanvas.getCurSelectedWall() != null) {
                    addSignRectF(0.1f, 0.1f, "地插", LFGroundSignType.GroundSign_DiC);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 6004) {
                if (kCanvas.getCurSelectedWall() != null) {
                    addSignRectF(0.25f, 0.075f, "上水口", LFGroundSignType.GroundSign_ShangShui);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 6005) {
                if (kCanvas.getCurSelectedWall() != null) {
                    addSignCircle(0.05f, "下水口", LFGroundSignType.GroundSign_XiaShui);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 5001) {
                if (kCanvas.getCurSelectedWall() != null) {
                    // Wall signs pass their four numbers and type straight to LFWallSign.
                    // addWallRemark hangs the sign on the selected wall's wallGoodss list.
                    addWallRemark(0.8f, 0.8f, 0.5f, 0, LFWallSignType.qiangDianXiang);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 5002) {
                if (kCanvas.getCurSelectedWall() != null) {
                    addWallRemark(0.8f, 0.8f, 0.5f, 0, LFWallSignType.ruoDianXiang);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 5003) {
                if (kCanvas.getCurSelectedWall() != null) {
                    addWallRemark(1f, 1.3f, 0.5f, 0, LFWallSignType.biGuaLu);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 5004) {
                if (kCanvas.getCurSelectedWall() != null) {
                    addWallRemark(1f, 0.3f, 0.5f, 0, LFWallSignType.kongTiaoKong);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 5005) {
                if (kCanvas.getCurSelectedWall() != null) {
                    addWallRemark(1f, 0.3f, 0.5f, 0, LFWallSignType.nuanQiPian);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 5006) {
                if (kCanvas.getCurSelectedWall() != null) {
                    addWallRemark(0.2f, 0.25f, 0.5f, 0, LFWallSignType.ranQiBiao);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 5007) {
                if (kCanvas.getCurSelectedWall() != null) {
                    // Water meter. The JSON export treats this wall-sign type as a circle, using
                    // its width as the diameter.
                    addWallRemark(0.11f, 0.11f, 0, 0, LFWallSignType.shuiBiao);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 5008) {
                if (kCanvas.getCurSelectedWall() != null) {
                    addWallRemark(0.25f, 0.075f, 0, 0, LFWallSignType.shangShuiKou);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 5009) {
                if (kCanvas.getCurSelectedWall() != null) {
                    addWallRemark(0.1f, 0.1f, 0.0f, 0, LFWallSignType.kaiGuan);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 5010) {
                if (kCanvas.getCurSelectedWall() != null) {
                    addWallRemark(0.1f, 0.1f, 0, 0, LFWallSignType.qiangCha);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 5011) {
                if (kCanvas.getCurSelectedWall() != null) {
                    addWallRemark(0.1f, 0.1f, 0, 0, LFWallSignType.ruoCha);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 5012) {
                if (kCanvas.getCurSelectedWall() != null) {
                    addWallRemark(0.1f, 0.1f, 0, 0, LFWallSignType.menJin);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 8001) {
                if (kCanvas.getCurSelectedWall() != null) {
                    // Generic ground signs are created with an empty name. The taps that send 8001
                    // and 8002 also open ll_room_name_2_2, whose OK button writes the typed name
                    // onto the new sign.
                    addSignRectF(0.1f, 0.1f, "", LFGroundSignType.GroundSignRect);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 8002) {
                if (kCanvas.getCurSelectedWall() != null) {
                    addSignCircle(0.1f, "", LFGroundSignType.GroundSignCircle);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 9001) {
                if (kCanvas.getCurSelectedWall() != null) {
                    // Generic wall signs. Their taps set isWall to false, so these always open
                    // WallMark_2 editing.
                    addWallRemark(1f, 1.3f, 0.5f, 0, LFWallSignType.WallSignRect);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 9002) {
                if (kCanvas.getCurSelectedWall() != null) {
                    addWallRemark(1f, 1, 0, 0, LFWallSignType.WallSignCircle);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 101) {
                Bundle data = msg.getData();
                FurnitureType type = (FurnitureType) data.getSerializable("type");
                addFurniture(type);
            } else if (msg.what == BLE_CONNECTIING) {
                mCustomProgressDialog = BluetoothSDWBiz.getInstance().getProgressDialog(DrawActivity.this);
                mCustomProgressDialog.show();
            } else if (msg.what == BLE_CONNECT_SUCESS) {
                // Dismissed only while it is still showing. The field is then cleared, so a later
                // connection builds a fresh dialog.
                if (mCustomProgressDialog != null && mCustomProgressDialog.isShowing()) {
                    mCustomProgressDialog.dismiss();
                    mCustomProgressDialog = null;
                }
                // The saved device name and address, read with empty-string defaults from the
                // kc_device preferences.
                String deviceName = (String) SharedPreferencesUtil.getValue(ApplicationData.instance, "device_bleName", "", "kc_device");
                String deviceAddress = (String) SharedPreferencesUtil.getValue(ApplicationData.instance, "device_adress", "", "kc_device");

                // Shows the connect dialog when no name is stored or when the connected device's
                // address differs from the stored one. Only a known, matching device gets the
                // success toast.
                if (deviceName == null || "".equals(deviceName) || !BluetoothSDWBiz.getInstance().renamePort._device.getAddress().equals(deviceAddress)) {
                    BluetoothSDWBiz.getInstance().showConnectDialog();
                } else {
                    Util.showToast("连接成功");
                }

            } else if (msg.what == BLE_DATA_RECIVE) {
                // Parses the received text, falling back to 2 when it cannot be parsed, multiplies
                // it by Constant.measureScale and rounds to a whole number. For example, "1.234"
                // with a scale of 1000 would show as 1234.
                int showLength = (int) Arith.round(DrawUtils.parseFloatOrDefault(msg.obj.toString(), 2) * Constant.measureScale, 0);
                // Without a selected field the reading is dropped. Otherwise it replaces both the
                // field text and the keypad display.
                if (selectedEt != null) {
                    selectedEt.setText(showLength + "");
                    measureTv.setText(showLength + "");
                }
            }
        }

    };

    /**
     * Set by toFinish before finish() is called. onDestroy then skips clearing the undo and redo
     * histories.
     */
    boolean finishFlag = false;

    /**
     * Which angle-edit input was touched last: 1 after Et1, the side length, so the angle is
     * solved from three sides; 0 after Et2, so the typed angle is used. Read by editAngelSOk_ and
     * editAngelEOk_.
     */
    int angle = 0;

    /**
     * Becomes true at the end of doOnCreat. Before that, onResume does not reinstall keypad
     * listeners, because Et1–Et6 may not have been found yet.
     */
    boolean onResumeIN = false;

    private String fileprovider = "com.kc.libtest.fileprovider";

    /**
     * The kind of object the keypad is editing. showWallEditorMenu, showNormalEditorMenu and
     * setAngleKeyboard set it, and itemOnclick_OK and itemEditorClick read it to pick their
     * handlers.
     */
    public KeyboardOKType keyboardOKType = KeyboardOKType.NULL;

    // Clears the focused input and, in angle mode, records which of the two fields is being edited
    private View.OnFocusChangeListener selectedListener_old = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                selectedEt = (EditText) view;
                selectedEt.setText("");
                Log.v("selectedEt", selectedEt.toString());
                setKeyboardTv();
                if (keyboardOKType == KeyboardOKType.Angle) {
                    if (selectedEt.equals(Et1)) {
                        angle = 1;
                    }
                    if (selectedEt.equals(Et2)) {
                        angle = 0;
                    }
                    Log.v("selectedEt3", selectedEt.toString());
                }
            }
        }
    };

    /**
     * Redraws the canvas. The measure and CAD buttons post it through kCanvasHandler.
     */
    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            kCanvas.invalidate();
        }
    };

    /**
     * Only calls super. The layout and all view wiring are done in doOnCreat.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * Saves the project every time the activity leaves the screen. A failure only shows a toast.
     */
    @Override
    protected void onStop() {
        super.onStop();
        save();
        Log.d("myLog", " 页面不可见时 ");
    }


    /**
     * Wraps saveShot so a failure becomes a toast instead of an exception. SaveThread calls this
     * too.
     */
    private void save() {
        try {
            saveShot();
        } catch (Exception e) {
            DisplayUtil.showToast("保存异常");
        }
    }


    /**
     * Finds the main views, builds the DrawController and registers the Bluetooth data receiver.
     * It must run before initSurfaceOrigin and LoadLF, which need kCanvas, the screen size and the
     * controller.
     */
    private void initView() {

        // Screen pixel size, later used to centre the view origin and to place new text remarks.
        screenWidth = DisplayUtil.getScreenWidth(this);
        screenHeight = DisplayUtil.getScreenHeight(this);

        // KCanvas holds and draws the model. backKCanvas is the grid view drawn behind it.
        kCanvas = (KCanvas) findViewById(R.id.draw_canvas);
        back_canvas = (backKCanvas) findViewById(R.id.back_canvas);
        ll_remark_value = (LinearLayout) findViewById(R.id.ll_remark_value);
        ll_room_name = (LinearLayout) findViewById(R.id.ll_room_name);
        ll_room_name_2 = (LinearLayout) findViewById(R.id.ll_room_name_2);
        ll_reset_value = (LinearLayout) findViewById(R.id.ll_reset_value);
        tv_remark_ok = (TextView) findViewById(R.id.tv_remark_ok);
        tv_room_name_ok = (TextView) findViewById(R.id.tv_room_name_ok);
        // The layout id is spelled tv_reset_canale, and onClick matches that exact id.
        tv_reset_cancel = (TextView) findViewById(R.id.tv_reset_canale);
        tv_reset_ok = (TextView) findViewById(R.id.tv_reset_ok);
        tv_waring_fuci_thiness_ok = (TextView) findViewById(R.id.tv_waring_fuci_thiness_ok);
        tv_waring_fuci_thiness_no = (TextView) findViewById(R.id.tv_waring_fuci_thiness_no);
        tv_waring_complent_room_fuci_no = (TextView) findViewById(R.id.tv_waring_complent_room_fuci_no);
        tv_waring_complent_room_fuci_ok = (TextView) findViewById(R.id.tv_waring_complent_room_fuci_ok);
        tv_waring_fuci_room = (TextView) findViewById(R.id.tv_waring_fuci_room);
        et_remark = (EditText) findViewById(R.id.et_remark);
        et_room_name = (EditText) findViewById(R.id.et_room_name);

        ll_waring_fuci_room = (LinearLayout) findViewById(R.id.ll_waring_fuci_room);
        ll_waring_fuci_thiness = (LinearLayout) findViewById(R.id.ll_waring_fuci_thiness);
        ll_waring_fuci_complent = (LinearLayout) findViewById(R.id.ll_waring_fuci_complent);


        // The controller is created as soon as kCanvas is found, and it is wired back into kCanvas
        // at the end of this method.
        controller = new DrawController(kCanvas, this);
        draw2_close = (TextView) findViewById(R.id.draw2_close);
        draw_backup = (TextView) findViewById(R.id.tv_draw_backup);
        draw2_recover = (TextView) findViewById(R.id.draw2_recover);
        draw2_reset = (TextView) findViewById(R.id.draw2_reset);
        draw2_middle = (TextView) findViewById(R.id.draw2_middle);
        draw2_drag = (TextView) findViewById(R.id.draw2_drag);
        mDraw2_rit_menu1 = (LinearLayout) findViewById(R.id.draw2_Rit_menu1);
        menu1_huxing = (FrameLayout) findViewById(R.id.menu1_huxing);
        mTv_draw_shitu = (FrameLayout) findViewById(R.id.tv_draw_shitu);
        draw2_Bluetooth= (FrameLayout) findViewById(R.id.draw2_Bluetooth);
        draw_setting = (FrameLayout) findViewById(R.id.tv_draw_setting);
        draw_help = (FrameLayout) findViewById(R.id.tv_draw_help);
        measure = (LinearLayout) findViewById(R.id.measure);
        draw_threed = (LinearLayout) findViewById(R.id.tv_draw_3d);
        menu_cad = (LinearLayout) findViewById(R.id.menu_cad);
        draw_statis = (LinearLayout) findViewById(R.id.tv_draw_statis);
        title_line = (LinearLayout) findViewById(R.id.title_line);
        title_arc = (LinearLayout) findViewById(R.id.title_arc);
        title_rect = (LinearLayout) findViewById(R.id.title_rect);
        wenben = (RelativeLayout) findViewById(R.id.wenben);
        title_move = (LinearLayout) findViewById(R.id.title_move);
        title_btn_layout = (LinearLayout) findViewById(R.id.title_btn_layout);
        mDoor = (LinearLayout) findViewById(R.id.door);
        mWindow = (LinearLayout) findViewById(R.id.window);
        mLiang = (LinearLayout) findViewById(R.id.liang);
        mPillar = (LinearLayout) findViewById(R.id.pillar);
        mFurniture = (LinearLayout) findViewById(R.id.furniture);
        mLabel = (LinearLayout) findViewById(R.id.label);
        mLabel_qiang = (LinearLayout) findViewById(R.id.label_qiang);
        mDraw2_menu1 = (LinearLayout) findViewById(R.id.draw2_menu11);
        mDraw2_menu2 = (LinearLayout) findViewById(R.id.draw2_menu2);
        menu_gone = (ImageView) findViewById(R.id.menu_gone);
        mBujian = (LinearLayout) findViewById(R.id.bujian);
        mBujian_menu_mclzb = (LinearLayout) findViewById(R.id.bujian_menu_mclzb);
        mBujian_menu2 = (LinearLayout) findViewById(R.id.bujian_menu2);
        mGongju_top = (LinearLayout) findViewById(R.id.gongju_top);
        mGongju_bottom = (LinearLayout) findViewById(R.id.gongju_bottom);
        door_menu = (ScrollView) findViewById(R.id.door_menu);
        furniture_menu = (LinearLayout) findViewById(R.id.furniture_menu);
        windon_menu = (ScrollView) findViewById(R.id.windon_menu);
        liang_menu = (ScrollView) findViewById(R.id.liang_menu);
        dibiao_menu = (ScrollView) findViewById(R.id.dibiao_menu);
        qiangbiao_menu = (ScrollView) findViewById(R.id.qiangbiao_menu);
        zhu_menu = (ScrollView) findViewById(R.id.zhu_menu);
        fangjian_mune = (LinearLayout) findViewById(R.id.fangjian_mune);
        menuYakou = (LinearLayout) findViewById(R.id.menu_yakou);
        doorDan = (LinearLayout) findViewById(R.id.door_dan);
        doorShuang = (LinearLayout) findViewById(R.id.door_shuang);
        doorTui = (LinearLayout) findViewById(R.id.door_tui);
        pillarFang = (LinearLayout) findViewById(R.id.pillar_fang);
        pillarYuan = (LinearLayout) findViewById(R.id.pillar_yuan);
        menuFengdao = (LinearLayout) findViewById(R.id.menu_fengdao);
        menuBaoguan = (LinearLayout) findViewById(R.id.menu_baoguan);
        menuLuoguan = (LinearLayout) findViewById(R.id.menu_luoguan);
        windowPu = (LinearLayout) findViewById(R.id.window_pu);
        windowPiao = (LinearLayout) findViewById(R.id.window_piao);
        windowLuo = (LinearLayout) findViewById(R.id.window_luo);
        menuLiang = (LinearLayout) findViewById(R.id.menu_liang);

        furniture_ws = (LinearLayout) findViewById(R.id.furniture_ws);
        furniture_kct = (LinearLayout) findViewById(R.id.furniture_kct);
        furniture_cw = (LinearLayout) findViewById(R.id.furniture_cw);
        menuMatong = (LinearLayout) findViewById(R.id.menu_matong);
        menuDilou = (LinearLayout) findViewById(R.id.menu_dilou);
        menuDicha = (LinearLayout) findViewById(R.id.menu_dicha);
        menuShangshui = (LinearLayout) findViewById(R.id.menu_shangshui);
        menuXiashui = (LinearLayout) findViewById(R.id.menu_xiashui);
        menuQiangdian = (LinearLayout) findViewById(R.id.menu_qiangdian);
        menuRuodian = (LinearLayout) findViewById(R.id.menu_ruodian);
        menuBigua = (LinearLayout) findViewById(R.id.menu_bigua);
        menuKongtiao = (LinearLayout) findViewById(R.id.menu_kongtiao);
        menuNuanqi = (LinearLayout) findViewById(R.id.menu_nuanqi);
        menuRanqi = (LinearLayout) findViewById(R.id.menu_ranqi);
        menuShuibiao = (LinearLayout) findViewById(R.id.menu_shuibiao);
        menuDiShangshui = (LinearLayout) findViewById(R.id.menu_di_shangshui);
        menuOff = (LinearLayout) findViewById(R.id.menu_off);
        menuQiangcha = (LinearLayout) findViewById(R.id.menu_qiangcha);
        menuRuocha = (LinearLayout) findViewById(R.id.menu_ruocha);
        menuMenjin = (LinearLayout) findViewById(R.id.menu_menjin);

        // Wires the six room-name grids. Their listeners use ll_room_name_2, mGongju_top,
        // mGongju_bottom and mBujian_menu_mclzb, all found above.
        setFname();

        ll_room_name_2_2 = (LinearLayout) findViewById(R.id.ll_room_name_2_2);
        et_room_name2 = (EditText) findViewById(R.id.et_room_name2);
        tv_room_name_ok2 = (TextView) findViewById(R.id.tv_room_name_ok2);
        mMenu_fang = (LinearLayout) findViewById(R.id.menu_fang);
        mMenu_fang2 = (LinearLayout) findViewById(R.id.menu_fang2);
        mMenu_yuan = (LinearLayout) findViewById(R.id.menu_yuan);
        mMenu_yuan2 = (LinearLayout) findViewById(R.id.menu_yuan2);


        // The furniture list starts with no adapter. initFurnitureMenuList sets one when a
        // furniture category is tapped.
        FListRecyclerView = (RecyclerView) findViewById(R.id.furniture_menulist);
        FListRecyclerView.setLayoutManager(new LinearLayoutManager(this));


        // Registered here and unregistered in onDestroy, so the receiver is active for the whole
        // life of the activity.
        mDeviceReutnDataRecevier = new DeviceReutnDataRecevier();
        IntentFilter filter = new IntentFilter();
        filter.addAction("bletooth_senddata_action");
        registerReceiver(mDeviceReutnDataRecevier, filter);

        // The canvas and the grid view call back into the activity through these fields.
        kCanvas.activity = this;
        back_canvas.activity = this;
        kCanvas.drawController = controller;

    }

    /**
     * Builds six room-name grids, each with its own adapter, whose taps rename the current room
     * through editRoomName(String). Each listener then shows the top toolbar again and, when the
     * bottom toolbar is open, closes the building-parts menu.
     */
    private void setFname() {
        MyGridView gridTing = (MyGridView) findViewById(R.id.fangming_ting);
        final FangmAdapter adapterTing = new FangmAdapter(this);
        gridTing.setAdapter(adapterTing);
        gridTing.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // editRoomName hides mGongju_top at its end, and the next line shows it again, so
                // after a tap the top toolbar stays visible.
                editRoomName(adapterTing.items[position].toString());
                mGongju_top.setVisibility(View.VISIBLE);
                if (mGongju_bottom.getVisibility() == View.VISIBLE) {
                    mBujian_menu_mclzb.setVisibility(View.GONE);
                }
            }
        });

        MyGridView gridShi = (MyGridView) findViewById(R.id.fangming_shi);
        final FangmAdapter2 adapterShi = new FangmAdapter2(this);
        gridShi.setAdapter(adapterShi);
        gridShi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                editRoomName(adapterShi.items[position].toString());
                mGongju_top.setVisibility(View.VISIBLE);
                if (mGongju_bottom.getVisibility() == View.VISIBLE) {
                    mBujian_menu_mclzb.setVisibility(View.GONE);
                }
            }
        });

        MyGridView gridChu = (MyGridView) findViewById(R.id.fangming_chu);
        final FangmAdapter3 adapterChu = new FangmAdapter3(this);
        gridChu.setAdapter(adapterChu);
        gridChu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                editRoomName(adapterChu.items[position].toString());
                mGongju_top.setVisibility(View.VISIBLE);
                if (mGongju_bottom.getVisibility() == View.VISIBLE) {
                    mBujian_menu_mclzb.setVisibility(View.GONE);
                }
            }
        });

        MyGridView gridWei = (MyGridView) findViewById(R.id.fangming_wei);
        final FangmAdapter4 adapterWei = new FangmAdapter4(this);
        gridWei.setAdapter(adapterWei);
        gridWei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                editRoomName(adapterWei.items[position].toString());
                mGongju_top.setVisibility(View.VISIBLE);
                if (mGongju_bottom.getVisibility() == View.VISIBLE) {
                    mBujian_menu_mclzb.setVisibility(View.GONE);
                }
            }
        });
        MyGridView gridTai = (MyGridView) findViewById(R.id.fangming_tai);
        final FangmAdapter5 adapterTai = new FangmAdapter5(this);
        gridTai.setAdapter(adapterTai);
        gridTai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                editRoomName(adapterTai.items[position].toString());
                mGongju_top.setVisibility(View.VISIBLE);
                if (mGongju_bottom.getVisibility() == View.VISIBLE) {
                    mBujian_menu_mclzb.setVisibility(View.GONE);
                }
            }
        });

        MyGridView gridX = (MyGridView) findViewById(R.id.fangming_x);
        final FangmAdapter6 adapterX = new FangmAdapter6(this);
        gridX.setAdapter(adapterX);
        gridX.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last grid has a "自定义" (custom) entry. Instead of renaming, it swaps the
                // preset panel for the free-text panel ll_room_name_2, whose OK button goes
                // through editRoomName().
                String s = adapterX.items[position].toString();
                if (s.equals("自定义")) {
                    ll_room_name_2.setVisibility(View.VISIBLE);
                    ll_room_name.setVisibility(View.GONE);
                } else {
                    editRoomName(s);
                }
                mGongju_top.setVisibility(View.VISIBLE);
                if (mGongju_bottom.getVisibility() == View.VISIBLE) {
                    mBujian_menu_mclzb.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * dp 按屏幕 density 转为 px
     */
    public int dp2Px(float dp) {
        // Adding 0.5 before the int cast rounds instead of truncating. For example, 3 dp at
        // density 1.5 is 4.5, plus 0.5 gives 5.0 and casts to 5, where plain truncation would give
        // 4.
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    /**
     * Long toast, used for the save-status messages in onClick and for the size warnings in the
     * landmark edit methods.
     */
    public void To(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        toast.show();
    }



    /**
     * Routes almost every button to onClick. The remark and room-name fields get
     * OnMOnTouchListener, and the canvas gets a touch listener that closes open menus. Must run
     * after initView, initView_Keyboard and editorMenuInit, because it uses views those methods
     * find.
     */
    private void initListener() {
        tv_remark_ok.setOnClickListener(this);
        ll_reset_value.setOnClickListener(this);
        tv_waring_fuci_room.setOnClickListener(this);
        tv_waring_complent_room_fuci_ok.setOnClickListener(this);
        tv_waring_complent_room_fuci_no.setOnClickListener(this);

        tv_waring_fuci_thiness_no.setOnClickListener(this);
        tv_waring_fuci_thiness_ok.setOnClickListener(this);

        // Touching either text field empties it on finger-up, so each name or remark is typed from
        // scratch.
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
        // This listener runs before KCanvas's own touch handling and returns false, so the canvas
        // still receives every event after the menus close.
        kCanvas.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                // Any touch on the plan collapses the open menus: the view menu, the main menu
                // (with its button icon and ischek reset), the parts menus, the furniture list and
                // the keypad.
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
                // When the bottom toolbar is open, touching the canvas switches back to the top
                // toolbar and the parts button.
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

                // The editor menu is closed only when the current wall is no longer selected. A
                // selected wall keeps its menu through the touch.
                if (kCanvas.house.currentWall != null) {
                    if (!kCanvas.house.currentWall.isSelected) {
                        kCanvas.house.currentWall.isSelected = false;
                        editormenu.setVisibility(View.GONE);
                    }
                }
                // Whatever the checks above did, the custom-name panel and the parts menu end up
                // closed and the top toolbar shown.
                ll_room_name_2_2.setVisibility(View.GONE);
                mBujian_menu_mclzb.setVisibility(View.GONE);
                mGongju_top.setVisibility(View.VISIBLE);
                return false;
            }
        });

    }


    /**
     * Returns fixed marker strings instead of null when the canvas or its house is missing, so
     * callers always get a string.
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
     * Path of the exported image from saveUtils, or "wrong" before any save has created saveUtils.
     */
    @NotProguard
    public String getImgPath() {
        if (saveUtils != null) {
            return saveUtils.getImagePath();
        }
        return "wrong";
    }

    /**
     * Path of the exported DXF file, or "wrong" before any save has created saveUtils.
     */
    @NotProguard
    public String getDxfPath() {
        if (saveUtils != null) {
            return saveUtils.getDxfPath();
        }
        return "wrong";
    }

    /**
     * Path of the saved project file, or "wrong" before any save has created saveUtils.
     */
    @NotProguard
    public String getHouseJsonPath() {
        if (saveUtils != null) {
            return saveUtils.getProjectPath();
        }
        return "wrong";
    }

    /**
     * Path of the packaged zip, or "wrong" before any save has created saveUtils.
     */
    @NotProguard
    public String getZipPath() {
        if (saveUtils != null) {
            return saveUtils.getZipPath();
        }
        return "wrong";
    }

    /**
     * Links the canvas and controller again before loading, then lets kCanvas.loadHouse read the
     * house from the intent. Any exception becomes a load-failed toast.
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

    /**
     * Toasts the selected wall's toString. A wall must be selected when this is called.
     */
    public void setWall() {
        To(kCanvas.getCurSelectedWall().toString());
    }

    /**
     * Adds a furniture item at the centre of the first room, selects it, switches the canvas to
     * Furniture mode and shows only the delete icon. It is refused while another object is being
     * edited or when the house has no rooms, and in both cases the furniture list slides away.
     */
    public void addFurniture(FurnitureType type) {
        if (controller.isObjectEditMode()) {
            controller.hideMenu(FListRecyclerView, R.anim.out_righttoleft);
            DisplayUtil.showToast("当前操作正处于编辑状态");
            return;
        }
        if (kCanvas.house.houseRooms.size() == 0) {
            controller.hideMenu(FListRecyclerView, R.anim.out_righttoleft);
            DisplayUtil.showToast("未发现房间存在");
            return;
        } else {
            LFPoint point = kCanvas.house.houseRooms.get(0).getRoomCenterPoint();
            FurnitureEntity furnitureEntity = new FurnitureEntity(type, point, 0);
            // Universal icons are given a size of 2.0 by 0.6 and a fixed name here, before
            // initData and initFurnitureMatrix run on the entity.
            if (type == FurnitureType.UniversalIcon) {
                furnitureEntity.setFurnitureLengthWidht(2.0f, 0.6f);
                furnitureEntity.setFurnitureName("万能图标");
            }
            furnitureEntity.initData();
            furnitureEntity.initFurnitureMatrix();
            furnitureEntity.isSelected = true;
            kCanvas.selectedFurniture = furnitureEntity;
            kCanvas.actionType = ActionType.Furniture;
            kCanvas.house.houseFurniture.add(furnitureEntity);
            showDeleteIcon(true);
            controller.hideMenu(FListRecyclerView, R.anim.out_righttoleft);

            // Placing furniture ends any wall selection, so only the new furniture stays active.
            if (kCanvas.house.currentWall != null) {
                kCanvas.house.currentWall.isSelected = false;
                kCanvas.house.currentWall = null;
            }
            // saveHistory runs after the item is in houseFurniture, so the recorded state includes
            // it.
            kCanvas.saveHistory();
            kCanvas.invalidate();

        }
    }

    /**
     * Creates a door on kCanvas.house.currentWall, selects it, has the controller split the wall
     * for it and opens the editor in Door mode. Refused in object-edit mode or when the wall
     * belongs to no room. Any exception, for example when there is no current wall, is only
     * printed.
     */
    private void addHole(DoorType type, float a, float b) {
        try {
            if (controller.isObjectEditMode()) {
                DisplayUtil.showToast("当前操作正处于编辑状态");
                return;
            }

            // roomIndex_1 == -1 means the wall is not part of a closed room, so the not-closed
            // toast is shown and no door is added.
            if (kCanvas.house.currentWall.roomIndex_1 == -1) {
                DisplayUtil.showToast("房间未闭合");
                return;
            }

            // Only the door version closes the popup here. Both versions then select the new hole
            // and deselect the wall.
            hidePopupWindow();
            LFDoor door = new LFDoor(kCanvas.house.currentWall, type, a, b);
            kCanvas.house.currentWall.isSelected = false;
            kCanvas.selectedDoor = door;
            kCanvas.selectedDoor.isSelected = true;
            controller.splitWallForDoor(door, kCanvas.house.currentWall);
            door.queryCLRwallAndLabel(kCanvas);
            // move_hole is the action type that deleteObject and changeOriention test to reach the
            // door and window code.
            controller.setActionType(ActionType.move_hole);
            editormenu.setVisibility(View.GONE);
            // The keypad from any earlier edit slides out before the door's editor menu appears.
            controller.hideMenu(keybordLayout, R.anim.animation_right_out);
            showNormalEditorMenu(KeyboardOKType.Door, null);
            kCanvas.postInvalidate();
            kCanvas.saveHistory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the door version but for a window: edit-mode and closed-room checks, selection,
     * wall split, then the keypad layout chosen from the window type.
     */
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

            LFWindow window = new LFWindow(kCanvas.house.currentWall, type, a, b, c, 0.6f);

            kCanvas.house.currentWall.isSelected = false;
            kCanvas.selectedWindow = window;
            kCanvas.selectedWindow.isSelected = true;
            // As with doors, the window is selected before the controller splits the wall and
            // before its neighbouring walls and labels are queried.
            controller.splitWallForWindow(window, kCanvas.house.currentWall);
            window.queryCLRwallAndLabel(kCanvas);


            controller.setActionType(ActionType.move_hole);
            editormenu.setVisibility(View.GONE);
            controller.hideMenu(keybordLayout, R.anim.animation_right_out);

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
     * Builds an LFWallSign on the selected wall, adds it to that wall's wallGoodss and opens the
     * editor in WallMark_1 or WallMark_2 mode depending on isWall.
     */
    private void addWallRemark(float a, float b, float h, float d, LFWallSignType type) {
        if (controller.isObjectEditMode()) {
            hidePopupWindow();
            DisplayUtil.showToast("当前操作正处于编辑状态");
            return;
        }

        // The popup is closed on the refused path and on the normal path alike.
        hidePopupWindow();
        mWallSign = new LFWallSign(kCanvas.getCurSelectedWall(), a, b, h, d, type);
        mWallSign.isSelected = true;
        kCanvas.selectedRoomObject = mWallSign;
        // The wall is deselected but stays kCanvas.house.currentWall, while the new sign becomes
        // selectedRoomObject.
        kCanvas.house.currentWall.isSelected = false;

        kCanvas.getCurSelectedWall().wallGoodss.add(mWallSign);

        // Edite_RoomObject is the mode that deleteObject and changeOriention use to reach wall
        // objects.
        controller.setActionType(ActionType.Edite_RoomObject);
        editormenu.setVisibility(View.GONE);
        controller.hideMenu(keybordLayout, R.anim.animation_right_out);
        if (isWall) {
            showNormalEditorMenu(KeyboardOKType.WallMark_1, mWallSign);
        } else {
            showNormalEditorMenu(KeyboardOKType.WallMark_2, mWallSign);
        }

        kCanvas.postInvalidate();
        kCanvas.saveHistory();
    }

    /**
     * Adds a beam to the selected wall, with its length taken from the next wall in houseWalls,
     * and opens Beam editing. Refused while another object is being edited.
     */
    private void addBeam() {
        if (controller.isObjectEditMode()) {
            hidePopupWindow();
            DisplayUtil.showToast("当前操作正处于编辑状态");
            return;
        }
        LFBeam beam;
        // Beam length defaults to the wall after the selected one, or 5 when there is none
        float wallLength = 5;
        // Example: with four walls and wall 3 selected, index 4 is out of range, so wall 0's
        // wallLength_2 is used; with wall 1 selected, wall 2's value is used. A single wall or no
        // selected index keeps the default of 5.
        if (kCanvas.house.houseWalls.size() > 1 && kCanvas.selectedWallIndex != -1) {
            int i = kCanvas.selectedWallIndex + 1;
            if (i < kCanvas.house.houseWalls.size()) {
                wallLength = kCanvas.house.houseWalls.get(i).wallLength_2;
            } else {
                wallLength = kCanvas.house.houseWalls.get(0).wallLength_2;
            }
        }


        hidePopupWindow();
        // The remaining constructor values are fixed defaults. Editing through editBeamOk_ sets
        // the beam's sizes afterwards.
        beam = new LFBeam(kCanvas.getCurSelectedWall(), wallLength, 0.8f, 0.5f, 0);

        beam.isSelected = true;
        kCanvas.selectedRoomObject = beam;
        kCanvas.house.currentWall.isSelected = false;

        kCanvas.getCurSelectedWall().wallGoodss.add(beam);

        controller.setActionType(ActionType.Edite_RoomObject);
        editormenu.setVisibility(View.GONE);
        controller.hideMenu(keybordLayout, R.anim.animation_right_out);
        // Unlike wall signs, beams, pillars and ground signs clear the wall selection through the
        // controller before the editor opens.
        controller.clearSelectedWall();
        showNormalEditorMenu(KeyboardOKType.Beam, beam);

        kCanvas.saveHistory();
    }




    // ****************** 圆柱
    private void addpillarCircle(final float pillarRadius, final String pillar_Desc, final PillarType pillarType) {
        // Adds a round pillar or pipe in the current wall's room. It needs a second reference wall
        // that is not parallel to the current one, found by walking backwards through the room's
        // walls. The pillar is tied to both walls, selected and opened in PillarC editing. Nothing
        // is added when the wall has no room or no line index in it.
        if (controller.isObjectEditMode()) {
            hidePopupWindow();
            DisplayUtil.showToast("\u5f53\u524d\u64cd\u4f5c\u6b63\u5904\u4e8e\u7f16\u8f91\u72b6\u6001");
            return;
        }
        hidePopupWindow();
        // roomIndex_1 == -1 means the wall bounds no room, and the else branch shows the
        // not-yet-a-room toast.
        int Room_index = kCanvas.house.currentWall.roomIndex_1;
        if (Room_index != -1) {
            int lineIndexInroom = kCanvas.house.currentWall.lineIndexInroom_1;
            // A wall in a room but without a line index returns quietly, after the popup has
            // already been closed.
            if (lineIndexInroom == -1) {
                return;
            }
            boolean isAddSuccess = false;
            LFWall tmpWall;
            // Example: room walls A, B, C, D with current wall B at index 1. The first tmpWall is
            // A. If A is parallel to B, the index becomes A's own index 0, so the next pass wraps
            // to D. The loop ends only once a non-parallel wall is found.
            do {
                List<LFWall> roomWalls = kCanvas.house.houseRooms.get(Room_index).getRoomWalls();
                if (lineIndexInroom == 0) {//这堵墙是房间内的第一个线段
                    tmpWall = roomWalls.get(roomWalls.size() - 1);
                } else {
                    tmpWall = roomWalls.get(lineIndexInroom - 1); //获取curentWall的上一堵墙
                }
                //两堵墙之间没有夹角时，继续取上一堵墙
                if (DrawUtils.isParallelWall(kCanvas.house.currentWall, tmpWall)) {
                    // A wall shared by two rooms has a separate index in each. getRoomSideIndex
                    // tells which index belongs to this room: 2 selects lineIndexInroom_2,
                    // anything else lineIndexInroom_1. Taking tmpWall's own index makes the next
                    // pass look at the wall before it.
                    if (tmpWall.isTotalWall) {

                        int result = DrawUtils.getRoomSideIndex(kCanvas.house.houseRooms.get(Room_index), tmpWall);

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
            // tmpWall, the first non-parallel wall before the current one, is passed as the
            // pillar's second wall.
            LFPillar pillar = new LFPillar(kCanvas.house.currentWall, tmpWall,
                    2, 2,
                    pillarRadius, 1,
                    pillarType);
            pillar.isSelected = true;
            pillar.setName(pillar_Desc);
            kCanvas.selectedRoomObject = pillar;
            kCanvas.getCurSelectedWall().wallGoodss.add(pillar);  //房柱添加完毕
            controller.setActionType(ActionType.Edite_RoomObject);//将房柱转为编辑状态
            editormenu.setVisibility(View.GONE);
            controller.hideMenu(keybordLayout, R.anim.animation_right_out);
            // showNormalEditorMenu stores the pillar in roomObject, so the edit button can later
            // hand it to setPillarCKeyboard.
            showNormalEditorMenu(KeyboardOKType.PillarC, pillar);
            controller.clearSelectedWall();
            kCanvas.saveHistory();
        } else {
            DisplayUtil.showToast("\u6761\u4ef6\u672a\u6ee1\u8db3\uff0c\u5f62\u6210\u623f\u95f4\u540e\u53ef\u6dfb\u52a0");
        }
    }

    // ******************* 方柱
    private void addpillarRectF(final float pillarWidth, final float pillarHeight, final String pillar_Desc, final PillarType pillarType) {
        // Rectangular twin of addpillarCircle: the same backward walk for a non-parallel wall,
        // then an LFPillar built with width and height and opened in PillarR editing.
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
                if (DrawUtils.isParallelWall(kCanvas.house.currentWall, tmpWall)) {
                    // Same room-side choice as in addpillarCircle: a wall shared by two rooms
                    // continues from the index that belongs to this room.
                    if (tmpWall.isTotalWall) {
                        int result = DrawUtils.getRoomSideIndex(kCanvas.house.houseRooms.get(Room_index), tmpWall);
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

    /**
     * Adds a circular ground sign in the current wall's room, using the same backward walk as the
     * pillars. History is saved before the editor opens in LandMarkC_2 mode.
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
                if (DrawUtils.isParallelWall(kCanvas.house.currentWall, tmpWall)) {
                    if (tmpWall.isTotalWall) {
                        int result = DrawUtils.getRoomSideIndex(kCanvas.house.houseRooms.get(Room_index), tmpWall);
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
        // Rectangular twin of addSignCircle, built with width and height and opened in LandMarkR_1
        // editing.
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
                if (DrawUtils.isParallelWall(kCanvas.house.currentWall, tmpWall)) {
                    if (tmpWall.isTotalWall) {
                        int result = DrawUtils.getRoomSideIndex(kCanvas.house.houseRooms.get(Room_index), tmpWall);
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
     * Fills the add-door list with one section per title entry and makes tvTopBar a sticky header:
     * it shows the first visible section's title and is pushed up as the next section reaches it.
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
        // The adapter is given handler, the same handler on which the numbered part messages are
        // processed.
        mRecyclerView.setAdapter(new AddDoorListAdapter(this, mList, handler));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The header height is read whenever the scroll state changes, and onScrolled
                // compares item tops against it.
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
                // Example: with a header 40 px high and the next section's top at 25 px, setY(-15)
                // slides the header up by the overlap. Once that top is back below 40 px from the
                // list top, the header returns to 0.
                if (top <= mTopBarHeight) {
                    //头部第二个View 偏移等于负值[头部第一个移出长度]
                    tvTopBar.setY(-(mTopBarHeight - itemView.getTop()));
                } else {
                    tvTopBar.setY(0);
                }
                // When the first visible section changes, the header snaps back to 0 and takes
                // that section's title.
                if (mCurrentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
                    mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    tvTopBar.setY(0);
                    tvTopBar.setText(mList.get(mCurrentPosition));
                }
            }
        });
    }

    /**
     * Builds, but does not show, a focusable popup 300 px wide and full height holding the
     * add-door list. Touching its background dismisses it.
     */
    protected void initPopuptWindow() {
        // 获取自定义布局文件add_door_list的视图
        View popupWindow_view = getLayoutInflater().inflate(R.layout.add_door_list, null, false);
        initAddDoorData(popupWindow_view);
        popupWindow = new PopupWindow(popupWindow_view, 300, FrameLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.AnimationFade);
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                hidePopupWindow();

                return false;
            }
        });
    }

    /**
     * Dismisses the popup and forgets it only when it is showing. A popup that was created but
     * never shown is kept.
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
        // Rebuilds the furniture list for one category key. The handler is passed to the adapter,
        // and its 101 case reads a FurnitureType and calls addFurniture.
        FurnitureMenuAdapter furnitureAdapter = new FurnitureMenuAdapter(this, handler);
        furnitureAdapter.loadFurniture(houseUUid);
        FListRecyclerView.setAdapter(furnitureAdapter);
    }

    /**
     * @param key 0 :墙受房间影响警告提示   1：墙受厚度影响警告提示  2：受封闭墙壁影响
     */
    public void dissWaringWindow(int key) {
        // Any key other than 0, 1 or 2 hides nothing.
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

    private void getPopupWindow() {
        if (popupWindow != null) {
            hidePopupWindow();
        } else {
            initPopuptWindow();
        }
    }

    /**
     * Shows the room warning. If the bottom toolbar is open it first switches back to the top one,
     * and with the top toolbar showing the parts menus are closed.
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

    /**
     * Shows the thickness warning. wallLock installs this as the tap action of every locked field.
     */
    public void waringFuciThines() {
        ll_waring_fuci_thiness.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the closed-room warning and hides the tool buttons. Its two buttons, handled in
     * onClick, either lock the room's lengths or return to move mode.
     */
    public void waringComplentFuci() {
        ll_waring_fuci_complent.setVisibility(View.VISIBLE);
        title_btn_layout.setVisibility(View.GONE);
    }


    @NotProguard
    public void LoadLF() {
        loadHouseInfo(getIntent());
    }

    /**
     * Exports DXF and photos when the plan has walls. saveDXF also requires at least one history
     * entry.
     */
    @NotProguard
    public void close(boolean isNeedOut) {

        if (kCanvas.house.houseWalls.size() != 0) {
            saveDXF();
        }
    }

    /**
     * Points to House.obj in the house directory under userID and returns "notExists" instead of a
     * path when the file is missing. getMtlPath does the same for House.mtl.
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
        File srcFileObj = new File(new File(getExternalFilesDir(null) + "") + "/House.obj");
        File srcFileMtl = new File(new File(getExternalFilesDir(null) + "") + "/House.mtl");
        // Only the obj file's presence is checked. The mtl copy is attempted alongside it, and
        // copyFile does nothing for a missing source.
        if (srcFileObj.exists()) {
            String destPathObj = FileHelpUtil.getHouseDir(userID, kCanvas.house.houseUUID) + "/House.obj";
            String destPathMtl = FileHelpUtil.getHouseDir(userID, kCanvas.house.houseUUID) + "/House.mtl";
            // Creating the obj file's parent directory also covers the mtl file, since both go
            // into the same house directory.
            new File(destPathObj).getParentFile().mkdirs();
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
        // Streams the file in 1444-byte chunks. A missing source does nothing, and any IO error is
        // printed rather than thrown, so callers cannot tell a failed copy from a successful one.
        try {
            int byteread = 0; // 已读取的字节总数
            File oldfile = new File(oldPath);
            if (oldfile.exists()) { // 文件存在时
                InputStream inStream = new FileInputStream(oldPath); // 读入原文件
                FileOutputStream fs = null;
                try {
                    fs = new FileOutputStream(newPath);
                    // The read loop ends when read returns -1 at the end of the file.
                    byte[] buffer = new byte[1444];
                    int length;
                    while ((length = inStream.read(buffer)) != -1) {
                        byteread += length; // 字节数 文件大小
                        // Prints the running byte total after every chunk.
                        System.out.println(byteread);
                        fs.write(buffer, 0, length);
                    }
                } finally {
                    // Both streams are closed in finally even when a write fails, and the output
                    // stream only if it was opened.
                    inStream.close();
                    if (fs != null) {
                        fs.close();
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("\u590d\u5236\u5355\u4e2a\u6587\u4ef6\u64cd\u4f5c\u51fa\u9519");
            e.printStackTrace();

        }

    }


    /**
     * Loads a fixed test house file through the controller instead of the intent. Errors are only
     * printed.
     */
    public void testSomething() {
        try {
            String fileName = FileHelpUtil.getHouseFilePath("test_data", "test_data", "ios_data_13", "txt");
            String json = FileHelpUtil.readFile(fileName);
            LFHouseData houseData = FileHelpUtil.createGson().fromJson(json, LFHouseData.class);
            controller.loadHouse(houseData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a full-screen popup with a VerticalFaceKCanvas for the selected wall. It starts with
     * the wai button selected, and the nei and wai buttons switch the door and window point sets.
     * The close button goes through onClick to hidePopupWindow.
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
        // This listener replaces the activity set as listener just above, because a View keeps a
        // single OnClickListener. The nei button uses point set 2 for doors and windows.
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
                // The wai button uses point set 1 for doors and windows.
                tv_vertical_face_kcanvas.setDoorPoint(1);
                tv_vertical_face_kcanvas.setWindowPoint(1);
                tv_vertical_face_wai.setSelected(true);
                tv_vertical_face_nei.setSelected(false);

            }
        });
        // The face canvas gets three quarters of the screen width: on a screen 1080 px wide, 1080
        // - 270 = 810.
        tv_vertical_face_kcanvas.setWall(screenWidth - (screenWidth / 4), screenHeight, kCanvas.getCurSelectedWall());
        // 创建一个PopuWidow对象
        popupWindow = new PopupWindow(baiguanView, -1 // 宽度
                , -1 // 高度
                , true);


        // Stored in popupWindow, the same field the add-door popup uses, so hidePopupWindow closes
        // whichever one is open.
        popupWindow.setAnimationStyle(R.style.shop_show_right);

        // 将这个popWin对象 显示在界面的右侧
        popupWindow.showAtLocation(rootView, Gravity.RIGHT, 0, 0);
    }



    /**
     * 初始化相交墙(与户型)
     */
    public void initIntersectionWall_1() {
        // 判断起点在哪个端点
        if (kCanvas.isStartSide) {
            // Start side of the whole-house search: looks through every house wall for one whose
            // end or start coincides with the current wall's start. The triangle's third side runs
            // from that wall's far end to the current wall's end, and getTriangleAngle computes
            // the angle from the three lengths. isReverseWall is true on this side.
            LFPoint startPoint = kCanvas.house.currentWall.centerStartPoint;
            for (int i = 0; i < kCanvas.house.houseWalls.size(); i++) {
                // Endpoints are matched by exact float equality, and the first matching wall wins
                // because the loop breaks.
                LFWall wall = kCanvas.house.houseWalls.get(i);
                // 相同跳过
                if (kCanvas.house.currentWall.equals(wall)) {
                    continue;
                }
                // 与尾点联合
                if (startPoint.x == wall.centerEndPoint.x && startPoint.y == wall.centerEndPoint.y) {
                    // 需要反转
                    kCanvas.isReverseWall = true;
                    // 关联墙
                    kCanvas.alignWall = wall;

                    // 计算关联长度
                    float edgeLen = DrawUtils.getDistance(wall.centerStartPoint,
                            kCanvas.house.currentWall.centerEndPoint);
                    // 计算偏转角
                    float angleValue = DrawUtils.getTriangleAngle(wall.wallLength,
                            kCanvas.house.currentWall.wallLength, edgeLen);
                    // Rounded with Arith.round to one place. These two fields are what
                    // setAngleKeyboard shows.
                    edgeLen_ = Arith.round(edgeLen, 1);
                    angelValue_ = Arith.round(angleValue, 1);
                    break;
                }
                // 与起点联合
                else if (startPoint.x == wall.centerStartPoint.x && startPoint.y == wall.centerStartPoint.y) {
                    // 需要反转
                    kCanvas.isReverseWall = true;
                    // 关联墙
                    kCanvas.alignWall = new LFWall(wall.centerEndPoint, wall.centerStartPoint, wall.wallThickness);

                    // 计算关联长度
                    float edgeLen = DrawUtils.getDistance(wall.centerEndPoint, kCanvas.house.currentWall.centerEndPoint);
                    // 计算偏转角
                    float angleValue = DrawUtils.getTriangleAngle(wall.wallLength,
                            kCanvas.house.currentWall.wallLength, edgeLen);
                    // When the neighbour meets at its own start, a reversed copy from its end to
                    // its start is stored as alignWall, so on this side alignWall always ends at
                    // the shared point.
                    edgeLen_ = Arith.round(edgeLen, 1);
                    angelValue_ = Arith.round(angleValue, 1);
                    break;
                }
            }
        } else {
            // The end side mirrors the start side: alignWall starts at the shared point, either as
            // the wall itself or as a reversed copy when the wall meets at its end, and
            // isReverseWall is false.
            LFPoint endPoint = kCanvas.house.currentWall.centerEndPoint;
            for (int i = 0; i < kCanvas.house.houseWalls.size(); i++) {
                LFWall wall = kCanvas.house.houseWalls.get(i);
                // 相同跳过
                if (kCanvas.house.currentWall.equals(wall)) {
                    continue;
                }
                // 与起点联合
                if (endPoint.x == wall.centerStartPoint.x && endPoint.y == wall.centerStartPoint.y) {
                    // 不需要反转
                    kCanvas.isReverseWall = false;
                    // 关联墙
                    kCanvas.alignWall = wall;

                    // 计算关联长度
                    float edgeLen = DrawUtils.getDistance(wall.centerEndPoint,
                            kCanvas.house.currentWall.centerStartPoint);
                    // 计算偏转角
                    float angleValue = DrawUtils.getTriangleAngle(wall.wallLength,
                            kCanvas.house.currentWall.wallLength, edgeLen);
                    edgeLen_ = Arith.round(edgeLen, 1);
                    angelValue_ = Arith.round(angleValue, 1);
                    break;
                }
                // 与终点连接
                else if (endPoint.x == wall.centerEndPoint.x && endPoint.y == wall.centerEndPoint.y) {
                    // 不需要反转
                    kCanvas.isReverseWall = false;
                    // 关联墙
                    kCanvas.alignWall = new LFWall(wall.centerEndPoint, wall.centerStartPoint, wall.wallThickness);

                    // 计算关联长度
                    float edgeLen = DrawUtils.getDistance(wall.centerStartPoint,
                            kCanvas.house.currentWall.centerStartPoint);
                    // 计算偏转角
                    float angleValue = DrawUtils.getTriangleAngle(wall.wallLength,
                            kCanvas.house.currentWall.wallLength, edgeLen);
                    edgeLen_ = Arith.round(edgeLen, 1);
                    angelValue_ = Arith.round(angleValue, 1);
                    break;
                }
            }
        }
    }

    /**
     * 初始化相交墙(与房间)
     */
    public void initIntersectionWall_9() {
        // 获得当前墙所在房间
        LFRoom currentRoom = kCanvas.house.houseRooms.get(kCanvas.house.currentWall.roomIndex_1);

        // 判断起点在哪个端点
        if (kCanvas.isStartSide) {
            // Same search as initIntersectionWall_1 but limited to the walls of the current wall's
            // room (roomIndex_1), so a neighbour from another room is never picked. itemAngleClick
            // calls this only when that index is in range.
            LFPoint startPoint = kCanvas.house.currentWall.centerStartPoint;
            for (int i = 0; i < currentRoom.roomWalls.size(); i++) {
                LFWall wall = currentRoom.roomWalls.get(i);
                // 相同跳过
                if (kCanvas.house.currentWall.equals(wall)) {
                    continue;
                }
                // 与尾点联合
                if (startPoint.x == wall.centerEndPoint.x && startPoint.y == wall.centerEndPoint.y) {
                    // 需要反转
                    kCanvas.isReverseWall = true;
                    // 关联墙
                    kCanvas.alignWall = wall;

                    // 计算关联长度
                    float edgeLen = DrawUtils.getDistance(wall.centerStartPoint,
                            kCanvas.house.currentWall.centerEndPoint);
                    // 计算偏转角
                    float angleValue = DrawUtils.getTriangleAngle(wall.wallLength,
                            kCanvas.house.currentWall.wallLength, edgeLen);
                    edgeLen_ = Arith.round(edgeLen, 1);
                    angelValue_ = Arith.round(angleValue, 1);
                    break;
                }
                // 与起点联合
                else if (startPoint.x == wall.centerStartPoint.x && startPoint.y == wall.centerStartPoint.y) {
                    // 需要反转
                    kCanvas.isReverseWall = true;
                    // 关联墙
                    kCanvas.alignWall = new LFWall(wall.centerEndPoint, wall.centerStartPoint,
                            wall.wallThickness);
                    // 计算关联长度
                    float edgeLen = DrawUtils.getDistance(wall.centerEndPoint, kCanvas.house.currentWall.centerEndPoint);
                    // 计算偏转角
                    float angleValue = DrawUtils.getTriangleAngle(wall.wallLength,
                            kCanvas.house.currentWall.wallLength, edgeLen);
                    edgeLen_ = Arith.round(edgeLen, 1);
                    angelValue_ = Arith.round(angleValue, 1);
                    break;
                }
            }
        } else {
            // End side of the room-limited search, with the same alignWall orientation rule as in
            // initIntersectionWall_1.
            LFPoint endPoint = kCanvas.house.currentWall.centerEndPoint;
            for (int i = 0; i < currentRoom.roomWalls.size(); i++) {
                LFWall wall = currentRoom.roomWalls.get(i);
                // 相同跳过
                if (kCanvas.house.currentWall.equals(wall)) {
                    continue;
                }
                // 与起点联合
                if (endPoint.x == wall.centerStartPoint.x && endPoint.y == wall.centerStartPoint.y) {
                    // 不需要反转
                    kCanvas.isReverseWall = false;
                    // 关联墙
                    kCanvas.alignWall = wall;

                    // 计算关联长度
                    float edgeLen = DrawUtils.getDistance(wall.centerEndPoint,
                            kCanvas.house.currentWall.centerStartPoint);
                    // 计算偏转角
                    float angleValue = DrawUtils.getTriangleAngle(wall.wallLength,
                            kCanvas.house.currentWall.wallLength, edgeLen);
                    edgeLen_ = Arith.round(edgeLen, 1);
                    angelValue_ = Arith.round(angleValue, 1);
                    break;
                }
                // 与终点处联合
                else if (endPoint.x == wall.centerEndPoint.x && endPoint.y == wall.centerEndPoint.y) {
                    // 不需要反转
                    kCanvas.isReverseWall = false;
                    // 关联墙
                    kCanvas.alignWall = new LFWall(wall.centerEndPoint, wall.centerStartPoint,
                            wall.wallThickness);
                    // 计算关联长度
                    float edgeLen = DrawUtils.getDistance(wall.centerStartPoint,
                            kCanvas.house.currentWall.centerStartPoint);
                    // 计算偏转角
                    float angleValue = DrawUtils.getTriangleAngle(wall.wallLength,
                            kCanvas.house.currentWall.wallLength, edgeLen);
                    edgeLen_ = Arith.round(edgeLen, 1);
                    angelValue_ = Arith.round(angleValue, 1);
                    break;
                }
            }
        }
    }


    /**
     * 初始化view原点
     */
    public void initSurfaceOrigin() {
        // 计算屏幕中心原点距离
        float moveWidth = screenWidth / 2;
        // screenWidth / 2 is integer division before the float assignment, so an odd width of 1081
        // gives 540. With a 1080 by 1920 screen and unitPixels at 100, viewOffset becomes (5.4,
        // 9.6) in world units.
        float moveHeight = screenHeight / 2;
        kCanvas.viewOffset = new LFPoint(moveWidth / kCanvas.unitPixels, moveHeight / kCanvas.unitPixels, 0.0F);

        // 更新网格原点
        back_canvas.origin = kCanvas.viewOffset;

        // The grid view keeps the same LFPoint object as its origin, then rebuilds its grid.
        back_canvas.buildGrid();
    }

    /**
     * Single click handler for nearly every control. Ids are checked in several independent
     * if-chains, but each id appears in only one of them, so one tap runs one branch.
     * Building-part taps highlight the item, post the part's message code through senMess and call
     * the matching empty hook.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        // Remark and room-name edits are wrapped so that any exception becomes a short toast.
        if (viewId == R.id.tv_remark_ok) {
            try {
                editRemarkOk();
            } catch (Exception e) {
                DisplayUtil.showToast("edit remark erro");
            }
        } else if (viewId == R.id.tv_room_name_ok) {
            try {
                editRoomName();
            } catch (Exception e) {
                DisplayUtil.showToast("room name erro");
            }
        } else if (viewId == R.id.tv_waring_fuci_thiness_no) {
            dissWaringWindow(1);
        } else if (viewId == R.id.tv_waring_fuci_thiness_ok) {
            // unWallLock takes no wall, so each pass applies the same unlock to the keypad fields.
            for (LFWall wall : kCanvas.house.currentRoom.roomWalls) {
                unWallLock();
            }
            dissWaringWindow(1);
            kCanvas.invalidate();
        } else if (viewId == R.id.tv_waring_complent_room_fuci_no) {
            controller.setActionType(ActionType.move);
            dissWaringWindow(2);
        } else if (viewId == R.id.tv_waring_complent_room_fuci_ok) {
            // Locks the lengths of the most recently built room (getLastRoom) and of all its
            // walls, then records history.
            kCanvas.house.currentRoom = kCanvas.house.houseRooms.size() > 0 ? kCanvas.house.getLastRoom() : null;
            if (kCanvas.house.currentRoom != null) {
                kCanvas.house.currentRoom.isLockRoomLength = true;
                for (LFWall wall : kCanvas.house.currentRoom.roomWalls) {
                    if (!wall.isLockedLength) {
                        wall.isLockedLength = true;
                    }
                }
            }
            kCanvas.saveHistory();
            dissWaringWindow(2);
            kCanvas.invalidate();
        } else if (viewId == R.id.tv_waring_fuci_room) {
            dissWaringWindow(0);
            // Closing the room warning while in move mode clicks the drag button, which re-applies
            // the action type.
            if (kCanvas.actionType == ActionType.move) {
                draw2_drag.performClick();
            }
        } else if (viewId == R.id.tv_vertical_face_close) {
            hidePopupWindow();
        } else if (viewId == R.id.tv_reset_ok) {
            ll_reset_value.setVisibility(View.GONE);
            // Reset replaces the house with an empty one under the intent's UUID, starts fresh
            // undo and redo histories and restores zoom 1.4.
            kCanvas.house = new LFHouse();
            LFHouse.setHouseUUID(kCanvas.house, getIntent());
            kCanvas.preGraphHistory = new HistoryPreGraph();
            kCanvas.nextGraphHistory = new HistoryNextGraph();
            kCanvas.zoom = 1.4f;
            kCanvas.invalidate();
            // The reset button is shown as selected, and all menus and the editor are collapsed.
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

            // superSelect swaps the button's icon to its _true drawable, which it looks up by
            // name.
            this.superSelect((TextView) v, "guanbi");
            if (kCanvas.house.houseWalls.size() != 0) {
                boolean isOut = false;
                // Both checks run in turn: an unnamed room and a wall with no room each show a
                // toast and call close(false). Either one stops the export below.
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
                if (!isOut) {
                    // With every room named and closed, both JSON exports run before close(true)
                    // starts the DXF and photo export.
                    initDataJson();
                    minJson();
                    To("房屋面积数据保存成功");
                    this.close(true);
                }
            } else {
                // An empty plan only calls the closeEmpty hook.
                this.closeEmpty();
            }
        } else if (viewId == R.id.tv_draw_backup) {
            // Undo goes through goBackHistory. The editor menu is then hidden and the backup hook
            // called.
            controller.goBackHistory();
            editormenu.setVisibility(View.GONE);
            backup();
            this.superSelect((TextView) v, "chexiao");
        } else if (viewId == R.id.draw2_recover) {
            controller.goForwardHistory();
            this.superSelect((TextView) v, "huifu");
            recover();
        } else if (viewId == R.id.draw2_reset) {
            // Reset only opens the confirm panel here. The actual reset happens in the tv_reset_ok
            // branch.
            ll_reset_value.setVisibility(View.VISIBLE);
            this.superSelect((TextView) v, "chongzhi");
            reset();
        } else if (viewId == R.id.draw2_middle) {
            this.superSelect((TextView) v, "juzhong");
            // After fitting the house into view, the drawing modes (Line, Arc, center) drop back
            // to move. Any other mode is re-applied through the controller.
            kCanvas.fitHouse();
            // 如果画墙则退出画墙状态
            if (kCanvas.actionType == ActionType.Line || kCanvas.actionType == ActionType.Arc || kCanvas.actionType == ActionType.center) {
                controller.setActionType(ActionType.move);
            } else {
                controller.setActionType(kCanvas.actionType);
            }
            middle();
        } else if (viewId == R.id.draw2_drag) {
            this.superSelect((TextView) v, "tuozhuai");
            // In edit mode the current action type is kept and re-applied through the controller.
            // Otherwise the canvas switches to move directly.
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
            // ischek flips after the branch, so it records whether the menu is now open. Closing
            // also hides the view menu when ischek2 is set.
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
            // Opening or closing the main menu ends any wall selection and returns to move mode.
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
            // ischek2 toggles the view menu the same way ischek toggles the main menu.
            if (!ischek2) {
                controller.showView(mDraw2_menu2, R.anim.animation_shitu, 1);
            } else {
                controller.hideView(mDraw2_menu2, R.anim.animation_shitu_f, 1);
            }
            ischek2 = !ischek2;
        } else if (viewId == R.id.draw2_Bluetooth) {
            // 蓝牙连接
            Bluetooth();
            // Bluetooth starts only after checkBLEPERMISSION confirms location access, either at
            // once or later from onRequestPermissionsResult.
            myIsSelected(draw2_Bluetooth);
            checkBLEPERMISSION();
        } else if (viewId == R.id.tv_draw_setting) {
            myIsSelected(draw_setting);
            // Settings opens with request code 310, and onActivityResult re-applies colours when
            // the result code is 310.
            startActivityForResult(new Intent(this, SettingActivity.class), 310);
            setting();
        } else if (viewId == R.id.tv_draw_help) {
            myIsSelected(draw_help);
            // Help opens the video lesson screen.
            this.startActivity(new Intent(this, AppVideoLessonActivity.class));
            help();
        }

        if (viewId == R.id.measure) {/* 测量事件 */
            myIsSelected(measure);
            // Measure mode turns CAD display off. The thread only posts runnableUi back through
            // kCanvasHandler, so the redraw runs on the main thread.
            kCanvas.inCadMode = false;
            measure();
            new Thread() {
                @Override
                public void run() {
                    kCanvasHandler.post(runnableUi);
                }
            }.start();

        } else if (viewId == R.id.tv_draw_3d) {/* 3D事件 */
            myIsSelected(draw_threed);
            try {
                // The 3D button saves the house with the flag true when it has walls and only
                // toasts when it has none. The menus collapse either way, unless the save throws.
                if (kCanvas.house.houseWalls.size() == 0) {
                    Util.showToast("请先绘制户型");
                } else {    //house for 3D
                    FileHelpUtil.saveHouse(kCanvas.house, true);
                }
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
            // CAD mode is a canvas flag, and the redraw is posted the same way as for measure.
            kCanvas.inCadMode = true;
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
            // StatisticsActivity loads <dir>/<uuid>/<uuid>.lf, so the house is saved there first.
            FileHelpUtil.saveHouse(kCanvas.house, false);
            Intent intent = new Intent(this, StatisticsActivity.class);
            // The house UUID and the directory name identify which saved file the statistics
            // screen opens.
            intent.putExtra("house", kCanvas.house.houseUUID);
            intent.putExtra("phoneNumber", FileHelpUtil.getDirName());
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
            // Choosing a tool first restores the previously highlighted top-bar item's normal
            // icon.
            if (topTextView != null) {
                this.superReSetSelectDrawableTop(topTextView, ViewDrawableBaseName);
                this.topTextView = null;
            }
            myIsSelected(title_line);
            // 立即退出编辑
            if (controller.isEditMode()) {
                // While editing, the request is refused with a toast and the current type is
                // re-applied, so the tool does not change.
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
            // Starting a text remark drops any selected wall and redraws.
            if (kCanvas.getCurSelectedWall() != null && kCanvas.house.currentWall.isSelected) {

                kCanvas.house.currentWall.isSelected = false;
                kCanvas.house.currentWall = null;
                kCanvas.invalidate();
            }
            // Remark mode shows the text panel and only the delete icon. editRemarkOk later
            // creates or updates the text.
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

            // isGongju toggles the parts menu: opening it hides both toolbars, and closing it
            // restores the top toolbar.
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
            // Each part category shows its own submenu and hides the other six along with the
            // furniture list, so only one submenu is open at a time.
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
            myIsSelected(furniture_ws);
            // Furniture subcategories reload the list with their key, then slide it in.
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

        // Tapping the collapsed top toolbar expands the tool buttons and marks line or arc
        // selected to match the current action. rect is always shown unselected.
        if (viewId == R.id.gongju_top) {
            mGongju_top.setVisibility(View.GONE);
            mBujian.setVisibility(View.GONE);
            mGongju_bottom.setVisibility(View.VISIBLE);
            controller.showView(title_btn_layout, R.anim.animation_bujian, 1);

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

        // Hides every toolbar layer and submenu, leaving only the top toolbar and the parts
        // button.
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
            // Each part tap highlights the item, queues its code for handleMessage, then calls its
            // hook. The object itself is added only when the message is handled.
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
            // These five taps set isWall to true, so addWallRemark opens WallMark_1 editing. The
            // wall-sign taps further below set it to false.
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
            // The generic sign taps also open the custom-name panel, whose OK button names
            // kCanvas.selectedRoomObject once the queued add has selected the new sign.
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
            // Applies the typed name to the selected object, so an object must be selected. The
            // generic sign taps above normally arrange that through their queued add.
            String name = et_room_name2.getText().toString().trim();
            kCanvas.selectedRoomObject.name = name;
            ll_room_name_2_2.setVisibility(View.GONE);
            kCanvas.invalidate();
            et_room_name2.setText("");
        }
    }



    /**
     * Builds the short room summary: for each room its name, floor and wall area, both perimeters
     * and room ID, then house totals of each. The result is serialised with Gson and exported by
     * saveJson2 in mode 1.
     */
    @NotProguard
    public void minJson() {
        List<LFRoom> houseRooms = kCanvas.house.houseRooms;
        List<MinJson> minJsons = new ArrayList<>();
        // One MinJson per room, in houseRooms order.
        for (LFRoom room : houseRooms) {
            MinJson minJson = new MinJson();
            minJson.setName(room.roomName);
            minJson.setGroundArea(room.roomArea);
            minJson.setWallArea(room.getWallArea());
            // Ground perimeter comes from GroundPerimeter and top perimeter from
            // calculatePerimeter, as in the full export.
            minJson.setGroundPerimeter(room.GroundPerimeter());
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
        // Totals are plain sums over the rooms, e.g. floor areas of 12.5 and 8.0 give 20.5.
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
     * Builds the full export: house-wide counts of doors, windows, beams, pillars and signs, and
     * per room its walls plus one entry per door, window and wall object. Gson serialises it for
     * saveJson, mode 0.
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
        houseArea.setAllWallSignNum(kCanvas.house.getRoomObjectNum(RoomObjectType.LFWallSign));
        List<Room> rooms = new ArrayList<>();

        // Each LFRoom becomes one Room with fresh lists, so counts such as setBeamNum are per
        // room.
        for (LFRoom rm : houseRooms) {
            List<Walls> walls = new ArrayList<>();
            List<Door> doors = new ArrayList<>();
            List<Window> windows = new ArrayList<>();
            List<Beam> beams = new ArrayList<>();
            List<Pillar> pillars = new ArrayList<>();
            List<GroundSign> groundSigns = new ArrayList<>();
            List<WallSign> wallSigns = new ArrayList<>();
            Room room = new Room();
            room.setRoomName(rm.roomName);
            // The area without doors and, below, the door area come from house-level getters, so
            // every room and door receives the same house value.
            room.setWallAreaNoDoor(kCanvas.house.getRoomNoDoorArea());
            room.setPerimeter(rm.roomPerimeter);
            room.setDoorNum(rm.getDoorNum());
            room.setWindowNum(rm.getWindowNum());
            room.setRoomHeight(rm.roomHeight);

            // setRoomID matches the exact room name, so a name given a numeric suffix by
            // editRoomName falls through to "000-0000".
            setRoomID(room);

            for (LFWall wall : rm.roomWalls) {
                Walls ww = new Walls();
                ww.setHeight(wall.wallHeight);
                ww.setWallID(wall.wallID);
                ww.setLength(wall.wallLength);
                ww.setThickness(wall.wallThickness);
                walls.add(ww);
                // The lists are per room and collected over all its walls. room.setDoors is called
                // only when a door exists, so a room without doors keeps what Room holds by
                // default; the same holds for windows and the wall-object lists.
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
                    // Only ordinary windows carry a goto width, and every other type exports 0.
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
                        // setBeamNum is refreshed after each beam, so it ends as the room's beam
                        // count.
                        room.setBeamNum(beams.size());
                        room.setBeams(beams);
                    }
                    if (roomObject.getObjectType() == RoomObjectType.LFPillar) {
                        Pillar pillar = new Pillar();
                        pillar.setPillarArea(roomObject.getArea());
                        pillar.setPillarHeight(roomObject.getHeight());
                        // Circular pillars export their width as the diameter and rectangular ones
                        // as the width. Other pillar types, such as ducts and pipes, match neither
                        // branch and keep Pillar's defaults for type, width and diameter.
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
                        // Water meters are exported as circles along with the generic circle sign.
                        // Every other wall-sign type is a rectangle.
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
                        // Only the generic Rect and Circle ground signs set a type and size. Named
                        // types such as GroundSign_MaT keep GroundSign's defaults for those.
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
                // setWallList is set again after each wall with the growing list, so the last call
                // holds every wall of the room.
                room.setWallList(walls);
            }

            float pillarArea = 0;
            for (Pillar pillar : pillars) {
                pillarArea += pillar.getPillarArea();
            }

            room.setGroundArea(rm.roomArea);
            room.setWallArea(kCanvas.house.getWallArea2());
            // This replaces the perimeter set earlier from roomPerimeter, so the exported room
            // perimeter is GroundPerimeter, which is also what the house total below sums.
            room.setPerimeter(rm.GroundPerimeter());
            room.setTopPerimeter(rm.calculatePerimeter());

            rooms.add(room);
            houseArea.setHouseRooms(rooms);
        }
        float groundPerimeter = 0;
        float topPerimeter = 0;
        // House perimeters are summed from the room values just set.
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
     * Assigns a code from an exact room-name match. Related names share the first three digits
     * (all the bedroom names share 002), and any other name gets "000-0000".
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

    /**
     * Queues a numbered message on handler. It is handled after the current click finishes, so
     * fields set before the call, such as isWall, are already in place.
     */
    public void senMess(int what) {
        Message mesg = handler.obtainMessage();
        mesg.what = what;
        handler.sendMessage(mesg);
    }


    // 设置选中状态
    public void myIsSelected(View view) {
        // Single-choice highlight: a view not yet selected becomes selected and the previous one
        // in mView is cleared. Tapping the view that is already selected changes nothing.
        if (!view.isSelected()) {
            view.setSelected(true);
            if (mView != null && mView != view) {
                mView.setSelected(false);
            }
            mView = view;
        }
    }

    /**
     * Handles three results: request 10 with RESULT_OK gives the chosen Bluetooth device and
     * starts connecting; request 311 with result 113 returns the edited inner and outer facades;
     * any result code 310 re-applies the colour settings.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == RESULT_OK) {
            Bundle b = data.getExtras();
            BluetoothDevice device = b.getParcelable(BluetoothDevice.EXTRA_DEVICE);
            // The port is created as an inner-class instance of BluetoothSDWBiz's device object
            // with an empty name, and stored where BLE_CONNECT_SUCESS reads its address.
            BluetoothSDWBiz.getInstance().renamePort =
                    BluetoothSDWBiz.getInstance().device.new blePort(device, "");
            handler.sendEmptyMessage(BLE_CONNECTIING);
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


    /**
     * Sets finishFlag before finish(), so onDestroy leaves the undo and redo histories alone.
     */
    @Override
    public void toFinish() {
        super.toFinish();
        finishFlag = true;
        finish();
    }

    /**
     * EventBus is unregistered and the destroyed flag set (ending SaveThread) on both paths. The
     * receiver is unregistered on both paths, and only when it exists. Clearing the undo/redo
     * history happens only when toFinish did not run first.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v("LfKey", "finish");
        EventBus.getDefault().unregister(this);
        destroyed = true;
        if (!finishFlag) {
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
        // Empty text wipes the highlighted remark's text and leaves remark mode. Non-empty text
        // either updates the highlighted remark or creates a new one.
        String textName = et_remark.getText().toString();    //设置的房间备注名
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
                // New remarks are placed at the world point under the screen centre, e.g.
                // toWorldX(540) on a screen 1080 px wide, and stay highlighted with Remark mode
                // active.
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
        // Free-text rename from ll_room_name_2. Blank input only closes the panel, and a name is
        // applied only while the current room's name point is selected. Unlike the grid version,
        // no duplicate suffix is added.
        String textName = et_room_name.getText().toString().trim();//设置的房间名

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
        // Preset rename: collects every room's current name first, then sets the new name and
        // appends a counter for each existing name that contains it.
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
            if (kCanvas.house.currentRoom != null && kCanvas.house.currentRoom.NamePointSelected) {
                kCanvas.house.currentRoom.roomName = textName;

                int a = 1;
                // Example: existing names Bed and Bed1 plus the room's old name. Renaming to Bed
                // matches twice, giving Bed1 and then Bed2, so the room ends up as Bed2. Matching
                // uses contains, so a longer name that includes the text also counts.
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
        // The top toolbar is hidden here, and the grid listeners show it again right after.
        mGongju_top.setVisibility(View.GONE);
    }

    /**
     * 删除墙体
     */
    private void deleteWall(LFWall wall) {

        // Deletes a wall and the rooms it bounded, then rebuilds rooms from what is left. A wind
        // wall is never deleted: the call only deselects it and closes the editor.
        if (wall == null) {
            return;
        }

        if (wall.isWindWall) {
            kCanvas.house.currentWall.isSelected = false;
            kCanvas.house.currentWall = null;
            editormenu.setVisibility(View.GONE);
            controller.setActionType(ActionType.move);
            return;
        }

        // The wall leaves houseWalls first, so the rebuild below works without it.
        kCanvas.house.houseWalls.remove(wall);

        //1. 清除该墙体对应的房子
        LFRoom mergedRoom1 = null;
        LFRoom mergedRoom2 = null;
        // Both rooms are looked up by index before either is removed. Removal is by object, so the
        // second lookup is not affected by the first removal shifting indices.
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
        // Wall geometry and every room's centre and rect are refreshed, whichever path rebuilt the
        // rooms.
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
        // Dispatches on the canvas action type: holes (door before window), wall objects, text
        // remarks or furniture. Any other mode deletes nothing.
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
        // Removes the selected furniture, clears the selection and the furniture menus, returns to
        // move mode and records history. Nothing happens without a selection.
        if (kCanvas.selectedFurniture != null) {
            kCanvas.house.houseFurniture.remove(kCanvas.selectedFurniture);
            kCanvas.selectedFurniture.isSelected = false;
            kCanvas.selectedFurniture = null;
            showDeleteIcon(false);
            dismissFurniterWind();
            controller.setActionType(ActionType.move);
            kCanvas.saveHistory();
            kCanvas.invalidate();
        }
    }


	// Removes the currently selected remark text from the house
	public void deleteRemark() {
		if (kCanvas.selectedText != null) {
			// Matched by uuid. The break right after remove is what keeps the for-each loop from
			// throwing ConcurrentModificationException on its next step.
			for (LFText text : kCanvas.house.listText) {
				if (kCanvas.selectedText.uuid.equals(text.uuid)) {
					kCanvas.house.listText.remove(text);
					kCanvas.selectedText.highlighted = false;
					kCanvas.selectedText = null;
					et_remark.setText("");
					controller.setActionType(ActionType.move);
					controller.hideMenu(ll_remark_value, R.anim.animation_top_out);
					showDeleteIcon(false);
					break;
				}
			}
			// The canvas is redrawn even when no uuid matched.
			kCanvas.invalidate();
		}
	}

	/**
	 * Registered with EventBus in doOnCreat. With no threadMode the default applies, so it runs on
	 * the posting thread. It replaces the current wall's photos and marks the history as altered;
	 * errors such as a missing current wall are only logged.
	 */
	@Subscribe
	public void onEventAsync(GetPhotosEvent event) {
		try {
			Log.v("drawActivity","onResume");
			List<LFPhoto> list =event.getPhotos();
			Log.v("drawActivity","onResume");
			if(list != null){
				kCanvas.house.currentWall.wallPhotos.clear();
				kCanvas.house.currentWall.wallPhotos.addAll(list);
				kCanvas.preGraphHistory.isHavealter = true;
				Log.v("drawActivity","onResume2");
			}

			Log.v("drawActivity","onResume3");
		} catch (Exception e) {
			Log.v("DrawException", e.toString());
		}

	}

	public void deleteDoor() {
		// Finds the door's wall by wallID, removes the door from walldoors and tells the
		// controller. The door is deselected even when no wall matched.
		for (int i = 0; i < kCanvas.house.houseWalls.size(); i++) {
			if (kCanvas.house.houseWalls.get(i).wallID
					.equals(kCanvas.selectedDoor.getWallID())) {
				kCanvas.house.houseWalls.get(i).walldoors.remove(kCanvas.selectedDoor);
				controller.onDoorDeleted(kCanvas.selectedDoor);
				break;
			}
		}
		kCanvas.selectedDoor.isSelected = false;
		kCanvas.selectedDoor = null;
		controller.setActionType(ActionType.move);
		controller.hideMenu(keybordLayout, R.anim.animation_right_out);
		editormenu.setVisibility(View.GONE);
		kCanvas.invalidate();
		kCanvas.saveHistory();
	}

	public void deleteWindow() {
		// Window twin of deleteDoor, using wallWindows and onWindowDeleted.
		for (int i = 0; i < kCanvas.house.houseWalls.size(); i++) {
			if (kCanvas.house.houseWalls.get(i).wallID
					.equals(kCanvas.selectedWindow.getWallID())) {
				kCanvas.house.houseWalls.get(i).wallWindows.remove(kCanvas.selectedWindow);
				controller.onWindowDeleted(kCanvas.selectedWindow);
				break;
			}
		}
		kCanvas.selectedWindow.isSelected = false;
		kCanvas.selectedWindow = null;
		controller.setActionType(ActionType.move);
		editormenu.setVisibility(View.GONE);
		controller.hideMenu(keybordLayout, R.anim.animation_right_out);
		kCanvas.invalidate();
		kCanvas.saveHistory();
	}

	public void deleteRoomObject() {
		// Dispatches on objectType. All four delete methods remove the object from its wall's
		// wallGoodss, finding the wall by wallID.
		if (kCanvas.selectedRoomObject.objectType == RoomObjectType.LFWallSign) {
			deleteLFWallSign();
		} else if (kCanvas.selectedRoomObject.objectType == RoomObjectType.LFBeam) {
			deleteLFBeam();
		} else if (kCanvas.selectedRoomObject.objectType == RoomObjectType.LFGroundSign) {
			deleteLFGroundSign();
		} else if (kCanvas.selectedRoomObject.objectType == RoomObjectType.LFPillar) {
			deleteLFPillar();
		}
	}

	/**
	 * Removes the selected sign from the wall with the same wallID, deselects it, returns to move
	 * mode and saves history.
	 */
	private void deleteLFWallSign() {
		for (int i = 0; i < kCanvas.house.houseWalls.size(); i++) {
			if (kCanvas.house.houseWalls.get(i).wallID
					.equals(kCanvas.selectedRoomObject.getWallID())) {
				kCanvas.house.houseWalls.get(i).wallGoodss.remove(kCanvas.selectedRoomObject);
				break;
			}
		}
		kCanvas.selectedRoomObject.isSelected = false;
		kCanvas.selectedRoomObject = null;
		controller.setActionType(ActionType.move);
		editormenu.setVisibility(View.GONE);
		kCanvas.invalidate();
		kCanvas.saveHistory();
	}

	/**
	 * Same steps as deleteLFWallSign, kept as a separate method for beams.
	 */
	private void deleteLFBeam() {
		for (int i = 0; i < kCanvas.house.houseWalls.size(); i++) {
			if (kCanvas.house.houseWalls.get(i).wallID
					.equals(kCanvas.selectedRoomObject.getWallID())) {
				kCanvas.house.houseWalls.get(i).wallGoodss.remove(kCanvas.selectedRoomObject);
				break;
			}
		}
		kCanvas.selectedRoomObject.isSelected = false;
		kCanvas.selectedRoomObject = null;
		controller.setActionType(ActionType.move);
		editormenu.setVisibility(View.GONE);
		kCanvas.invalidate();
		kCanvas.saveHistory();
	}

	private void deleteLFGroundSign() {
		// Both branches do the same removal and only split the ground-sign types. Together they
		// cover every type addSignCircle and addSignRectF are called with in this class.
		if (kCanvas.selectedRoomObject.groundtype == LFGroundSignType.GroundSignCircle
				|| kCanvas.selectedRoomObject.groundtype == LFGroundSignType.GroundSign_MaT
				|| kCanvas.selectedRoomObject.groundtype == LFGroundSignType.GroundSign_DiL
				|| kCanvas.selectedRoomObject.groundtype == LFGroundSignType.GroundSign_XiaShui) {
			for (int i = 0; i < kCanvas.house.houseWalls.size(); i++) {
				if (kCanvas.house.houseWalls.get(i).wallID
						.equals(kCanvas.selectedRoomObject.getWallID())) {
					kCanvas.house.houseWalls.get(i).wallGoodss.remove(kCanvas.selectedRoomObject);
					break;
				}
			}
			kCanvas.selectedRoomObject.isSelected = false;
			kCanvas.selectedRoomObject = null;
			controller.setActionType(ActionType.move);
			editormenu.setVisibility(View.GONE);
		} else if (kCanvas.selectedRoomObject.groundtype == LFGroundSignType.GroundSignRect
				|| kCanvas.selectedRoomObject.groundtype == LFGroundSignType.GroundSign_DiC
				|| kCanvas.selectedRoomObject.groundtype == LFGroundSignType.GroundSign_ShangShui) {
			for (int i = 0; i < kCanvas.house.houseWalls.size(); i++) {
				if (kCanvas.house.houseWalls.get(i).wallID
						.equals(kCanvas.selectedRoomObject.getWallID())) {
					kCanvas.house.houseWalls.get(i).wallGoodss.remove(kCanvas.selectedRoomObject);
					break;
				}
			}
			kCanvas.selectedRoomObject.isSelected = false;
			kCanvas.selectedRoomObject = null;
			controller.setActionType(ActionType.move);
			editormenu.setVisibility(View.GONE);
		}
		kCanvas.invalidate();
		kCanvas.saveHistory();
	}

	private void deleteLFPillar() {
		// Same split for pillars: circle and bare-pipe types here, and rect, duct and boxed types
		// below, which covers every type the handler's pillar codes create.
		if (kCanvas.selectedRoomObject.pillartype == PillarType.PillarTypeCircle
				|| kCanvas.selectedRoomObject.pillartype == PillarType.PillarType_Luo) {
			for (int i = 0; i < kCanvas.house.houseWalls.size(); i++) {
				if (kCanvas.house.houseWalls.get(i).wallID
						.equals(kCanvas.selectedRoomObject.getWallID())) {
					kCanvas.house.houseWalls.get(i).wallGoodss.remove(kCanvas.selectedRoomObject);
					break;
				}
			}
			kCanvas.selectedRoomObject.isSelected = false;
			kCanvas.selectedRoomObject = null;
			controller.setActionType(ActionType.move);
			editormenu.setVisibility(View.GONE);
		} else if (kCanvas.selectedRoomObject.pillartype == PillarType.PillarTypeRect
				|| kCanvas.selectedRoomObject.pillartype == PillarType.PillarType_Feng
				|| kCanvas.selectedRoomObject.pillartype == PillarType.PillarType_Bao) {
			for (int i = 0; i < kCanvas.house.houseWalls.size(); i++) {
				if (kCanvas.house.houseWalls.get(i).wallID
						.equals(kCanvas.selectedRoomObject.getWallID())) {
					kCanvas.house.houseWalls.get(i).wallGoodss.remove(kCanvas.selectedRoomObject);
					break;
				}
			}
			kCanvas.selectedRoomObject.isSelected = false;
			kCanvas.selectedRoomObject = null;
			controller.setActionType(ActionType.move);
			editormenu.setVisibility(View.GONE);
		}
		kCanvas.invalidate();
		kCanvas.saveHistory();
	}

	/**
	 * Flips the facing of the selected hole or wall object according to the action type. Other
	 * modes do nothing.
	 */
	private void changeOriention() {
		if (kCanvas.actionType == ActionType.move_hole) {
			changeHoleOriention();
		} else if (kCanvas.actionType == ActionType.Edite_RoomObject) {
			changeRoomObjectOriention();
		}
	}

	private void changeHoleOriention() {
		if (kCanvas.selectedDoor != null) {
			// Single doors cycle through four orientations: start +90, end +90, start -90, end
			// -90, then back to the first. Double doors toggle between +90 and -90. The points are
			// rebuilt after each change.
			if (kCanvas.selectedDoor.getOrientation() == DoorOrientation.DoorOrientationStartPoint_add90) {
				kCanvas.selectedDoor.setOrientation(DoorOrientation.DoorOrientationEndPoint_add90);
				kCanvas.selectedDoor.initSingleDooorPoints();
			} else if (kCanvas.selectedDoor.getOrientation() == DoorOrientation.DoorOrientationEndPoint_add90) {
				kCanvas.selectedDoor.setOrientation(DoorOrientation.DoorOrientationStartPoint_minus90);
				kCanvas.selectedDoor.initSingleDooorPoints();
			} else if (kCanvas.selectedDoor.getOrientation() == DoorOrientation.DoorOrientationStartPoint_minus90) {
				kCanvas.selectedDoor.setOrientation(DoorOrientation.DoorOrientationEndPoint_minus90);
				kCanvas.selectedDoor.initSingleDooorPoints();
			} else if (kCanvas.selectedDoor.getOrientation() == DoorOrientation.DoorOrientationEndPoint_minus90) {
				kCanvas.selectedDoor.setOrientation(DoorOrientation.DoorOrientationStartPoint_add90);
				kCanvas.selectedDoor.initSingleDooorPoints();
			} else if (kCanvas.selectedDoor.getOrientation() == DoorOrientation.DoorOrientationAdd90) {
				kCanvas.selectedDoor.setOrientation(DoorOrientation.DoorOrientationMinus90);
				kCanvas.selectedDoor.initDoubleDoorPoints();
			} else if (kCanvas.selectedDoor.getOrientation() == DoorOrientation.DoorOrientationMinus90) {
				kCanvas.selectedDoor.setOrientation(DoorOrientation.DoorOrientationAdd90);
				kCanvas.selectedDoor.initDoubleDoorPoints();
			}
		} else {
			if (kCanvas.selectedWindow != null) {
				// Only ordinary windows have an orientation to flip. Other window types are left
				// unchanged.
				if (kCanvas.selectedWindow.type == WindowType.WindowTypeOrdinaryWindow) {
					if (kCanvas.selectedWindow.orientation == DoorOrientation.DoorOrientationAdd90) {
						kCanvas.selectedWindow
								.setOrientation(DoorOrientation.DoorOrientationMinus90);
					} else if (kCanvas.selectedWindow.orientation == DoorOrientation.DoorOrientationMinus90) {
						kCanvas.selectedWindow
								.setOrientation(DoorOrientation.DoorOrientationAdd90);
					}
					kCanvas.selectedWindow.initOrdinaryWindowPoints();
				}
			}
		}

	}

	private void changeRoomObjectOriention() {
		// Wall signs switch sides between OutLeft and InnerRigth and rebind their base segment to
		// the wall's inner or outer points before the points are rebuilt.
		if (kCanvas.selectedRoomObject.objectType == RoomObjectType.LFWallSign) {
			if (kCanvas.selectedRoomObject.Orientation == WallRemarkOrientation.OutLeft) {
				for (LFWall wall : kCanvas.house.houseWalls) {
					if (kCanvas.selectedRoomObject.wallID.equals(wall.wallID)) {
						kCanvas.selectedRoomObject.wall_1S = wall.innerStartPoint;
						kCanvas.selectedRoomObject.wall_1E = wall.innerEndPoint;
						break;
					}
				}
				kCanvas.selectedRoomObject.setOrientation(WallRemarkOrientation.InnerRigth);
				kCanvas.selectedRoomObject.initBasePoint();
				kCanvas.selectedRoomObject.refreshPoint();
			} else if (kCanvas.selectedRoomObject.Orientation == WallRemarkOrientation.InnerRigth) {
				for (LFWall wall : kCanvas.house.houseWalls) {
					if (kCanvas.selectedRoomObject.wallID.equals(wall.wallID)) {
						kCanvas.selectedRoomObject.wall_1S = wall.outStartPoint;
						kCanvas.selectedRoomObject.wall_1E = wall.outEndPoint;
						break;
					}
				}
				kCanvas.selectedRoomObject.setOrientation(WallRemarkOrientation.OutLeft);
				kCanvas.selectedRoomObject.initBasePoint();
				kCanvas.selectedRoomObject.refreshPoint();

			}
		}

		else if (kCanvas.selectedRoomObject.objectType == RoomObjectType.LFBeam) {
			// Beams flip sides without rebinding their wall points.
			if (kCanvas.selectedRoomObject.Orientation == WallRemarkOrientation.OutLeft) {
				kCanvas.selectedRoomObject.setOrientation(WallRemarkOrientation.InnerRigth);
				kCanvas.selectedRoomObject.refreshPoint();
			} else if (kCanvas.selectedRoomObject.Orientation == WallRemarkOrientation.InnerRigth) {
				kCanvas.selectedRoomObject.setOrientation(WallRemarkOrientation.OutLeft);
				kCanvas.selectedRoomObject.refreshPoint();
			}

		} else if (kCanvas.selectedRoomObject.objectType == RoomObjectType.LFGroundSign) {
			// Only the generic circle and rect ground signs flip here, and only round and rect
			// pillars below. Named types keep their orientation.
			if (kCanvas.selectedRoomObject.groundtype == LFGroundSignType.GroundSignCircle) {
				if (kCanvas.selectedRoomObject.Orientation == WallRemarkOrientation.OutLeft) {
					kCanvas.selectedRoomObject.setOrientation(WallRemarkOrientation.InnerRigth);
					kCanvas.selectedRoomObject.refreshGroundPoint(0);
				} else if (kCanvas.selectedRoomObject.Orientation == WallRemarkOrientation.InnerRigth) {
					kCanvas.selectedRoomObject.setOrientation(WallRemarkOrientation.OutLeft);
					kCanvas.selectedRoomObject.refreshGroundPoint(0);
				}
			} else if (kCanvas.selectedRoomObject.groundtype == LFGroundSignType.GroundSignRect) {
				if (kCanvas.selectedRoomObject.Orientation == WallRemarkOrientation.OutLeft) {
					kCanvas.selectedRoomObject.setOrientation(WallRemarkOrientation.InnerRigth);
					kCanvas.selectedRoomObject.refreshGroundPoint(0);
				} else if (kCanvas.selectedRoomObject.Orientation == WallRemarkOrientation.InnerRigth) {
					kCanvas.selectedRoomObject.setOrientation(WallRemarkOrientation.OutLeft);
					kCanvas.selectedRoomObject.refreshGroundPoint(0);
				}
			}

		} else if (kCanvas.selectedRoomObject.objectType == RoomObjectType.LFPillar) {
			if (kCanvas.selectedRoomObject.pillartype == PillarType.PillarTypeCircle) {
				if (kCanvas.selectedRoomObject.Orientation == WallRemarkOrientation.OutLeft) {
					kCanvas.selectedRoomObject.setOrientation(WallRemarkOrientation.InnerRigth);
					kCanvas.selectedRoomObject.refreshPillarPoint(0);
				} else if (kCanvas.selectedRoomObject.Orientation == WallRemarkOrientation.InnerRigth) {
					kCanvas.selectedRoomObject.setOrientation(WallRemarkOrientation.OutLeft);
					kCanvas.selectedRoomObject.refreshPillarPoint(0);
				}

			} else if (kCanvas.selectedRoomObject.pillartype == PillarType.PillarTypeRect) {
				if (kCanvas.selectedRoomObject.Orientation == WallRemarkOrientation.OutLeft) {
					kCanvas.selectedRoomObject.setOrientation(WallRemarkOrientation.InnerRigth);
					kCanvas.selectedRoomObject.refreshPillarPoint(0);
				} else if (kCanvas.selectedRoomObject.Orientation == WallRemarkOrientation.InnerRigth) {
					kCanvas.selectedRoomObject.setOrientation(WallRemarkOrientation.OutLeft);
					kCanvas.selectedRoomObject.refreshPillarPoint(0);
				}

			}

		}
	}

	// Auto-saves every 30 seconds until the activity is destroyed
	private class SaveThread extends Thread {
		@Override
		public void run() {
			super.run();
			// The save is posted to handler so it runs on the main thread. destroyed is checked
			// again there because the activity may have been destroyed during the sleep.
			while (!destroyed) {
				try {
					sleep(30 * 1000);
				} catch (Throwable e) {
					e.printStackTrace();
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (!destroyed) save();
					}
				});
			}
		}

	}

	/**
	 * Reinstalls the keypad touch listeners on each resume once setup has finished. Before
	 * doOnCreat completes, onResumeIN is false and the fields may not exist yet.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		Log.v("drawActivity","onResumeIn"+onResumeIN);
		if (onResumeIN)
			initListener_keyboard();
	}

	/**
	 * The real setup, in a fixed order: layout, EventBus, permissions, views, keypad, editor menu,
	 * view origin, data directory, house load, listeners, auto-save thread, keypad listeners, then
	 * Line mode. Later steps use views and objects set up by earlier ones, and an exception
	 * anywhere skips the rest with only a stack trace.
	 */
	@Override
	public void doOnCreat() {
		super.doOnCreat();
		setContentView(R.layout.draw_activity);

		try {
			EventBus.getDefault().register(this);
			getPermissions();
			initView();
			initView_Keyboard();
			editorMenuInit();
			// Needs screenWidth and kCanvas from initView, so it must come after it.
			initSurfaceOrigin();

			setDirName(userID);
			// Loading needs the controller from initView and the directory set just above.
			LoadLF();
			initListener();

			new SaveThread().start();
			onResumeIN = true;
			initListener_keyboard();
			// New sessions start in wall-drawing mode.
			kCanvas.actionType = ActionType.Line;

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Writes house metadata fields directly. Nothing is saved until the next save call.
	 */
	public void setProvince(String province) {
		kCanvas.house.province = province;
	}

	public void setCity(String city) {
		kCanvas.house.city = city;
	}

	public void setArea(String area) {
		kCanvas.house.area = area;
	}

	public void setAddress(String address) {
		kCanvas.house.address = address;
	}

	public void setCommunity(String community) {
		kCanvas.house.community = community;
	}

	public void setOwnerName(String ownerName) {
		kCanvas.house.ownerName = ownerName;
	}

	/**
	 * Stamps the creation time in milliseconds since the epoch.
	 */
	public void setCreateTime() {
		kCanvas.house.createTime = System.currentTimeMillis();
	}

	public void setHouseName(String houseName) {
		kCanvas.house.houseName = houseName;
	}

	/**
	 * Starts an async image export when the plan has walls and at least one history entry.
	 * saveUtils gets the canvas and this context on each call, and exceptions are swallowed.
	 */
	@NotProguard
	public void saveScreenShot() {
		try {
			if (kCanvas.house.houseWalls != null && kCanvas.house.houseWalls.size() > 0) {
				if (kCanvas.preGraphHistory.getPreGraphSize() >= 1) {
					if (saveUtils == null) {
						saveUtils = new HouseSaveUtils();
					}
					saveUtils.setCanvas(kCanvas);
					saveUtils.setContext(this);
					TaskFactory.startAsync(this, saveUtils.getProxy().saveImage().tag("saveImg"));
				}
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Async project save with no wall or history check, so it also runs on an empty plan. It is
	 * used by save(), and through it by onStop and SaveThread.
	 */
	public void saveShot() {
		try {
			if (saveUtils == null) {
				saveUtils = new HouseSaveUtils();
			}

			saveUtils.setCanvas(kCanvas);
			saveUtils.setContext(this);
			TaskFactory.startAsync(this, saveUtils.getProxy().saveProject().tag("saveShot"));
		} catch (Exception e) {
		}
	}

	/**
	 * Starts two async tasks, the DXF export and the photo export, under the same wall and history
	 * guard as saveScreenShot.
	 */
	@NotProguard
	public void saveDXF() {
		try {
			if (kCanvas.house.houseWalls != null && kCanvas.house.houseWalls.size() > 0) {
				if (kCanvas.preGraphHistory.getPreGraphSize() >= 1) {
					if (saveUtils == null) {
						saveUtils = new HouseSaveUtils();
					}

					saveUtils.setCanvas(kCanvas);
					saveUtils.setContext(this);
					TaskFactory.startAsync(this, saveUtils.getProxy().exportDxf().tag("dxf"), saveUtils.getProxy().exportPhotos().tag("photo"));
				}
			}
		} catch (Exception e) {

		}
	}

	@NotProguard
	public String getTime() {
		return System.currentTimeMillis() + "";
	}

	/**
	 * The same project save as saveShot, but guarded by walls and history and tagged houseJson.
	 */
	@NotProguard
	public void saveLF() {
		try {
			if (kCanvas.house.houseWalls != null && kCanvas.house.houseWalls.size() > 0) {
				if (kCanvas.preGraphHistory.getPreGraphSize() >= 1) {
					if (saveUtils == null) {
						saveUtils = new HouseSaveUtils();
					}

					saveUtils.setCanvas(kCanvas);
					saveUtils.setContext(this);
					TaskFactory.startAsync(this, saveUtils.getProxy().saveProject().tag("houseJson"));
				}
			}
		} catch (Exception e) {

		}
	}
	/**
	 * Writes the given JSON text through exportFile mode 0. initDataJson passes the full export
	 * here, and the parameter holds that text despite its name.
	 */
	@NotProguard
	public void saveJson(final String prjID) {
		try {
			if (saveUtils == null) {
				saveUtils = new HouseSaveUtils();
			}

			saveUtils.setCanvas(kCanvas);
			saveUtils.setContext(this);
			TaskFactory.startAsync(this, saveUtils.getProxy().exportFile(prjID,0).tag("saveJson"));
		} catch (Exception e) {
			e.getMessage();
		}
	}
	/**
	 * Writes the summary JSON from minJson through exportFile mode 1.
	 */
	@NotProguard
	public void saveJson2(final String prjID) {
		try {
			if (saveUtils == null) {
				saveUtils = new HouseSaveUtils();
			}

			saveUtils.setCanvas(kCanvas);
			saveUtils.setContext(this);
			TaskFactory.startAsync(this, saveUtils.getProxy().exportFile(prjID,1).tag("minJson"));
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * Packages the project into a zip, under the same wall and history guard as the other exports.
	 */
	@NotProguard
	public void saveZIP() {
		try {
			if (kCanvas.house.houseWalls != null && kCanvas.house.houseWalls.size() > 0) {
				if (kCanvas.preGraphHistory.getPreGraphSize() >= 1) {
					if (saveUtils == null) {
						saveUtils = new HouseSaveUtils();
					}

					saveUtils.setCanvas(kCanvas);
					saveUtils.setContext(this);
					TaskFactory.startAsync(this, saveUtils.getProxy().packageZip().tag("zip"));
				}
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Builds the 3D export string from the current house with default options.
	 */
	@NotProguard
	public String get3dJson() {
		return Export3DUtil.Export3D(kCanvas.house, new Export3DRWOption(),
				this);
	}

	/**
	 * For 1077, starts Bluetooth sync when granted and toasts otherwise. For 104, each of the
	 * first three results that was denied shows a toast and calls permissionNotGive, so several
	 * denials call it several times; the IMEI is then checked if phone-state access is held.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
										   int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if (requestCode == MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION) {
			// Only the first result is checked, matching the single permission requested under
			// this code.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				controller.startBluetoothSync();
			} else {
				Toast.makeText(this, "申请蓝牙权限被拒绝", Toast.LENGTH_SHORT).show();
			}
		}
		if (requestCode == 104) {
			if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
				Toast.makeText(this, "申请权限被拒绝", Toast.LENGTH_SHORT).show();
				permissionNotGive();
			}
			if (grantResults.length > 1 && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
				Toast.makeText(this, "申请权限被拒绝", Toast.LENGTH_SHORT).show();
				permissionNotGive();
			}
			if (grantResults.length > 2 && grantResults[2] != PackageManager.PERMISSION_GRANTED) {
				Toast.makeText(this, "申请权限被拒绝", Toast.LENGTH_SHORT).show();
				permissionNotGive();
			}

			// The IMEI is checked after the denials are handled, and only when phone-state access
			// is actually granted.
			if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

				checkIMEI();
			}

		}

	}





    /**
     * Requests storage and phone-state access with code 104 when any of them is missing, and
     * otherwise checks the IMEI at once. It then passes the same list to requestRuntimePermission,
     * which asks again under code 1 for whatever is still missing.
     */
    public void getPermissions() {
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        };
        int write = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int read3 = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        int read2 = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (read2 != PackageManager.PERMISSION_GRANTED
                || write != PackageManager.PERMISSION_GRANTED || read3 != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, permissions, 104);
        } else {
            checkIMEI();
        }
        requestRuntimePermission(permissions, new PermissionListener() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                Toast.makeText(DrawActivity.this, deniedPermissions.toString() + "权限被拒绝", Toast.LENGTH_LONG).show();
            }
        });
    }

    void checkIMEI() {

        // The device IMEI is repeated and cut to 16 characters, so it must be at least 8
        // characters long. For example, 123456789012345 becomes 1234567890123451 before it is
        // compared with IMEI.
        String IMEIReal = (ApplicationData.instance.getDeviceImei() + ApplicationData.instance.getDeviceImei()).substring(0, 16);
        if (!IMEIReal.equals(IMEI)) {
            IMEINotMathing();
        }

    }

    /**
     * Stores the listener in the static mListener, requests only the permissions not yet granted
     * under code 1, or calls onGranted at once when none are missing.
     */
    public void requestRuntimePermission(String[] permissions, PermissionListener listener) {
        mListener = listener;
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), 1);
        } else {
            mListener.onGranted();
        }
    }

    /**
     * 选中顶部菜单项并切换图标
     */
    void superSelect(TextView view, String name) {
        // Tapping an item that is already selected does nothing. Otherwise the previous item gets
        // its normal icon back, and the new icon is found by reflection as R.drawable.<name>_true;
        // "chexiao", for example, reads the field chexiao_true. getInt ignores its argument
        // because the field is static.
        if (view.isSelected()) {
            return;
        } else {
            try {
                view.setSelected(true);
                if (topTextView != null) {
                    topTextView.setSelected(false);
                    superReSetSelectDrawableTop(topTextView, ViewDrawableBaseName);
                }
                topTextView = view;
                ViewDrawableBaseName = name;
                Field field = R.drawable.class.getField(name + "_true");
                int mid = field.getInt(name + "_true");

                Drawable drawable = getResources().getDrawable(mid);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                view.setCompoundDrawables(null, drawable, null, null);

            } catch (NoSuchFieldException error) {
                // A missing drawable only logs. The item has already been selected and remembered
                // by then.
                Log.v("topItemSelect", "what are you doing!");
            } catch (Exception e) {
            }
        }

    }

    /**
     * Mirror of superSelect: clears the selection and loads <name>_false the same way.
     */
    void superReSetSelectDrawableTop(TextView view, String name) {
        try {
            view.setSelected(false);
            Field field = R.drawable.class.getField(name + "_false");
            int mid = field.getInt(name + "_false");
            Drawable drawable = getResources().getDrawable(mid);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            view.setCompoundDrawables(null, drawable, null, null);
        } catch (NoSuchFieldException error) {

            Log.v("topItemSelect", "what are you doing!");
        } catch (Exception e) {
        }
    }

    /**
     * 墙体厚度输入框的锁定与恢复
     */
    void ThicknessSet() {
        // In Wall mode the third field, Et3, cannot take focus, and a tap on it shows the
        // thickness-locked toast. In every other mode it is made editable again.
        if (keyboardOKType == KeyboardOKType.Wall) {
            keyEtlist.get(2).setFocusable(false);
            keyEtlist.get(2).setFocusableInTouchMode(false);
            keyEtlist.get(2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DisplayUtil.showToast("已锁定厚度，无法修改");
                }
            });
        }
        else {
            keyEtlist.get(2).setFocusable(true);
            keyEtlist.get(2).setFocusableInTouchMode(true);
            keyEtlist.get(2).setOnClickListener(null);
        }
    }

    /**
     * 使选中的输入框恢复可编辑
     *
     * @param selectIdx 输入框下标
     */
    void unThicknessSet(int selectIdx) {
        // Makes only the field at selectIdx editable again and leaves the other fields untouched.
        for (int i = 0; i < keyEtlist.size(); i++) {
            if (selectIdx == i) {
                keyEtlist.get(i).setFocusable(true);
                keyEtlist.get(i).setFocusableInTouchMode(true);
                keyEtlist.get(i).setOnClickListener(null);
            }
        }

    }

    /**
     * Makes every field editable, re-applies the Wall-mode thickness lock, and in Angle mode sets
     * angle from taps: Et1 means the side length decides (1), Et2 means the typed angle is used
     * (0).
     */
    void unWallLock() {

        for (int i = 0; i < keyEtlist.size(); i++) {
            keyEtlist.get(i).setFocusable(true);
            keyEtlist.get(i).setFocusableInTouchMode(true);
            keyEtlist.get(i).setOnClickListener(null);
        }
        ThicknessSet();
        if (keyboardOKType == KeyboardOKType.Angle) {
            keyEtlist.get(0).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    angle = 1;
                    Log.v("sdad", angle + "");
                }
            });
            keyEtlist.get(1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    angle = 0;
                    Log.v("sdad", angle + "");
                }
            });
        }
    }

    /**
     * Locks every field except selectIdx. Tapping a locked field shows the thickness warning.
     */
    void wallLock(int selectIdx) {
        for (int i = 0; i < keyEtlist.size(); i++) {
            if (selectIdx != i) {
                keyEtlist.get(i).setFocusable(false);
                keyEtlist.get(i).setFocusableInTouchMode(false);
                keyEtlist.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        waringFuciThines();
                    }
                });
            }
        }

    }


    /**
     * Shows all seven rows, clears the six fields and restores the row weights (1 for the rows,
     * 0.8 for the display). It always returns true, so setKeyboardValue always goes on.
     */
    public boolean reSetKeyboard() {

        for (int i = 0; i < keyLlist.size(); i++) {
            keyLlist.get(i).setVisibility(View.VISIBLE);
        }


        //reSetValue
        for (int i = 0; i < keyEtlist.size(); i++) {
            keyEtlist.get(i).setText("");
        }


        // Only Et1 is made focusable again here. The other fields keep whatever lock state the
        // last edit left until unWallLock or ThicknessSet runs.
        keyEtlist.get(0).setFocusable(true);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        keyboardlayout_ll1.setLayoutParams(param);
        keyboardlayout_ll2.setLayoutParams(param);
        keyboardlayout_ll3.setLayoutParams(param);
        LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0.8f);
        measureTv.setLayoutParams(param2);
        measure_rel.setLayoutParams(param);

        keybordLayout.invalidate();
        return true;

    }

    /***
     *
     * @param keyTitles  输入项标题
     * @param keyValue   输入项数值
     * @param isMetters  数值是否按比例换算
     */

    public void setKeyboardValue(String[] keyTitles, Float[] keyValue, boolean isMetters) {
        // Fills the keypad for one object: row i gets keyTitles[i] and, if present, keyValue[i]
        // formatted, multiplied by Constant.scaleRatio when isMetters is true. An empty title
        // keeps the row's space but hides it, and rows past the last title are removed.
        Boolean changeOri = false;
        if (reSetKeyboard()) {
            for (int i = 0; i < keyLlist.size(); i++) {
                if (i < keyTitles.length) {
                    keyLlist.get(i).setVisibility(View.VISIBLE);
                    keyTvlist.get(i).setText(keyTitles[i]);
                    if(keyboardOKType != KeyboardOKType.Wall){
                        unWallLock();
                    }
                    if (keyTitles[i].equals("")) {
                        keyLlist.get(i).setVisibility(View.INVISIBLE);
                    }
                    /**
                     * 朝向属性的判断设置 begin
                     */
                    else if (keyTitles[i].equals("朝向")) {
                        // The orientation row has no input field. It is shown only at index 6,
                        // where chaoxiangBtn sits, and a tap on the button flips the object
                        // through changeOriention.
                        keyLlist.get(i).setVisibility(View.GONE);
                        if(i ==6){
                            keyLlist.get(i).setVisibility(View.VISIBLE);
                        }
                        chaoxiangBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    changeOriention();
                                } catch (Exception e) {
                                    DisplayUtil.showToast("change ori erro");
                                }
                                kCanvas.invalidate();
                            }
                        });
                        changeOri = true;

                    }
                    /**
                     * 朝向属性的判断设置 end
                     */

                    if (i < keyValue.length) {

                        if (isMetters) {
                            keyEtlist.get(i).setText(Arith.format((float) keyValue[i] * Constant.scaleRatio));
                        } else {
                            keyEtlist.get(i).setText(Arith.format((float) keyValue[i]));
                        }
                        // The caller's array is overwritten with 1 once its value is read, so the
                        // same array cannot be used for a second fill.
                        keyValue[i] = 1f;
                    }

                } else {
                    keyLlist.get(i).setVisibility(View.GONE);
                    // Once an orientation title has been seen, row 6 is shown even when the titles
                    // end before it. Angle mode keeps row 6 invisible.
                    if (changeOri) {
                        keyLlist.get(6).setVisibility(View.VISIBLE);
                    }
                    if (keyboardOKType.equals(KeyboardOKType.Angle)){
                        keyLlist.get(6).setVisibility(View.INVISIBLE);
                    }
                }


            }
            keybordLayout.invalidate();
            measureTv.setText("");
            // The keypad slides in only after the rows are set and the display is cleared.
            controller.showMenu(keybordLayout, R.anim.animation_right_in);
        }

    }


    void initView_Keyboard() {
        // Keeps the system keyboard hidden, since input comes from the on-screen keypad handlers.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initKeyboard();
    }

    /**
     * Finds the keypad views and builds the row, title and field lists by index. itemEditorClick
     * calls it again, which rebuilds the lists and kCanvasHandler around the same views.
     */
    public void initKeyboardTopMenu() {


        Et1 = (EditText) findViewById(R.id.Et1);
        Et2 = (EditText) findViewById(R.id.Et2);
        Et3 = (EditText) findViewById(R.id.Et3);
        Et4 = (EditText) findViewById(R.id.Et4);
        Et5 = (EditText) findViewById(R.id.Et5);
        Et6 = (EditText) findViewById(R.id.Et6);
        chaoxiangBtn = (ImageView) findViewById(R.id.Et7);

        Tv1 = (TextView) findViewById(R.id.Tv1);
        Tv2 = (TextView) findViewById(R.id.Tv2);
        Tv3 = (TextView) findViewById(R.id.Tv3);
        Tv4 = (TextView) findViewById(R.id.Tv4);
        Tv5 = (TextView) findViewById(R.id.Tv5);
        Tv6 = (TextView) findViewById(R.id.Tv6);
        Tv7 = (TextView) findViewById(R.id.Tv7);
        measureTv = (TextView) findViewById(R.id.value);

        ll1 = (LinearLayout) findViewById(R.id.ll1);
        ll2 = (LinearLayout) findViewById(R.id.ll2);
        ll3 = (LinearLayout) findViewById(R.id.ll3);
        ll4 = (LinearLayout) findViewById(R.id.ll4);
        ll5 = (LinearLayout) findViewById(R.id.ll5);
        ll6 = (LinearLayout) findViewById(R.id.ll6);
        ll7 = (LinearLayout) findViewById(R.id.ll7);

        keyLlist = new ArrayList<LinearLayout>();
        keyLlist.add(ll1);
        keyLlist.add(ll2);
        keyLlist.add(ll3);
        keyLlist.add(ll4);
        keyLlist.add(ll5);
        keyLlist.add(ll6);
        keyLlist.add(ll7);
        keyTvlist = new ArrayList<TextView>();
        keyTvlist.add(Tv1);
        keyTvlist.add(Tv2);
        keyTvlist.add(Tv3);
        keyTvlist.add(Tv4);
        keyTvlist.add(Tv5);
        keyTvlist.add(Tv6);
        keyTvlist.add(Tv7);

        keyEtlist = new ArrayList<EditText>();
        keyEtlist.add(Et1);
        keyEtlist.add(Et2);
        keyEtlist.add(Et3);
        keyEtlist.add(Et4);
        keyEtlist.add(Et5);
        keyEtlist.add(Et6);


        keybordLayout = (FrameLayout) this.findViewById(R.id.keybordLayout);
        keyboardlayout_ll1 = (LinearLayout) this.findViewById(R.id.keybordLayout_ll1);
        keyboardlayout_ll2 = (LinearLayout) this.findViewById(R.id.keybordLayout_ll2);
        keyboardlayout_ll3 = (LinearLayout) this.findViewById(R.id.keybordLayout_ll3);


        measure_rel = (RelativeLayout) this.findViewById(R.id.measureRel);


        // Created on the main thread, so runnables posted to it run there.
        kCanvasHandler = new Handler();
    }

    void initKeyboard() {


        initKeyboardTopMenu();

    }


    /**
     * Hides the system keyboard for each field and installs OnMOnTouchListener on it.
     */
    void initListener_keyboard() {
        hideKeyboard(Et1);
        hideKeyboard(Et2);
        hideKeyboard(Et3);
        hideKeyboard(Et4);
        hideKeyboard(Et5);
        hideKeyboard(Et6);
    }


    void hideKeyboard(EditText editText) {
        keyboardUtil = KeyboardUtil.getInstance();
        keyboardUtil.hideSoftInput(this, editText);
        editText.setOnTouchListener(new OnMOnTouchListener());
    }


    /**
     * Sets the directory name that FileHelpUtil uses for saved files.
     */
    @NotProguard
    public void setDirName(String dirName) {
        FileHelpUtil.setDirName(dirName);
    }


    /**
     * Copies the selected field's text to the display and shows 0 when the field is empty.
     */
    void setKeyboardTv() {
        measureTv.setText(selectedEt.getText());
        if (measureTv.getText().toString().equals("")) {
            measureTv.setText("0");
        }

    }


    /**
     * Pushes the display text into the selected field, defaulting to Et1 when no field was chosen,
     * and moves the cursor to the end.
     */
    void setKeyboardTvValue() {
        if (measureTv != null) {
            if (selectedEt == null) {
                selectedEt = Et1;
            }
            selectedEt.setText(measureTv.getText().toString().trim());
            selectedEt.setSelection(selectedEt.length());
        }
    }

    /***
     * 设备选择
     * **/
    public void itemMeasureOnclick(View view) {
        checkBLEPERMISSION();
    }

    void checkBLEPERMISSION() {

        String[] permissions = {
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        int read = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);

        if (read != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION);
        } else {
            controller.startBluetoothSync();
        }
    }

    /**
     * Digit key: a lone 0 is replaced, and anything else gets the digit appended, e.g. 0 then 1
     * gives 1, and 12 then 1 gives 121. The result is copied into the selected field, and the
     * other digit keys work the same way.
     */
    public void itemOnclick_1(View view) {
        if (measureTv != null) {
            String selectedStr = measureTv.getText().toString().trim();
            if (selectedStr.equals("0")) {
                selectedStr = "1";
            } else {
                selectedStr = selectedStr + "1";
            }
            measureTv.setText(selectedStr);
            setKeyboardTvValue();
        }
    }

    public void itemOnclick_2(View view) {
        if (measureTv != null) {
            String selectedStr = measureTv.getText().toString().trim();
            if (selectedStr.equals("0")) {
                selectedStr = "2";
            } else {
                selectedStr = selectedStr + "2";
            }
            measureTv.setText(selectedStr);
            setKeyboardTvValue();
        }
    }

    public void itemOnclick_3(View view) {
        if (measureTv != null) {
            String selectedStr = measureTv.getText().toString().trim();
            if (selectedStr.equals("0")) {
                selectedStr = "3";
            } else {
                selectedStr = selectedStr + "3";
            }
            measureTv.setText(selectedStr);
            setKeyboardTvValue();
        }
    }

    public void itemOnclick_4(View view) {
        if (measureTv != null) {
            String selectedStr = measureTv.getText().toString().trim();
            if (selectedStr.equals("0")) {
                selectedStr = "4";
            } else {
                selectedStr = selectedStr + "4";
            }
            measureTv.setText(selectedStr);
            setKeyboardTvValue();
        }
    }

    public void itemOnclick_5(View view) {
        if (measureTv != null) {
            String selectedStr = measureTv.getText().toString().trim();
            if (selectedStr.equals("0")) {
                selectedStr = "5";
            } else {
                selectedStr = selectedStr + "5";
            }
            measureTv.setText(selectedStr);
            setKeyboardTvValue();
        }
    }

    public void itemOnclick_6(View view) {
        if (measureTv != null) {
            String selectedStr = measureTv.getText().toString().trim();
            if (selectedStr.equals("0")) {
                selectedStr = "6";
            } else {
                selectedStr = selectedStr + "6";
            }
            measureTv.setText(selectedStr);
            setKeyboardTvValue();
        }
    }

    public void itemOnclick_7(View view) {
        if (measureTv != null) {
            String selectedStr = measureTv.getText().toString().trim();
            if (selectedStr.equals("0")) {
                selectedStr = "7";
            } else {
                selectedStr = selectedStr + "7";
            }
            measureTv.setText(selectedStr);
            setKeyboardTvValue();
        }
    }

    public void itemOnclick_8(View view) {
        if (measureTv != null) {
            String selectedStr = measureTv.getText().toString().trim();
            if (selectedStr.equals("0")) {
                selectedStr = "8";
            } else {
                selectedStr = selectedStr + "8";
            }
            measureTv.setText(selectedStr);
            setKeyboardTvValue();
        }
    }

    public void itemOnclick_9(View view) {
        if (measureTv != null) {
            String selectedStr = measureTv.getText().toString().trim();
            if (selectedStr.equals("0")) {
                selectedStr = "9";
            } else {
                selectedStr = selectedStr + "9";
            }
            measureTv.setText(selectedStr);
            setKeyboardTvValue();
        }
    }

    /**
     * Zero on a lone 0 keeps 0, so no leading zeros build up.
     */
    public void itemOnclick_0(View view) {
        if (measureTv != null) {
            String selectedStr = measureTv.getText().toString().trim();
            if (selectedStr.equals("0")) {
                selectedStr = "0";
            } else {
                selectedStr = selectedStr + "0";
            }
            measureTv.setText(selectedStr);
            setKeyboardTvValue();
        }
    }


    /**
     * Cursor-based delete on the selected field itself: removes the character before the cursor,
     * then refreshes the display from the field.
     */
    public void itemOnclick_Delect_old(View view) {
        if (selectedEt != null) {
            int selectionStart = selectedEt.getSelectionStart();
            if (selectedEt.getText().toString().equals("")) {
            } else {
                if (selectionStart != 0) {
                    selectedEt.getText().delete(selectionStart - 1, selectionStart);
                }

            }
            setKeyboardTv();
        }
    }

    /**
     * Display-based delete: drops the last character and copies the rest into the field, so 125
     * becomes 12. A lone 0 or an empty display is left as it is, and the field is not touched.
     */
    public void itemOnclick_Delect(View view) {
        if (measureTv != null) {
            String str = measureTv.getText().toString().trim();
            if (str.equals("0")) {
                str = "0";
                measureTv.setText(str);
            } else if (str.equals("")) {
                str = "";
                measureTv.setText(str);
            } else {
                str = str.substring(0, str.length() - 1);
                measureTv.setText(str);
                setKeyboardTvValue();
            }
        }
    }


    /**
     * Closes the keypad and editor menu, collapses the parts menus, clears the display, then
     * applies the fields through the handler that keyboardOKType picks. The checks are separate
     * ifs, but each type matches only one.
     */
    public void itemOnclick_OK(View view) {

        controller.hideMenu(keybordLayout, R.anim.animation_right_out);
        editormenu.setVisibility(View.GONE);

        if(mBujian_menu_mclzb.getVisibility() == View.VISIBLE){
            mBujian_menu_mclzb.setVisibility(View.GONE);
            if(mBujian_menu_mclzb.getVisibility() == View.GONE){
                qiangbiao_menu.setVisibility(View.GONE);
                door_menu.setVisibility(View.GONE);
                windon_menu.setVisibility(View.GONE);
                liang_menu.setVisibility(View.GONE);
                dibiao_menu.setVisibility(View.GONE);
                zhu_menu.setVisibility(View.GONE);
            }
        }

        measureTv.setText("");
        if (keyboardOKType == keyboardOKType.Wall) {
            WallSelected();
        }
        if (keyboardOKType == keyboardOKType.Door) {
            DoorSelected();
        }
        if (keyboardOKType == keyboardOKType.Window) {
            WindowSelected();
        }
        if (keyboardOKType == keyboardOKType.groundWindow) {
            WindowSelected();
        }
        if (keyboardOKType == keyboardOKType.PiaoWindow) {
            WindowSelected();
        }
        if (keyboardOKType == keyboardOKType.Beam) {
            BeamSelected();
        }
        if (keyboardOKType == keyboardOKType.PillarC) {
            PillarcSelected();
        }
        if (keyboardOKType == keyboardOKType.PillarR) {
            PillarrSelected();
        }
        // LandMarkR and LandMarkR_1 share LandmarkrSelected_F, and LandMarkC and LandMarkC_2 share
        // LandmarkcSelected.
        if (keyboardOKType == keyboardOKType.LandMarkR) {
            LandmarkrSelected_F();
        }
        if (keyboardOKType == keyboardOKType.LandMarkC) {
            LandmarkcSelected();
        }
        if (keyboardOKType == keyboardOKType.WallMark) {
            WallMarkSelected();
        }
        if (keyboardOKType == keyboardOKType.LandMarkR_1) {
            LandmarkrSelected_F();
        }
        if (keyboardOKType == keyboardOKType.LandMarkC_2) {
            LandmarkcSelected();
        }
        if (keyboardOKType == keyboardOKType.WallMark_1) {
            WallMarkSelected();
        }
        if (keyboardOKType == keyboardOKType.WallMark_2) {
            WallMarkSelected_2();
        }
        if (keyboardOKType == keyboardOKType.Angle) {
            AngleSelected();
        }


        if (keyboardOKType == keyboardOKType.LFGroundLabel) {
            editLabelOk();
        }


    }




    private void editWallThinessOk_() {
        float wallthickness = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.unitRatio;
        kCanvas.house.currentWall.setWallThiness(wallthickness);
        kCanvas.house.currentWall.isSelected = false;
        kCanvas.house.currentWall = null;
        controller.setActionType(ActionType.move);
        controller.hideMenu(keybordLayout, R.anim.animation_right_out);
        editormenu.setVisibility(View.GONE);
        controller.updateWallGeometry(kCanvas.house.houseWalls);
        for (LFRoom r : kCanvas.house.houseRooms) {
            r.calculateCenterAndRect(0);
        }
        kCanvas.saveHistory();
        kCanvas.invalidate();
    }

    /**
     * Et1 is read into the thickness and Et2 into the height, both divided by Constant.unitRatio.
     * A changed height is applied; only when the height is unchanged is a changed thickness
     * applied and the geometry rebuilt. The wall's label is then shown and the wall deselected.
     */
    private void editWallLengthOk(){
        float wallthickness = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.unitRatio;
        float wallheight = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.unitRatio;
        // Exact float comparison: a height typed back unchanged falls through to the thickness
        // check.
        if (wallheight != kCanvas.house.currentWall.wallHeight) {
            kCanvas.house.currentWall.setWallHeigth(wallheight);
        }else if (wallthickness != kCanvas.house.currentWall.wallThickness) {
            kCanvas.house.currentWall.setWallThiness(wallthickness);
            controller.updateWallGeometry(kCanvas.house.houseWalls);
        }
        kCanvas.house.currentWall.isShowLabel = true;
        kCanvas.house.currentWall.isSelected = false;
        kCanvas.house.currentWall = null;
        controller.setActionType(ActionType.move);
        kCanvas.saveHistory();
        kCanvas.invalidate();
    }

    /**
     * 批量设置门窗：先按当前立面更新，再用另一立面更新尚未改过的门窗
     *
     * @param info 当前立面信息
     * @param facadeWall 另一立面信息
     */
    private void setDoorwindData(FacadeWallObj info,FacadeWallObj facadeWall) {
        boolean modifiedItem;
        // cacheList records every id applied from the first facade, and the second facade skips
        // those, so the first facade's values win when both list the same door or window. Only
        // wind walls are searched.
        List<String> cacheList = new ArrayList<>();
        for (FacadeWallObj.DoorwindObj object : info.getDoorwindList()) {
            for (LFWall wall : kCanvas.house.houseWalls) {
                if (!wall.isWindWall) {
                    continue;
                }
                for (LFDoor door : wall.walldoors) {
                    if (door.getIdentifying().equals(object.getDoorwindId())) {
                        door.queryCLRwall(kCanvas);
                        door.editDoorwindOk(object,info.getFacadeMode());
                        cacheList.add(object.getDoorwindId());
                    }
                }
                for (LFWindow window : wall.wallWindows) {
                    if (window.getIdentifying().equals(object.getDoorwindId())) {
                        window.queryCLRwall(kCanvas);
                        window.editDoorwindOk(object,info.getFacadeMode());
                        cacheList.add(object.getDoorwindId());
                    }
                }
            }
        }
        for (FacadeWallObj.DoorwindObj object : facadeWall.getDoorwindList()) {
            for (LFWall wall : kCanvas.house.houseWalls) {
                if (!wall.isWindWall) {
                    continue;
                }
                for (LFDoor door : wall.walldoors) {
                    modifiedItem = false;
                    for (String identifying : cacheList) {
                        if (identifying.equals(door.getIdentifying())) {
                            modifiedItem = true;
                            break;
                        }
                    }
                    if (!modifiedItem && door.getIdentifying().equals(object.getDoorwindId())) {
                        door.queryCLRwall(kCanvas);
                        door.editDoorwindOk(object,facadeWall.getFacadeMode());
                        cacheList.add(object.getDoorwindId());
                    }
                }
                for (LFWindow window : wall.wallWindows) {
                    modifiedItem = false;
                    for (String identifying : cacheList) {
                        if (identifying.equals(window.getIdentifying())) {
                            modifiedItem = true;
                            break;
                        }
                    }
                    if (!modifiedItem && window.getIdentifying().equals(object.getDoorwindId())) {
                        window.queryCLRwall(kCanvas);
                        window.editDoorwindOk(object,facadeWall.getFacadeMode());
                        cacheList.add(object.getDoorwindId());
                    }
                }
            }
        }
    }

    /**
     * Reads the new length from Et1, divided by Constant.unitRatio, and applies it to the selected
     * label: a door or window label in move_hole mode, a wall label in Editer mode, or an arc
     * label in edittingArcLabel mode. Errors are printed, and the canvas is redrawn in every case.
     */
    public void editLabelOk() {
        try {
            if (kCanvas.selectedLabelRect != null) {
                float newLen = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.unitRatio;
                if (kCanvas.actionType == ActionType.move_hole) {
                    if (kCanvas.selectedDoor != null && kCanvas.selectedDoor.haveRectSelected()) {
                        kCanvas.selectedDoor.editLabelOk(newLen, kCanvas.selectedLabelRect.labelType);
                    } else if (kCanvas.selectedWindow != null && kCanvas.selectedWindow.haveRectSelected()) {
                        kCanvas.selectedWindow.editLabelOk(newLen, kCanvas.selectedLabelRect.labelType);
                    }
                } else if (kCanvas.actionType == ActionType.Editer) {
                    if (kCanvas.house.currentWall.haveRectSelected()) {
                        editWallLabelOk(newLen, kCanvas.selectedLabelRect.labelType);
                    }
                } else if (kCanvas.actionType == ActionType.edittingArcLabel) {
                    editArcLabelOk(newLen, kCanvas.selectedLabelRect);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        kCanvas.invalidate();
    }


    /**
     * Inner and outer wall labels edit a cut segment when the wall is cut and the wall length
     * otherwise. Every other label type is a drag label.
     */
    private void editWallLabelOk(float newLen, LabelType type) {
        if (type == LabelType.wallLabelNei || type == LabelType.wallLabelWai) {
            if (kCanvas.house.currentWall.isCutting) {//编辑切分label
                editCutLabelOk(newLen, type);
            } else {//编辑墙长label
                editWallLenLabelOk(newLen, type);
            }
        } else {
            editDragLabelOk(newLen, type);
        }
    }

    /**
     * Delegates to the wall with the side flag and the controller, then deselects the wall and
     * records history.
     */
    public void editCutLabelOk(float newLen, LabelType type) {
        kCanvas.house.currentWall.editWallCutLabel(newLen, type, kCanvas.isStartSide, controller);
        kCanvas.house.currentWall.isSelected = false;
        kCanvas.house.currentWall = null;
        controller.setActionType(ActionType.move);
        kCanvas.saveHistory();
        kCanvas.invalidate();
    }

    /**
     * Needs a current room; without one the wall is deselected and an unclosed-room toast shown.
     * After the edit the current room is recalculated with flag 1 and every other room with 0.
     */
    public void editWallLenLabelOk(float newLen, LabelType type) {
        if (kCanvas.house.currentRoom == null) {
            kCanvas.house.currentWall.isSelected = false;
            kCanvas.house.currentWall = null;
            controller.setActionType(ActionType.move);
            DisplayUtil.showToast("房间未闭合");
            return;
        } else {
            kCanvas.house.currentWall.editWallLenLabel(newLen, type, kCanvas.isStartSide, controller);
        }
        for (LFRoom r : kCanvas.house.houseRooms) {
            if (r.equals(kCanvas.house.currentRoom)) {
                r.calculateCenterAndRect(1);
            } else {
                r.calculateCenterAndRect(0);
            }
        }
        kCanvas.house.currentWall.isSelected = false;
        kCanvas.house.currentWall = null;
        controller.setActionType(ActionType.move);
        kCanvas.saveHistory();
        kCanvas.invalidate();
    }

    /**
     * Drag labels on the R side (RS, RE) and L side (LS, LE) change the wall's thickness by the
     * difference from the label's value and shift the wall sideways by half of it. Every joined
     * wall end then follows the moved endpoint.
     */
    public void editDragLabelOk(float newLen, LabelType type) {
        if (type == LabelType.labelDragRSRect || type == LabelType.labelDragRERect) {


            LFWall hitLStartWall = null;
            LFWall hitLEndWall = null;
                int curHitLStartWallLid = -1, curHitLEndWallLid = -1;
            LFWall hitRStartWall = null;
            LFWall hitREndWall = null;
            int curHitRStartWallLid = -1;
            int curHitREndWallLid = -1;
            float wallThicknessDif = 0, differ = 0, theta = -1;

            // 查找与当前墙起点、终点相连的墙
            LFWall tempWall = null;
            // Collects up to two walls joined at each end of the current wall, recording which of
            // their ends touches: 1 for their start, 9 for their end. Further walls at the same
            // end are ignored.
            for (int j = 0; j < kCanvas.house.houseWalls.size(); j++) {
                tempWall = kCanvas.house.houseWalls.get(j);
                if (tempWall.equals(kCanvas.house.currentWall))
                    continue;
                if (DrawUtils.isSamePoint(tempWall.centerStartPoint, kCanvas.house.currentWall.centerStartPoint)) {
                    if (hitLStartWall == null) {
                        hitLStartWall = tempWall;
                        curHitLStartWallLid = 1;
                    } else if (hitLEndWall == null) {
                        hitLEndWall = tempWall;
                        curHitLEndWallLid = 1;
                    }
                } else if (DrawUtils.isSamePoint(tempWall.centerEndPoint, kCanvas.house.currentWall.centerStartPoint)) {
                    if (hitLStartWall == null) {
                        hitLStartWall = tempWall;
                        curHitLStartWallLid = 9;
                    } else if (hitLEndWall == null) {
                        hitLEndWall = tempWall;
                        curHitLEndWallLid = 9;
                    }
                }
                if (DrawUtils.isSamePoint(tempWall.centerStartPoint, kCanvas.house.currentWall.centerEndPoint)) {
                    if (hitRStartWall == null) {
                        hitRStartWall = tempWall;
                        curHitRStartWallLid = 1;
                    } else if (hitREndWall == null) {
                        hitREndWall = tempWall;
                        curHitREndWallLid = 1;
                    }
                } else if (DrawUtils.isSamePoint(tempWall.centerEndPoint, kCanvas.house.currentWall.centerEndPoint)) {
                    if (hitRStartWall == null) {
                        hitRStartWall = tempWall;
                        curHitRStartWallLid = 9;
                    } else if (hitREndWall == null) {
                        hitREndWall = tempWall;
                        curHitREndWallLid = 9;
                    }
                }
            }

            if (type == LabelType.labelDragRSRect) {// 左顶点编辑
                // Example: thickness 0.2 below borderThick 0.3, label value 1.0 and new value 1.1
                // give differ 0.1, a new thickness of 0.1 and theta wallOri − 90, and the centre
                // line moves 0.05.
                differ = newLen - kCanvas.house.currentWall.labelDragRSRect.data;
                if (kCanvas.house.currentWall.wallThickness < kCanvas.house.currentWall.labelDragRSRect.borderThick) {
                    wallThicknessDif = kCanvas.house.currentWall.wallThickness - differ;
                    if (differ < 0) {
                        theta = kCanvas.house.currentWall.wallOri + 90;
                    } else if (differ > 0) {
                        theta = kCanvas.house.currentWall.wallOri - 90;
                    }
                } else if (kCanvas.house.currentWall.wallThickness > kCanvas.house.currentWall.labelDragRSRect.borderThick) {
                    wallThicknessDif = kCanvas.house.currentWall.wallThickness + differ;
                    if (differ < 0) {
                        theta = kCanvas.house.currentWall.wallOri - 90;
                    } else if (differ > 0) {
                        theta = kCanvas.house.currentWall.wallOri + 90;
                    }
                } else {
                    wallThicknessDif = 0;
                    theta = -1;
                }

                differ = Math.abs(differ / 2);
                kCanvas.house.currentWall.centerStartPoint = DrawUtils.offsetPoint(kCanvas.house.currentWall.centerStartPoint, differ, theta);
                // The end point is recomputed from the moved start along wallOri with the old
                // length, so the wall keeps its length and direction.
                kCanvas.house.currentWall.centerEndPoint = DrawUtils.offsetPoint(kCanvas.house.currentWall.centerStartPoint, kCanvas.house.currentWall.wallLength, kCanvas.house.currentWall.wallOri);
                kCanvas.house.currentWall.setWallThiness(wallThicknessDif);
            } else if (type == LabelType.labelDragRERect) {// 右顶点编辑
                differ = newLen - kCanvas.house.currentWall.labelDragRERect.data;
                if (kCanvas.house.currentWall.wallThickness < kCanvas.house.currentWall.labelDragRERect.borderThick) {
                    wallThicknessDif = kCanvas.house.currentWall.wallThickness - differ;
                    if (differ < 0) {
                        theta = kCanvas.house.currentWall.wallOri + 90;
                    } else if (differ > 0) {
                        theta = kCanvas.house.currentWall.wallOri - 90;
                    }
                } else if (kCanvas.house.currentWall.wallThickness > kCanvas.house.currentWall.labelDragRERect.borderThick) {
                    wallThicknessDif = kCanvas.house.currentWall.wallThickness + differ;
                    if (differ < 0) {
                        theta = kCanvas.house.currentWall.wallOri - 90;
                    } else if (differ > 0) {
                        theta = kCanvas.house.currentWall.wallOri + 90;
                    }
                } else {
                    wallThicknessDif = 0;
                    theta = -1;
                }
                differ = Math.abs(differ / 2);
                kCanvas.house.currentWall.centerEndPoint = DrawUtils.offsetPoint(kCanvas.house.currentWall.centerEndPoint, differ, theta);
                kCanvas.house.currentWall.centerStartPoint = DrawUtils.offsetPoint(kCanvas.house.currentWall.centerEndPoint, kCanvas.house.currentWall.wallLength, kCanvas.house.currentWall.wallNagetiveOri);
                kCanvas.house.currentWall.setWallThiness(wallThicknessDif);
            }
            // 相连的墙跟随当前墙的端点
            if (hitRStartWall != null) {
                // Assignment shares the LFPoint object itself, so each joined wall and the current
                // wall then hold the same point instance.
                if (curHitRStartWallLid == 1) {
                    hitRStartWall.centerStartPoint = kCanvas.house.currentWall.centerEndPoint;
                } else if (curHitRStartWallLid == 9) {
                    hitRStartWall.centerEndPoint = kCanvas.house.currentWall.centerEndPoint;
                }
            }
            if (hitREndWall != null) {
                if (curHitREndWallLid == 1) {
                    hitREndWall.centerStartPoint = kCanvas.house.currentWall.centerEndPoint;
                } else if (curHitREndWallLid == 9) {
                    hitREndWall.centerEndPoint = kCanvas.house.currentWall.centerEndPoint;
                }
            }
            if (hitLStartWall != null) {
                if (curHitLStartWallLid == 1) {
                    hitLStartWall.centerStartPoint = kCanvas.house.currentWall.centerStartPoint;
                } else if (curHitLStartWallLid == 9) {
                    hitLStartWall.centerEndPoint = kCanvas.house.currentWall.centerStartPoint;
                }
            }
            if (hitLEndWall != null) {
                if (curHitLEndWallLid == 1) {
                    hitLEndWall.centerStartPoint = kCanvas.house.currentWall.centerStartPoint;
                } else if (curHitLEndWallLid == 9) {
                    hitLEndWall.centerEndPoint = kCanvas.house.currentWall.centerStartPoint;
                }
            }
            controller.updateWallGeometry(kCanvas.house.houseWalls);
            // R-side edits recalculate the room at roomIndex_2, while the L-side branch uses
            // roomIndex_1.
            kCanvas.house.houseRooms.get(kCanvas.house.currentWall.roomIndex_2).calculateCenterAndRect(1);

            kCanvas.house.currentWall.setLFRoundRectUnSelected();
            kCanvas.house.currentWall.isSelected = false;
            kCanvas.house.currentWall = null;
            controller.setActionType(ActionType.move);
        } else if (type == LabelType.labelDragLSRect || type == LabelType.labelDragLERect) {
            LFWall hitLStartWall = null;
            LFWall hitLEndWall = null;
            int curHitLStartWallLid = -1;
            int curHitLEndWallLid = -1;
            LFWall hitRStartWall = null;
            LFWall hitREndWall = null;
            int curHitRStartWallLid = -1;
            int curHitREndWallLid = -1;
            float wallThicknessDif = 0;
            float differ = 0;
            float theta = -1;

            // 查找与当前墙起点、终点相连的墙
            LFWall tempWall = null;
            for (int j = 0; j < kCanvas.house.houseWalls.size(); j++) {
                tempWall = kCanvas.house.houseWalls.get(j);
                if (tempWall.equals(kCanvas.house.currentWall))
                    continue;
                if (DrawUtils.isSamePoint(tempWall.centerStartPoint, kCanvas.house.currentWall.centerStartPoint)) {
                    if (hitLStartWall == null) {
                        hitLStartWall = tempWall;
                        curHitLStartWallLid = 1;
                    } else if (hitLEndWall == null) {
                        hitLEndWall = tempWall;
                        curHitLEndWallLid = 1;
                    }
                } else if (DrawUtils.isSamePoint(tempWall.centerEndPoint, kCanvas.house.currentWall.centerStartPoint)) {
                    if (hitLStartWall == null) {
                        hitLStartWall = tempWall;
                        curHitLStartWallLid = 9;
                    } else if (hitLEndWall == null) {
                        hitLEndWall = tempWall;
                        curHitLEndWallLid = 9;
                    }
                }
                if (DrawUtils.isSamePoint(tempWall.centerStartPoint, kCanvas.house.currentWall.centerEndPoint)) {
                    if (hitRStartWall == null) {
                        hitRStartWall = tempWall;
                        curHitRStartWallLid = 1;
                    } else if (hitREndWall == null) {
                        hitREndWall = tempWall;
                        curHitREndWallLid = 1;
                    }
                } else if (DrawUtils.isSamePoint(tempWall.centerEndPoint, kCanvas.house.currentWall.centerEndPoint)) {
                    if (hitRStartWall == null) {
                        hitRStartWall = tempWall;
                        curHitRStartWallLid = 9;
                    } else if (hitREndWall == null) {
                        hitREndWall = tempWall;
                        curHitREndWallLid = 9;
                    }
                }
            }

            if (type == LabelType.labelDragLSRect) {// 左顶点编辑
                // L-side labels use the opposite theta signs from the R side for the same
                // thickness case.
                differ = newLen - kCanvas.house.currentWall.labelDragLSRect.data;
                if (kCanvas.house.currentWall.wallThickness < kCanvas.house.currentWall.labelDragLSRect.borderThick) {
                    wallThicknessDif = kCanvas.house.currentWall.wallThickness - differ;
                    if (differ < 0) {
                        theta = kCanvas.house.currentWall.wallOri - 90;
                    } else if (differ > 0) {
                        theta = kCanvas.house.currentWall.wallOri + 90;
                    }
                } else if (kCanvas.house.currentWall.wallThickness > kCanvas.house.currentWall.labelDragLSRect.borderThick) {
                    wallThicknessDif = kCanvas.house.currentWall.wallThickness + differ;
                    if (differ < 0) {
                        theta = kCanvas.house.currentWall.wallOri + 90;
                    } else if (differ > 0) {
                        theta = kCanvas.house.currentWall.wallOri - 90;
                    }
                } else {
                    wallThicknessDif = 0;
                    theta = -1;
                }

                differ = Math.abs(differ / 2);
                kCanvas.house.currentWall.centerStartPoint = DrawUtils.offsetPoint(kCanvas.house.currentWall.centerStartPoint, differ, theta);
                kCanvas.house.currentWall.centerEndPoint = DrawUtils.offsetPoint(kCanvas.house.currentWall.centerStartPoint, kCanvas.house.currentWall.wallLength, kCanvas.house.currentWall.wallOri);
                kCanvas.house.currentWall.setWallThiness(wallThicknessDif);
            } else if (type == LabelType.labelDragLERect) {// 右顶点编辑
                differ = newLen - kCanvas.house.currentWall.labelDragLERect.data;
                if (kCanvas.house.currentWall.wallThickness < kCanvas.house.currentWall.labelDragLERect.borderThick) {
                    wallThicknessDif = kCanvas.house.currentWall.wallThickness - differ;
                    if (differ < 0) {
                        theta = kCanvas.house.currentWall.wallOri - 90;
                    } else if (differ > 0) {
                        theta = kCanvas.house.currentWall.wallOri + 90;
                    }
                } else if (kCanvas.house.currentWall.wallThickness > kCanvas.house.currentWall.labelDragLERect.borderThick) {
                    wallThicknessDif = kCanvas.house.currentWall.wallThickness + differ;
                    if (differ < 0) {
                        theta = kCanvas.house.currentWall.wallOri + 90;
                    } else if (differ > 0) {
                        theta = kCanvas.house.currentWall.wallOri - 90;
                    }
                } else {
                    wallThicknessDif = 0;
                    theta = -1;
                }
                differ = Math.abs(differ / 2);
                kCanvas.house.currentWall.centerEndPoint = DrawUtils.offsetPoint(kCanvas.house.currentWall.centerEndPoint, differ, theta);
                kCanvas.house.currentWall.centerStartPoint = DrawUtils.offsetPoint(kCanvas.house.currentWall.centerEndPoint, kCanvas.house.currentWall.wallLength, kCanvas.house.currentWall.wallNagetiveOri);
                kCanvas.house.currentWall.setWallThiness(wallThicknessDif);
            }
            // 相连的墙跟随当前墙的端点
            if (hitRStartWall != null) {
                if (curHitRStartWallLid == 1) {
                    hitRStartWall.centerStartPoint = kCanvas.house.currentWall.centerEndPoint;
                } else if (curHitRStartWallLid == 9) {
                    hitRStartWall.centerEndPoint = kCanvas.house.currentWall.centerEndPoint;
                }
            }
            if (hitREndWall != null) {
                if (curHitREndWallLid == 1) {
                    hitREndWall.centerStartPoint = kCanvas.house.currentWall.centerEndPoint;
                } else if (curHitREndWallLid == 9) {
                    hitREndWall.centerEndPoint = kCanvas.house.currentWall.centerEndPoint;
                }
            }
            if (hitLStartWall != null) {
                if (curHitLStartWallLid == 1) {
                    hitLStartWall.centerStartPoint = kCanvas.house.currentWall.centerStartPoint;
                } else if (curHitLStartWallLid == 9) {
                    hitLStartWall.centerEndPoint = kCanvas.house.currentWall.centerStartPoint;
                }
            }
            if (hitLEndWall != null) {
                if (curHitLEndWallLid == 1) {
                    hitLEndWall.centerStartPoint = kCanvas.house.currentWall.centerStartPoint;
                } else if (curHitLEndWallLid == 9) {
                    hitLEndWall.centerEndPoint = kCanvas.house.currentWall.centerStartPoint;
                }
            }
            controller.updateWallGeometry(kCanvas.house.houseWalls);
            kCanvas.house.houseRooms.get(kCanvas.house.currentWall.roomIndex_1).calculateCenterAndRect(1);

            kCanvas.house.currentWall.setLFRoundRectUnSelected();
            kCanvas.house.currentWall.isSelected = false;
            kCanvas.house.currentWall = null;
            controller.setActionType(ActionType.move);
        }
        // History is saved once for either side, and also when the label type matched neither.
        kCanvas.saveHistory();
        kCanvas.invalidate();
    }

    /**
     * Stores the new value on the arc label, marks it edited and returns to Editer mode. No
     * geometry changes here.
     */
    public void editArcLabelOk(float newLen, LFRoundRect lfrRect) {
        lfrRect.data = newLen;
        lfrRect.edited = true;
        kCanvas.actionType = ActionType.Editer;
    }



    /**
     * Width from Et1 and height from Et2, divided by Constant.scale. The door's points are rebuilt
     * for its type, except that a doorway gets no rebuild, then the door is deselected and history
     * saved.
     */
    private void editDoorOk_() {
        float width = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        float height = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        kCanvas.selectedDoor.setWidth(width);
        kCanvas.selectedDoor.setHeight(height);
        if (kCanvas.selectedDoor.getType() == DoorType.DoorTypeSimpleDoor) {
            kCanvas.selectedDoor.initSingleDooorPoints();
        } else if (kCanvas.selectedDoor.getType() == DoorType.DoorTypeDoubleDoor) {
            kCanvas.selectedDoor.initDoubleDoorPoints();
        } else if (kCanvas.selectedDoor.getType() == DoorType.DoorTypeSlidingDoor) {
            kCanvas.selectedDoor.initSlidingDoorPoints();
        } else if (kCanvas.selectedDoor.getType() == DoorType.DoorTypePassDoor) {
            kCanvas.selectedDoor.initPassDoorPoints();
        } else if (kCanvas.selectedDoor.getType() == DoorType.DoorTypeDoorway) {

        }
        kCanvas.selectedDoor.isSelected = false;
        kCanvas.selectedDoor = null;
        controller.setActionType(ActionType.move);
        controller.hideMenu(keybordLayout, R.anim.animation_right_out);
        editormenu.setVisibility(View.GONE);

        kCanvas.invalidate();
        kCanvas.saveHistory();
    }


    /**
     * Width, height and height above ground from Et1 to Et3. The points are rebuilt for the
     * window's type before it is deselected.
     */
    private void editWindowOk_() {

        float width = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        float height = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        float heightFromGround = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.scale;
        kCanvas.selectedWindow.setWidth(width);
        kCanvas.selectedWindow.setHeight(height);
        kCanvas.selectedWindow.setHeightFromGround(heightFromGround);
        if (kCanvas.selectedWindow.getType() == WindowType.WindowTypeFixedWindow) {
            kCanvas.selectedWindow.initFixedWindowPoints();
        } else if (kCanvas.selectedWindow.getType() == WindowType.WindowTypeOrdinaryWindow) {
            kCanvas.selectedWindow.initOrdinaryWindowPoints();
        } else if (kCanvas.selectedWindow.getType() == WindowType.WindowTypeFrenchWindow) {
            kCanvas.selectedWindow.initFrenchWindowPoints();
        }

        kCanvas.selectedWindow.isSelected = false;
        kCanvas.selectedWindow = null;
        controller.setActionType(ActionType.move);

        controller.hideMenu(keybordLayout, R.anim.animation_right_out);
        editormenu.setVisibility(View.GONE);
        kCanvas.invalidate();
        kCanvas.saveHistory();
    }

    /**
     * Bay-window save: like editWindowOk_ plus the goto width.
     */
    private void editPiaoWindowOk_() {

        float width = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        float height = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        // A bay window reads height from ground from Et3 and the extra width from Et4.
        float heightFromGround = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.scale;
        float gotoWidth = DrawUtils.parseFloatOrDefault(Et4.getText().toString(), 0) / Constant.scale;
        kCanvas.selectedWindow.setWidth(width);
        kCanvas.selectedWindow.setHeight(height);
        kCanvas.selectedWindow.setHeightFromGround(heightFromGround);
        kCanvas.selectedWindow.setGotoWidth(gotoWidth);
        if (kCanvas.selectedWindow.getType() == WindowType.WindowTypeFixedWindow) {
            kCanvas.selectedWindow.initFixedWindowPoints();
        } else if (kCanvas.selectedWindow.getType() == WindowType.WindowTypeOrdinaryWindow) {
            kCanvas.selectedWindow.initOrdinaryWindowPoints();
        } else if (kCanvas.selectedWindow.getType() == WindowType.WindowTypeFrenchWindow) {
            kCanvas.selectedWindow.initFrenchWindowPoints();
        }

        kCanvas.selectedWindow.isSelected = false;
        kCanvas.selectedWindow = null;
        controller.setActionType(ActionType.move);

        controller.hideMenu(keybordLayout, R.anim.animation_right_out);
        editormenu.setVisibility(View.GONE);
        kCanvas.invalidate();
        kCanvas.saveHistory();
    }

    /**
     * French-window save: only width and height from Et1 and Et2. Height above ground is not read.
     */
    private void editGroundWindowOk_() {
        float width = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        float height = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        kCanvas.selectedWindow.setWidth(width);
        kCanvas.selectedWindow.setHeight(height);
        if (kCanvas.selectedWindow.getType() == WindowType.WindowTypeFixedWindow) {
            kCanvas.selectedWindow.initFixedWindowPoints();
        } else if (kCanvas.selectedWindow.getType() == WindowType.WindowTypeOrdinaryWindow) {
            kCanvas.selectedWindow.initOrdinaryWindowPoints();
        } else if (kCanvas.selectedWindow.getType() == WindowType.WindowTypeFrenchWindow) {
            kCanvas.selectedWindow.initFrenchWindowPoints();
        }
        kCanvas.selectedWindow.isSelected = false;
        kCanvas.selectedWindow = null;
        controller.setActionType(ActionType.move);
        controller.hideMenu(keybordLayout, R.anim.animation_right_out);
        editormenu.setVisibility(View.GONE);
        kCanvas.invalidate();
        kCanvas.saveHistory();
    }


    /**
     * The local names do not match the setters they feed: Et3 goes to setWidth, Et2 to setLength,
     * Et1 to setMargin_1 and Et4 to setHeightFromGround. Base and drawn points are rebuilt before
     * the beam is deselected.
     */
    private void editBeamOk_() {
        float height = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.scale;
        float heightFromGround = DrawUtils.parseFloatOrDefault(Et4.getText().toString(), 0) / Constant.scale;
        float length = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        float width = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;

        kCanvas.selectedRoomObject.setWidth(height);
        kCanvas.selectedRoomObject.setLength(width);
        kCanvas.selectedRoomObject.setMargin_1(length);
        kCanvas.selectedRoomObject.setHeightFromGround(heightFromGround);
        kCanvas.selectedRoomObject.initBasePoint();
        kCanvas.selectedRoomObject.refreshPoint();
        kCanvas.selectedRoomObject.isSelected = false;
        kCanvas.selectedRoomObject = null;
        controller.setActionType(ActionType.move);

        kCanvas.invalidate();

        kCanvas.saveHistory();
    }

    /**
     * Round pillar: Et3 goes to setWidth and Et1 and Et2 to the two margins, then the pillar
     * points are rebuilt.
     */
    private void edtiPillarcOk_() {
        float height = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.scale;
        float length = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        float width = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        kCanvas.selectedRoomObject.setWidth(height);
        kCanvas.selectedRoomObject.setMargin_1(length);
        kCanvas.selectedRoomObject.setMargin_2(width);
        kCanvas.selectedRoomObject.refreshPillarPoint(0);
        kCanvas.selectedRoomObject.isSelected = false;
        kCanvas.selectedRoomObject = null;
        controller.setActionType(ActionType.move);
        kCanvas.invalidate();
        kCanvas.saveHistory();
    }

    /**
     * Rectangular pillar: Et3 goes to setLength, Et4 to setWidth, and Et1 and Et2 to the margins.
     */
    private void editPillarrOk_() {
        float height = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.scale;
        float width = DrawUtils.parseFloatOrDefault(Et4.getText().toString(), 0) / Constant.scale;
        float length = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        float len = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        kCanvas.selectedRoomObject.setLength(height);
        kCanvas.selectedRoomObject.setWidth(width);
        kCanvas.selectedRoomObject.setMargin_1(length);
        kCanvas.selectedRoomObject.setMargin_2(len);
        kCanvas.selectedRoomObject.refreshPillarPoint(0);
        kCanvas.selectedRoomObject.isSelected = false;
        kCanvas.selectedRoomObject = null;
        controller.setActionType(ActionType.move);
        kCanvas.invalidate();
        kCanvas.saveHistory();
    }

    /**
     * Named circular ground signs keep their size: only the two margins from Et1 and Et2 are
     * applied, the size fields are made unclickable and a toast says the diameter cannot be
     * changed.
     */
    private void edtiLandRemarkcOk_() {
        float diame = DrawUtils.parseFloatOrDefault(Et4.getText().toString(), 0) / Constant.scale;
        float diameh = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.scale;
        float x = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        float y = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;

        Et3.setClickable(false);
        Et4.setClickable(false);
        kCanvas.selectedRoomObject.setMargin_1(x);
        kCanvas.selectedRoomObject.setMargin_2(y);
        kCanvas.selectedRoomObject.refreshGroundPoint(0);
        kCanvas.selectedRoomObject.isSelected = false;
        kCanvas.selectedRoomObject = null;
        controller.setActionType(ActionType.move);
        kCanvas.invalidate();
        kCanvas.saveHistory();

        To("直径不允许修改");
    }


    /**
     * Start-side angle edit. With angle == 1 the angle comes from three sides by the law of
     * cosines: current wall 3, neighbour 4 and typed side 5 give acos((9 + 16 − 25) / 24) = 90°.
     * The end point is then placed at the wall's length from the start, at 180 + alignWall's
     * direction ± the angle, with the sign chosen by isWithinAngleRange.
     */
    private void editAngelSOk_() {
        float wall = Arith.round(kCanvas.house.currentWall.wallLength, 1);
        // An angle that cannot be parsed falls back to 90.
        float ang = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 90);
        Log.v("Angle1", Et2.getText().toString() + ":" + ang);
        float awall = Arith.round(kCanvas.alignWall.wallOri, 1);
        float wall_c = Arith.round(DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale, 1);
        Log.v("Angle1_c", Et1.getText().toString() + ":" + wall_c);
        float awall_c = Arith.round(kCanvas.alignWall.wallLength, 1);
        Log.v("angleS", angle + "");
        if (angle == 1) {
            // Triangle inequality on all three pairs. Sides 1, 2 and 5 fail because 1 + 2 < 5, so
            // the menus reopen and nothing moves.
            if (awall_c + wall > wall_c && awall_c + wall_c > wall && wall + wall_c > awall_c) {
                double db = Math.acos(
                        (wall * wall + awall_c * awall_c - wall_c * wall_c) / (2 * wall * awall_c)) * 180 / Math.PI;
                ang = (float) db;
            } else {
                editormenu.setVisibility(View.VISIBLE);
                RightTopPerformClick();
                DisplayUtil.showToast("长度未符合构成三角形");
                return;
            }
        }

        if (DrawUtils.isWithinAngleRange(kCanvas.alignWall.centerStartPoint, kCanvas.house.currentWall.centerStartPoint, kCanvas.house.currentWall.centerEndPoint)) {
            kCanvas.house.currentWall.centerEndPoint = DrawUtils.offsetPoint(kCanvas.house.currentWall.centerStartPoint, wall, 180 + awall + ang);
        } else {
            kCanvas.house.currentWall.centerEndPoint = DrawUtils.offsetPoint(kCanvas.house.currentWall.centerStartPoint, wall, 180 + awall - ang);
        }

        controller.getLineIndexByFlag(kCanvas.house.currentWall.lineIndexInroom_1, true);
        controller.updateWallGeometry(kCanvas.house.houseWalls);
        kCanvas.saveHistory();
        kCanvas.invalidate();
    }

    /**
     * End-side twin of editAngelSOk_: it moves the start point instead, measuring from the end at
     * alignWall's direction + 360 ± the angle, and uses the wallLength_1 values. It also reopens
     * the menus and unifies the room walls before saving.
     */
    private void editAngelEOk_() {
        float wall = Arith.round(DrawUtils.parseFloatOrDefault(String.valueOf(kCanvas.house.currentWall.wallLength_1), 0) / Constant.scale, 1);
        Log.v("Angle1_A", Et1.getText().toString() + ":" + wall);
        float ang = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 90);

        float awall = Arith.round(kCanvas.alignWall.wallOri, 1);
        float wall_c = Arith.round(DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale, 1);
        float awall_c = Arith.round(kCanvas.alignWall.wallLength_1, 1);
        Log.v("angleE", angle + "");
        if (angle == 1) {
            if (awall_c + wall > wall_c && awall_c + wall_c > wall && wall + wall_c > awall_c) {
                double db = Math.acos(
                        (wall * wall + awall_c * awall_c - wall_c * wall_c) / (2 * wall * awall_c)) * 180 / Math.PI;
                ang = (float) db;
            } else {
                DisplayUtil.showToast("长度未符合构成三角形");
                return;
            }
        }
        if (DrawUtils.isWithinAngleRange(kCanvas.alignWall.centerEndPoint, kCanvas.house.currentWall.centerEndPoint, kCanvas.house.currentWall.centerStartPoint)) {
            kCanvas.house.currentWall.centerStartPoint = DrawUtils.offsetPoint(kCanvas.house.currentWall.centerEndPoint, wall, awall + 180 + ang + 180);
        } else {
            kCanvas.house.currentWall.centerStartPoint = DrawUtils.offsetPoint(kCanvas.house.currentWall.centerEndPoint, wall, awall + 180 - ang + 180);
        }
        editormenu.setVisibility(View.VISIBLE);
        RightTopPerformClick();
        controller.getLineIndexByFlag(kCanvas.house.currentWall.lineIndexInroom_1, false);
        controller.updateWallGeometry(kCanvas.house.houseWalls);
        controller.unifyRoomWalls(kCanvas.house);
        kCanvas.saveHistory();
        kCanvas.invalidate();
    }


    /**
     * Wall save, wrapped so that a failure shows a toast.
     */
    void WallSelected() {
        try {
            editWallLengthOk();
        } catch (Exception e) {
            DisplayUtil.showToast("edit wall erro");
        }
    }

    void DoorSelected() {
        editDoorOk_();
    }

    /**
     * Picks the window save by keypad type: Window, groundWindow or PiaoWindow.
     */
    void WindowSelected() {
        if (keyboardOKType == KeyboardOKType.Window) {
            editWindowOk_();
        }
        if (keyboardOKType == KeyboardOKType.groundWindow) {
            editGroundWindowOk_();
        }
        if (keyboardOKType == KeyboardOKType.PiaoWindow) {
            editPiaoWindowOk_();
        }
    }

    void BeamSelected() {
        editBeamOk_();
    }

    void PillarcSelected() {
        try {
            edtiPillarcOk_();
        } catch (Exception e) {
            DisplayUtil.showToast("wall remark erro");
        }
    }

    void PillarrSelected() {
        try {
            editPillarrOk_();
        } catch (Exception e) {
            DisplayUtil.showToast("wall remark erro");
        }
    }

    private void edtiLandRemarkrOk_() {
        float x = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.scale;
        float y = DrawUtils.parseFloatOrDefault(Et4.getText().toString(), 0) / Constant.scale;
        float h = DrawUtils.parseFloatOrDefault(Et5.getText().toString(), 0) / Constant.scale;
        float xh = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        float yh = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        kCanvas.selectedRoomObject.setLength(x);
        kCanvas.selectedRoomObject.setWidth(y);
        kCanvas.selectedRoomObject.setHeight(h);
        kCanvas.selectedRoomObject.setMargin_1(xh);
        kCanvas.selectedRoomObject.setName("地标");
        kCanvas.selectedRoomObject.setMargin_2(yh);
        kCanvas.selectedRoomObject.refreshGroundPoint(0);
        kCanvas.selectedRoomObject.isSelected = false;
        kCanvas.selectedRoomObject = null;
        controller.setActionType(ActionType.move);
        kCanvas.invalidate();
        kCanvas.saveHistory();
    }

    /**
     * Named rectangular ground signs keep their size: only the margins from Et1 and Et2 are
     * applied, and a toast says length and width cannot be changed.
     */
    private void edtiLandRemarkrOk_F() {
        float margin1 = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        float margin2 = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;

        Et3.setClickable(false);
        Et4.setClickable(false);

        kCanvas.selectedRoomObject.setMargin_1(margin1);
        kCanvas.selectedRoomObject.setMargin_2(margin2);

        kCanvas.selectedRoomObject.refreshGroundPoint(0);
        kCanvas.selectedRoomObject.isSelected = false;
        kCanvas.selectedRoomObject = null;
        controller.setActionType(ActionType.move);
        kCanvas.invalidate();
        kCanvas.saveHistory();

        To("长宽不允许修改");
    }

    /**
     * Generic rectangular ground sign: Et3 and Et4 go to length and width, and Et1 and Et2 to the
     * margins.
     */
    private void editWallRemarkOk_Fang() {
        float x = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.scale;
        float y = DrawUtils.parseFloatOrDefault(Et4.getText().toString(), 0) / Constant.scale;
        float xh = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        float yh = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        kCanvas.selectedRoomObject.setLength(x);
        kCanvas.selectedRoomObject.setWidth(y);
        kCanvas.selectedRoomObject.setMargin_1(xh);
        kCanvas.selectedRoomObject.setMargin_2(yh);
        kCanvas.selectedRoomObject.refreshGroundPoint(0);
        kCanvas.selectedRoomObject.isSelected = false;
        kCanvas.selectedRoomObject = null;
        controller.setActionType(ActionType.move);
        kCanvas.invalidate();
        kCanvas.saveHistory();
    }

    /**
     * Generic circular ground sign: Et3 goes to setWidth, and Et1 and Et2 to the margins.
     */
    private void editWallRemarkOk_yuan() {
        float diameh = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.scale;
        float xh = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        float yh = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        kCanvas.selectedRoomObject.setWidth(diameh);
        kCanvas.selectedRoomObject.setMargin_1(xh);
        kCanvas.selectedRoomObject.setMargin_2(yh);
        kCanvas.selectedRoomObject.refreshGroundPoint(0);
        kCanvas.selectedRoomObject.isSelected = false;
        kCanvas.selectedRoomObject = null;
        controller.setActionType(ActionType.move);
        kCanvas.invalidate();
        kCanvas.saveHistory();
    }

    /**
     * WallMark_1 save: Et1 is the margin, Et2 the length, Et3 the width and Et4 the height above
     * ground. Base and drawn points are rebuilt.
     */
    private void editWallRemarkOk_() {
        float x = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        float y = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.scale;
        float z = DrawUtils.parseFloatOrDefault(Et4.getText().toString(), 0) / Constant.scale;
        float dis = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        kCanvas.selectedRoomObject.setLength(x);
        kCanvas.selectedRoomObject.setWidth(y);
        kCanvas.selectedRoomObject.setMargin_1(dis);
        kCanvas.selectedRoomObject.setHeightFromGround(z);
        kCanvas.selectedRoomObject.initBasePoint();
        kCanvas.selectedRoomObject.refreshPoint();
        kCanvas.selectedRoomObject.isSelected = false;
        kCanvas.selectedRoomObject = null;
        controller.setActionType(ActionType.move);
        kCanvas.invalidate();
        kCanvas.saveHistory();
    }

    /**
     * Generic rectangular wall sign: Et3 goes to setWidth, Et2 to setLength and Et1 to the margin.
     */
    private void editWallRemarkOk_2_F() {
        float x1 = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.scale;
        float y1 = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        float dis = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        kCanvas.selectedRoomObject.setWidth(x1);
        kCanvas.selectedRoomObject.setLength(y1);
        kCanvas.selectedRoomObject.setMargin_1(dis);
        kCanvas.selectedRoomObject.initBasePoint();
        kCanvas.selectedRoomObject.refreshPoint();
        kCanvas.selectedRoomObject.isSelected = false;
        kCanvas.selectedRoomObject = null;
        controller.setActionType(ActionType.move);
        kCanvas.invalidate();
        kCanvas.saveHistory();
    }

    /**
     * Generic circular wall sign: Et2 sets both length and width, which keeps it round, and Et1 is
     * the margin.
     */
    private void editWallRemarkOk_2_Y() {
        float y1 = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        float dis = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;
        kCanvas.selectedRoomObject.setLength(y1);
        kCanvas.selectedRoomObject.setWidth(y1);
        kCanvas.selectedRoomObject.setMargin_1(dis);
        kCanvas.selectedRoomObject.initBasePoint();
        kCanvas.selectedRoomObject.refreshPoint();
        kCanvas.selectedRoomObject.isSelected = false;
        kCanvas.selectedRoomObject = null;
        controller.setActionType(ActionType.move);
        kCanvas.invalidate();
        kCanvas.saveHistory();
    }

    /**
     * Named wall signs under WallMark_2 keep their size: only the Et1 margin is applied.
     */
    private void editWallRemarkOk_2() {
        float x = DrawUtils.parseFloatOrDefault(Et2.getText().toString(), 0) / Constant.scale;
        float y = DrawUtils.parseFloatOrDefault(Et3.getText().toString(), 0) / Constant.scale;
        float dis = DrawUtils.parseFloatOrDefault(Et1.getText().toString(), 0) / Constant.scale;

        Et2.setClickable(false);
        Et3.setClickable(false);

        kCanvas.selectedRoomObject.setMargin_1(dis);
        kCanvas.selectedRoomObject.initBasePoint();
        kCanvas.selectedRoomObject.refreshPoint();
        kCanvas.selectedRoomObject.isSelected = false;
        kCanvas.selectedRoomObject = null;
        controller.setActionType(ActionType.move);
        kCanvas.invalidate();
        kCanvas.saveHistory();
    }

    void LandmarkrSelected() {
        try {
            edtiLandRemarkrOk_();
        } catch (Exception e) {
            DisplayUtil.showToast("wall land remark erro");
        }
    }

    /**
     * Generic rectangular signs get the full edit, and named rectangular types only their margins.
     */
    void LandmarkrSelected_F() {
        try {
            if (kCanvas.selectedRoomObject.groundtype == LFGroundSignType.GroundSignRect) {
                editWallRemarkOk_Fang();
            } else {
                edtiLandRemarkrOk_F();
            }

        } catch (Exception e) {
            DisplayUtil.showToast("wall land remark erro");
        }
    }

    /**
     * Generic circular signs get the full edit, and named circular types only their margins.
     */
    void LandmarkcSelected() {
        try {
            if (kCanvas.selectedRoomObject.groundtype == LFGroundSignType.GroundSignCircle) {
                editWallRemarkOk_yuan();
            } else {
                edtiLandRemarkcOk_();
            }

        } catch (Exception e) {
            DisplayUtil.showToast("wall land remark erro");
        }
    }

    void WallMarkSelected() {
        try {
            editWallRemarkOk_();
        } catch (Exception e) {
            DisplayUtil.showToast("wall remark erro");
        }
    }

    /**
     * Generic circle and rect wall signs get their own saves, and every named type only its
     * margin.
     */
    void WallMarkSelected_2() {
        try {
            if (kCanvas.selectedRoomObject.wallSignType == LFWallSignType.WallSignCircle) {
                editWallRemarkOk_2_Y();
            } else if (kCanvas.selectedRoomObject.wallSignType == LFWallSignType.WallSignRect) {
                editWallRemarkOk_2_F();
            } else {
                editWallRemarkOk_2();
            }

        } catch (Exception e) {
            DisplayUtil.showToast("wall remark erro");
        }
    }


	/**
	 * 角度修改
	 */
	void AngleSelected(){
		// Chooses the start-side or end-side edit from kCanvas.isStartSide. The keypad is hidden
		// whether the edit succeeds, stops at the triangle check or throws.
		try {
			if (kCanvas.isStartSide) {
				editAngelSOk_();
			} else {
				editAngelEOk_();
			}

			controller.hideMenu(keybordLayout, R.anim.animation_right_out);
		}catch (Exception e){
			DisplayUtil.showToast("edit wall angle erro");
			controller.hideMenu(keybordLayout, R.anim.animation_right_out);
		}
	}

	/**
	 * 点击全部操作图标
	 */
	void RightTopPerformClick(){
		// Because ischek is set to true first, this takes the closing branch: the main menu is
		// hidden, the button icon reset, the view menu hidden when ischek2 is set, and ischek ends
		// false.
		ischek = true;
		myIsSelected(mDraw2_rit_menu1);
		if (!ischek) {
			mDraw2_menu1.setVisibility(View.VISIBLE);
			mDraw2_rit_menu1.setBackgroundResource(R.drawable.ba_true);
		} else {
			mDraw2_menu1.setVisibility(View.GONE);
			mDraw2_rit_menu1.setBackgroundResource(R.drawable.ba_false);
			if (ischek2) {
				mDraw2_menu2.setVisibility(View.GONE);
			}
		}
		ischek = !ischek;
	}

	/**
	 * 显示墙的长度修改菜单
	 */
	public void showWallEditorMenu(){
		// Wall selection shows all five editor items and sets Wall mode. Unlike
		// showNormalEditorMenu, it leaves the main menu as it is.
		editormenu.setVisibility(View.VISIBLE);
		ll_editor.setVisibility(View.VISIBLE);
		ll_photo.setVisibility(View.VISIBLE);
		ll_delete.setVisibility(View.VISIBLE);
		ll_elevation.setVisibility(View.VISIBLE);
		ll_angle.setVisibility(View.VISIBLE);
		keyboardOKType = KeyboardOKType.Wall;
	}

	/**
	 * 显示正常编辑菜单
	 */
	public void showNormalEditorMenu(KeyboardOKType keyboardOKType,LFRoomObject roomObject){
		// Used for every non-wall object: keeps roomObject for itemEditorClick, shows only the
		// edit and delete items and collapses the main menu through RightTopPerformClick.
		this.roomObject = roomObject;
		this.keyboardOKType = keyboardOKType;	//根据不同类型，设置对应的输入框
		ll_editor.setVisibility(View.VISIBLE);
		ll_photo.setVisibility(View.GONE);
		ll_delete.setVisibility(View.VISIBLE);
		ll_elevation.setVisibility(View.GONE);
		ll_angle.setVisibility(View.GONE);
		editormenu.setVisibility(View.VISIBLE);
		RightTopPerformClick();
	}

	/**
	 * Must run before anything shows the editor menu. doOnCreat calls it right after the keypad
	 * setup.
	 */
	public void editorMenuInit(){

		ll_editor = (LinearLayout)findViewById(R.id.ll_editor);
		ll_photo = (LinearLayout)findViewById(R.id.ll_photo);
		ll_delete = (LinearLayout)findViewById(R.id.ll_delete);
		ll_elevation = (LinearLayout)findViewById(R.id.ll_elevation);
		ll_angle = (LinearLayout)findViewById(R.id.ll_angle);
		editormenu = (FrameLayout)findViewById(R.id.editormenu);
	}

	/**
	 * true shows the editor with only the delete item. false hides the whole editor together with
	 * the text panel wenben.
	 */
	public void showDeleteIcon(boolean show){
		if(show){
			editormenu.setVisibility(View.VISIBLE);
			ll_delete.setVisibility(View.VISIBLE);

			ll_editor.setVisibility(View.GONE);
			ll_photo.setVisibility(View.GONE);
			ll_angle.setVisibility(View.GONE);
			ll_elevation.setVisibility(View.GONE);
		}else{
			wenben.setVisibility(View.GONE);
			ll_delete.setVisibility(View.GONE);
			ll_editor.setVisibility(View.GONE);
			ll_photo.setVisibility(View.GONE);
			ll_angle.setVisibility(View.GONE);
			editormenu.setVisibility(View.GONE);
			ll_elevation.setVisibility(View.GONE);
		}
	}

	/**
	 * 隐藏家具相关的菜单
	 */
	public void dismissFurniterWind(){
		// Hides the tool buttons, the parts menus and the furniture list where they are showing.
		if(title_btn_layout.getVisibility() == View.VISIBLE){
			title_btn_layout.setVisibility(View.GONE);
		}
		if(mBujian_menu_mclzb.getVisibility() == View.VISIBLE){
			mBujian_menu_mclzb.setVisibility(View.GONE);
		}
		if(mBujian_menu2.getVisibility() == View.VISIBLE){
			mBujian_menu2.setVisibility(View.GONE);
		}
		if(FListRecyclerView.getVisibility() == View.VISIBLE){
			FListRecyclerView.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置角度修改键盘
	 */
	public void setAngleKeyboard(){
		// Opens the keypad in Angle mode with the hypotenuse and angle from initIntersectionWall_1
		// or _9. isMetters is false because the length is already multiplied by
		// Constant.scaleRatio here.
		keyboardOKType = KeyboardOKType.Angle;
		controller.showMenu(keybordLayout, R.anim.animation_right_in);
		String[] ss = {"斜边","角度"};
		Float[] fs= {edgeLen_*Constant.scaleRatio,angelValue_};
		Log.v("anglekeyValue",edgeLen_+":"+angelValue_);
		setKeyboardValue(ss,fs,false);
		editormenu.setVisibility(View.GONE);
	}

	/**
	 * Edit item: asks the canvas to fill the keypad for the current mode, passing roomObject where
	 * needed, hides the editor menu and re-runs initKeyboardTopMenu.
	 */
	void itemEditorClick(LinearLayout ll){
		if(ll.equals(ll_editor)){
			if(keyboardOKType == KeyboardOKType.Wall){
				kCanvas.setWallKeyboard();
				editormenu.setVisibility(View.GONE);
				ll_room_name_2_2.setVisibility(View.GONE);
				initKeyboardTopMenu();
			}
			if(keyboardOKType == KeyboardOKType.Door){
				kCanvas.setDoorKeyboard();
				editormenu.setVisibility(View.GONE);
				initKeyboardTopMenu();
			}
			if(keyboardOKType == KeyboardOKType.Window){
				kCanvas.setWindowKeyboard();
				editormenu.setVisibility(View.GONE);
				initKeyboardTopMenu();
			}
			if(keyboardOKType == KeyboardOKType.groundWindow){
				kCanvas.setGroundWindowKeyboard();
				editormenu.setVisibility(View.GONE);
				initKeyboardTopMenu();
			}
			if(keyboardOKType == KeyboardOKType.PiaoWindow){
				kCanvas.setPiaoWindowKeyboard();
				editormenu.setVisibility(View.GONE);
				initKeyboardTopMenu();
			}
			if(keyboardOKType == KeyboardOKType.PillarC){
				kCanvas.setPillarCKeyboard(roomObject);
				editormenu.setVisibility(View.GONE);
				initKeyboardTopMenu();
			}
			if(keyboardOKType == KeyboardOKType.PillarR){
				kCanvas.setPillarRKeyboard(roomObject);
				editormenu.setVisibility(View.GONE);
				initKeyboardTopMenu();
			}
			if(keyboardOKType == KeyboardOKType.Beam){
				kCanvas.setBeamKeyboard2(roomObject);
				editormenu.setVisibility(View.GONE);
				initKeyboardTopMenu();
			}
			if(keyboardOKType == KeyboardOKType.WallMark_1){
				kCanvas.setWallMarkKeyboard1(roomObject);
				editormenu.setVisibility(View.GONE);
				ll_room_name_2_2.setVisibility(View.GONE);
				initKeyboardTopMenu();
			}
			if(keyboardOKType == KeyboardOKType.WallMark_2){
				// Wall signs under WallMark_2 use the circle keypad only for the generic circle
				// type.
				if(kCanvas.selectedRoomObject.wallSignType == LFWallSignType.WallSignCircle){
					kCanvas.setWallMarkKeyboard2_yuan(roomObject);
					initKeyboardTopMenu();
				}else{
					kCanvas.setWallMarkKeyboard2(roomObject);
					initKeyboardTopMenu();
				}
				editormenu.setVisibility(View.GONE);
				ll_room_name_2_2.setVisibility(View.GONE);
				initKeyboardTopMenu();
			}
			if(keyboardOKType == KeyboardOKType.LandMarkR_1){
				kCanvas.setLandMarkRKeyboard2(roomObject);
				editormenu.setVisibility(View.GONE);
				ll_room_name_2_2.setVisibility(View.GONE);
				initKeyboardTopMenu();
			}
			if(keyboardOKType == KeyboardOKType.LandMarkC_2){
				kCanvas.setLandMarkCKeyboard2(roomObject);
				editormenu.setVisibility(View.GONE);
				ll_room_name_2_2.setVisibility(View.GONE);
				initKeyboardTopMenu();
			}
		}
	}

	/**
	 * Photos are only offered for walls. A failure to open the photo list is logged.
	 */
	void itemPhotoClick(LinearLayout ll){
		if(ll.equals(ll_photo) && keyboardOKType == KeyboardOKType.Wall){
			try {
				enterBitmapLabelList();
			}catch (Exception e){
				Log.v("enterBitmapLabelList",e.toString());
			}
		}
	}
	/**
	 * Elevation item: needs at least two facades from queryFacadewall, then waits for a label
	 * pick. The pick starts FacadeWallActivity with request 311 and the chosen mode and clears the
	 * wall selection; the edited result returns through onActivityResult.
	 */
	void itemFacadewallClick(LinearLayout ll){
		if(ll.equals(ll_elevation)){
			final List walls = kCanvas.house.currentWall.queryFacadewall(kCanvas);
			if(walls.size() < 2){
				DisplayUtil.showToast("噢噢，出错了");
				return;
			}
			kCanvas.setOnLabelClick(new KCanvas.onLabelClick() {
				@Override
				public void onLabelSelected(int position) {
					Intent i = new Intent(DrawActivity.this,FacadeWallActivity.class);
					Bundle b = new Bundle();
					b.putSerializable("facadeNei", (Serializable)walls.get(0));
					b.putSerializable("facadeWai", (Serializable)walls.get(1));
					i.putExtra("facadeMode",position);
					i.putExtras(b);
					startActivityForResult(i,311);
					kCanvas.house.currentWall.cleanLenLabelRect();
					kCanvas.house.currentWall.isSelected =false;
					kCanvas.house.currentWall = null;
					controller.setActionType(ActionType.move);
				}
			});

			kCanvas.postInvalidate();
		}
	}

	/**
	 * Wall mode deletes the current wall, and anything else goes through deleteObject. The parts
	 * menus are closed afterwards in both cases.
	 */
	void itemDeleteClick(LinearLayout ll){
		if(ll.equals(ll_delete)){
			if(keyboardOKType == KeyboardOKType.Wall){
				try {
					deleteWall(kCanvas.house.currentWall);
				}catch (Exception e){
					DisplayUtil.showToast("delete wall erro");
				}
				editormenu.setVisibility(View.GONE);
			}else{
				deleteObject();
			}
		}
		if(mBujian_menu_mclzb.getVisibility() == View.VISIBLE){
			mBujian_menu_mclzb.setVisibility(View.GONE);
			qiangbiao_menu.setVisibility(View.GONE);
			door_menu.setVisibility(View.GONE);
			windon_menu.setVisibility(View.GONE);
			liang_menu.setVisibility(View.GONE);
			dibiao_menu.setVisibility(View.GONE);
			zhu_menu.setVisibility(View.GONE);
		}
	}
	/**
	 * The room-limited search runs only when roomIndex_1 points at an existing room. Walls without
	 * a room, or with an index out of range, search the whole house. Without an alignWall the
	 * angle keypad is refused.
	 */
	void itemAngleClick(LinearLayout ll){
		if(ll.equals(ll_angle)){
			if(kCanvas.house.currentWall == null){
				return;
			}
			if(kCanvas.house.currentWall.roomIndex_1 != -1) {
				if (kCanvas.house.currentWall.roomIndex_1 >= kCanvas.house.houseRooms.size()) {
					initIntersectionWall_1();
				} else {
					initIntersectionWall_9();
				}
			}else{
				initIntersectionWall_1();
			}
			if(kCanvas.alignWall !=null) {
				setAngleKeyboard();
				kCanvas.invalidate();
			}else{
				DisplayUtil.showToast("当前墙不支持角度修改");
			}

		}
	}


	/**
	 * Click handler for editor-menu rows: clicks each child, then offers the row to all five item
	 * handlers, each of which acts only on its own row.
	 */
	public void linearLayoutClick(View v){
		LinearLayout ll = ((LinearLayout)v);
		for(int i=0;i<ll.getChildCount();i++){
			ll.getChildAt(i).performClick();
		}

		itemEditorClick(ll);
		itemDeleteClick(ll);
		itemAngleClick(ll);
		itemPhotoClick(ll);
		itemFacadewallClick(ll);
	}


	/**
	 * Task callbacks from TaskFactory.startAsync. Completed saves need no follow-up here.
	 */
	@Override
	public void onTaskCompleted(Task<?> task) {

	}

	@Override
	public void onAllTaskCompleted() {

	}

	/**
	 * Returns true for every key without calling super, so the default key handling is skipped,
	 * including the back key's.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return true;
	}

	/**
	 * Returns null for any input.
	 */
	public String saveHouseScreenshot(String s) {
		return null;
	}

	@NotProguard
	public void Bluetooth() {}

	/**
	 * Called by the beam tap and by the French-window tap.
	 */
	@NotProguard
	public void addLiang() {}

	/**
	 * Called after the arc tool is chosen or refused.
	 */
	@NotProguard
	public void arc() {}

	/**
	 * Called after undo has run.
	 */
	@NotProguard
	public void backup() {}

	@NotProguard
	public void biGua() {}

	/**
	 * Called after CAD mode is turned on.
	 */
	@NotProguard
	public void cad() {}

	/**
	 * Called when close is tapped on a plan with no walls.
	 */
	@NotProguard
	public void closeEmpty() {}

	@NotProguard
	public void diCha() {}

	@NotProguard
	public void diLou() {}

	/**
	 * Called when the door category opens.
	 */
	@NotProguard
	public void door() {}

	@NotProguard
	public void door_1() {}

	@NotProguard
	public void door_2() {}

	@NotProguard
	public void door_tui() {}

	/**
	 * Called after the drag button has set the action type.
	 */
	@NotProguard
	public void drag() {}

	@NotProguard
	public void furniture() {}

	@NotProguard
	public void furniture_cw() {}

	@NotProguard
	public void furniture_kct() {}

	@NotProguard
	public void furniture_ws() {}

	@NotProguard
	public void grouSign() {}

	/**
	 * Called after the help screen is started.
	 */
	@NotProguard
	public void help() {}

	@NotProguard
	public void huxing() {}

	@NotProguard
	public void kongDiao() {}

	@NotProguard
	public void liang() {}

	/**
	 * Called after the line tool is chosen or refused.
	 */
	@NotProguard
	public void line() {}

	/**
	 * Called after the 3D save attempt.
	 */
	@NotProguard
	public void m3d() {}

	@NotProguard
	public void maTong() {}

	/**
	 * Called when measure mode is chosen, before the redraw is posted.
	 */
	@NotProguard
	public void measure() {}

	@NotProguard
	public void menJin() {}

	@NotProguard
	public void mendong() {}

	/**
	 * Called after the plan is fitted into view and any drawing mode is left.
	 */
	@NotProguard
	public void middle() {}

	@NotProguard
	public void nuanQi() {}

	@NotProguard
	public void off() {}

	@NotProguard
	public void pillar() {}

	@NotProguard
	public void pillerBao() {}

	@NotProguard
	public void pillerC() {}

	@NotProguard
	public void pillerF() {}

	@NotProguard
	public void pillerFeng() {}

	@NotProguard
	public void pillerLou() {}

	@NotProguard
	public void qiangCha() {}

	@NotProguard
	public void qiangDian() {}

	@NotProguard
	public void ranQi() {}

	/**
	 * Called after redo has run.
	 */
	@NotProguard
	public void recover() {}

	@NotProguard
	public void rect() {}

	/**
	 * Called both when the reset panel opens and after a confirmed reset.
	 */
	@NotProguard
	public void reset() {}

	@NotProguard
	public void ruoCha() {}

	@NotProguard
	public void ruoDian() {}

	/**
	 * Called after the settings screen is started.
	 */
	@NotProguard
	public void setting() {}

	@NotProguard
	public void shangShui() {}

	/**
	 * Called before the view menu toggles.
	 */
	@NotProguard
	public void shitu() {}

	@NotProguard
	public void shuiBiao() {}

	/**
	 * Called before the house is saved for the statistics screen.
	 */
	@NotProguard
	public void statis() {}

	@NotProguard
	public void wallShangShui() {}

	@NotProguard
	public void wallSign() {}

	@NotProguard
	public void window() {}

	@NotProguard
	public void window_piao() {}

	@NotProguard
	public void window_pu() {}

	@NotProguard
	public void xiaShui() {}

	@NotProguard
	public void yakou() {}

	/**
	 * On finger-up it clears the remark or room-name field, or makes the touched keypad field the
	 * selected one. Clearing the display and then calling setKeyboardTvValue writes an empty
	 * string into that field, so touching a field empties it and digits start fresh.
	 */
	class OnMOnTouchListener implements View.OnTouchListener{

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if(event.getAction()==MotionEvent.ACTION_UP){
				int id = v.getId();
				if(id == R.id.et_remark){
					et_remark.setText("");
				}else if(id == R.id.et_room_name){
					et_room_name.setText("");
				}else if(id == R.id.Et1){
					Et1.setSelection(Et1.length());
					selectedEt=Et1;
					measureTv.setText("");
					setKeyboardTvValue();
				}else if(id == R.id.Et2){
					Et2.setSelection(Et2.length());
					selectedEt=Et2;
					measureTv.setText("");
					setKeyboardTvValue();
				}else if(id == R.id.Et3){
					Et3.setSelection(Et3.length());
					selectedEt=Et3;
					measureTv.setText("");
					setKeyboardTvValue();
				}else if(id == R.id.Et4){
					Et4.setSelection(Et4.length());
					selectedEt=Et4;
					measureTv.setText("");
					setKeyboardTvValue();
				}else if(id == R.id.Et5){
					Et5.setSelection(Et5.length());
					selectedEt=Et5;
					measureTv.setText("");
					setKeyboardTvValue();
				}else if(id == R.id.Et6){
					Et6.setSelection(Et6.length());
					selectedEt=Et6;
					measureTv.setText("");
					setKeyboardTvValue();
				}
				// In Angle mode the touched field also sets angle: Et1 solves from the side length
				// (1), and Et2 uses the typed angle (0).
				if(keyboardOKType == KeyboardOKType.Angle){
					if(selectedEt.equals(Et1)){
						angle = 1;
					}
					if(selectedEt.equals(Et2)){
						angle = 0;
					}
					Log.v("selectedEt3",selectedEt.toString());
				}
			}
			kCanvas.invalidate();
			// Returns false so the EditText still handles the touch itself.
			return false;
		}
	}

	/**
	 * Lets the canvas open the length keypad for a ground label.
	 */
	public void LFGroundLabelClick(){
		kCanvas.showLengthKeyboard();
	}

	/**
	 * Opens the photo list for the current wall, passing its photos, the house UUID, the user id
	 * and this activity's name. Updated photos reach the current wall when a GetPhotosEvent
	 * arrives.
	 */
	private void enterBitmapLabelList(){
		Intent intent = new Intent();
		intent.setClass(DrawActivity.this, BitmapLabelListActivity.class);
		Bundle b = new Bundle();
		b.putSerializable("photos",(Serializable) kCanvas.house.currentWall.wallPhotos);
		intent.putExtras(b);
		intent.putExtra("HouseUUID",kCanvas.house.houseUUID);
		intent.putExtra(getString(R.string.activity_from), "DrawActivity");
		intent.putExtra("userID",userID);
		startActivity(intent);
	}
}
