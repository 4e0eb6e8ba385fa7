package com.kc.libtest.draw;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.gplibs.task.TaskEventListener;
import com.kc.libtest.NotProguard;
import com.kc.libtest.draw.checkkey.LFKeyCheckActivity;
import com.kc.libtest.draw.customview.CustomProgressDialog;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.customview.backKCanvas;
import com.kc.libtest.draw.obj.LFGroundSign;
import com.kc.libtest.draw.obj.LFRoomObject;
import com.kc.libtest.draw.obj.LFWallSign;
import com.kc.libtest.draw.utils.DrawController;
import com.kc.libtest.draw.utils.KeyboardUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * 绘图界面的主界面
 */
@NotProguard
public class DrawActivity extends LFKeyCheckActivity implements View.OnClickListener, TaskEventListener {
    @NotProguard
    public interface PermissionListener {
        void onGranted();
        void onDenied(List<String> deniedPermission);
    }
    /**
     * Inner, non-static receiver: it posts through the enclosing activity's handler, so it can
     * only be built from a DrawActivity instance.
     */
    public class DeviceReutnDataRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            // Only this action is handled; broadcasts with any other action are dropped without
            // effect.
            if (intent.getAction().equals("bletooth_senddata_action")) {
                // Bundle.getString yields null when the "resultData" extra is absent, so the
                // posted message may carry a null payload.
                String BluetoothData = bundle.getString("resultData");
                //找到了想要的数据
                Message message = handler.obtainMessage(BLE_DATA_RECIVE);
                // The handler must cast obj back to String.
                message.obj = BluetoothData;
                handler.sendMessage(message);
            }

        }
    }

    /**
     * Message codes for the handlers. Each value must stay distinct from the others, or a handler
     * switching on the code will mix up the events.
     */
    public static final int BLE_CONNECTIING = 1;
    public static final int BLE_CONNECT_SUCESS = 2;
    public static final int BLE_DATA_RECIVE = 3;
    /**
     * Negative so it stays apart from the positive Bluetooth codes above.
     */
    public static final int CLOSE_POPWINDOW = -1; //关闭门窗等弹出框

    /**
     * Static, so one listener is shared by every instance of the activity, and setting a new one
     * replaces the old one.
     */
    private static PermissionListener mListener;
    /**
     * Request codes that tell permission results apart in the callback. The two must differ.
     */
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION = 1077;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    private HouseSaveUtils saveUtils;

    public KCanvas kCanvas;
    LFRoomObject roomObject;
    public DrawController controller;
    public LinearLayout title_arc, title_rect, title_line, title_move;//编辑的四个基本操作
    public LinearLayout measure,  title_btn_layout;
    public RelativeLayout measure_rel;//测量
    private TextView tvTopBar;
    Toolbar mToolbar;
    private boolean destroyed;

    public EditText Et1, Et2, Et3, Et4, Et5, Et6;
    private RecyclerView FListRecyclerView;
    TextView Tv1, Tv2, Tv3, Tv4, Tv5, Tv6, Tv7;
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
    float edgeLen_;
    public FrameLayout editormenu;
    EditText etSelect;
    public EditText et_remark, et_room_name;
    private EditText et_room_name2;
    public LinearLayout fangjian_mune;
    private LinearLayout furniture_cw, furniture_kct;
    public LinearLayout furniture_menu;
    private LinearLayout furniture_ws;
    Handler kCanvasHandler;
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
     * Three titles, one for each tab.
     */
    private String[] title = {"\u95e8", "\u7a97", "\u66f4\u591a"};
    private int mTopBarHeight = 0;
    /**
     * Zero-based index of the selected entry, starting at the first one.
     */
    private int mCurrentPosition = 0;
    public int screenWidth = 0;
    public int screenHeight = 0;
    private boolean ischek = false;
    private boolean ischek2 = false;
    private boolean isGongju = false;
    private View mView = null;
    private TextView topTextView = null;
    private String ViewDrawableBaseName = "";
    private boolean T = true;
    public boolean isWall = false;
}
