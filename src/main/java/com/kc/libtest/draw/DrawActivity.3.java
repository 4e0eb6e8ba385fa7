package com.kc.libtest.draw;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import com.gplibs.task.TaskEventListener;
import com.kc.libtest.NotProguard;
import com.kc.libtest.R;
import com.kc.libtest.adapter.FangmAdapter;
import com.kc.libtest.adapter.FangmAdapter2;
import com.kc.libtest.adapter.FangmAdapter3;
import com.kc.libtest.adapter.FangmAdapter4;
import com.kc.libtest.adapter.FangmAdapter5;
import com.kc.libtest.adapter.FangmAdapter6;
import com.kc.libtest.draw.checkkey.LFKeyCheckActivity;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.customview.MyGridView;
import com.kc.libtest.draw.customview.backKCanvas;
import com.kc.libtest.draw.utils.DisplayUtil;
import com.kc.libtest.draw.utils.DrawController;

@NotProguard
public class DrawActivity extends LFKeyCheckActivity implements View.OnClickListener, TaskEventListener {
    private RecyclerView FListRecyclerView;
    public backKCanvas back_canvas;
    /**
     * 绘图类
     */
    public DrawController controller;
    private ScrollView dibiao_menu;
    private LinearLayout doorDan;
    private LinearLayout doorShuang;
    private LinearLayout doorTui;
    private ScrollView door_menu;
    public FrameLayout draw2_Bluetooth;
    public TextView draw2_close;
    public TextView draw2_drag;
    public TextView draw2_middle;
    public TextView draw2_recover;
    public TextView draw2_reset;
    public TextView draw_backup;
    public FrameLayout draw_help;
    public FrameLayout draw_setting;
    public LinearLayout draw_statis;
    public LinearLayout draw_threed;
    public EditText et_remark;
    public EditText et_room_name;
    private EditText et_room_name2;
    public LinearLayout fangjian_mune;
    private LinearLayout furniture_cw;
    private LinearLayout furniture_kct;
    public LinearLayout furniture_menu;
    private LinearLayout furniture_ws;
    /**
     * 绘图核心画版
     */
    public KCanvas kCanvas;
    private ScrollView liang_menu;
    public LinearLayout ll_remark_value;
    public LinearLayout ll_reset_value;
    public LinearLayout ll_room_name;
    public LinearLayout ll_room_name_2;
    private LinearLayout ll_room_name_2_2;
    public LinearLayout ll_waring_fuci_complent;
    public LinearLayout ll_waring_fuci_room;
    public LinearLayout ll_waring_fuci_thiness;
    private LinearLayout mBujian;
    public LinearLayout mBujian_menu2;
    public LinearLayout mBujian_menu_mclzb;
    private LinearLayout mDoor;
    public LinearLayout mDraw2_menu1;
    public LinearLayout mDraw2_menu2;
    public LinearLayout mDraw2_rit_menu1;
    private LinearLayout mFurniture;
    private LinearLayout mGongju_bottom;
    public LinearLayout mGongju_top;
    private LinearLayout mLabel;
    private LinearLayout mLabel_qiang;
    private LinearLayout mLiang;
    private LinearLayout mMenu_fang;
    private LinearLayout mMenu_fang2;
    private LinearLayout mMenu_yuan;
    private LinearLayout mMenu_yuan2;
    private LinearLayout mPillar;
    public FrameLayout mTv_draw_shitu;
    private LinearLayout mWindow;
    public LinearLayout measure;
    public FrameLayout menu1_huxing;
    private LinearLayout menuBaoguan;
    private LinearLayout menuBigua;
    private LinearLayout menuDiShangshui;
    private LinearLayout menuDicha;
    private LinearLayout menuDilou;
    private LinearLayout menuFengdao;
    private LinearLayout menuKongtiao;
    private LinearLayout menuLiang;
    private LinearLayout menuLuoguan;
    private LinearLayout menuMatong;
    private LinearLayout menuMenjin;
    private LinearLayout menuNuanqi;
    private LinearLayout menuOff;
    private LinearLayout menuQiangcha;
    private LinearLayout menuQiangdian;
    private LinearLayout menuRanqi;
    private LinearLayout menuRuocha;
    private LinearLayout menuRuodian;
    private LinearLayout menuShangshui;
    private LinearLayout menuShuibiao;
    private LinearLayout menuXiashui;
    private LinearLayout menuYakou;
    public LinearLayout menu_cad;
    public ImageView menu_gone;
    private LinearLayout pillarFang;
    private LinearLayout pillarYuan;
    private ScrollView qiangbiao_menu;
    public LinearLayout title_arc;
    public LinearLayout title_btn_layout;
    public LinearLayout title_line;
    public LinearLayout title_move;
    public LinearLayout title_rect;
    public TextView tv_remark_ok;
    public TextView tv_reset_cancel;
    public TextView tv_reset_ok;
    public TextView tv_room_name_ok;
    private TextView tv_room_name_ok2;
    public TextView tv_waring_complent_room_fuci_no;
    public TextView tv_waring_complent_room_fuci_ok;
    public TextView tv_waring_fuci_room;
    public TextView tv_waring_fuci_thiness_no;
    public TextView tv_waring_fuci_thiness_ok;
    private RelativeLayout wenben;
    private ScrollView windon_menu;
    private LinearLayout windowLuo;
    private LinearLayout windowPiao;
    private LinearLayout windowPu;
    private ScrollView zhu_menu;
    public int screenWidth = 0;
    public int screenHeight = 0;

    private void initView() {

        screenWidth = DisplayUtil.getScreenWidth(this);
        screenHeight = DisplayUtil.getScreenHeight(this);

        kCanvas = (KCanvas) findViewById(R.id.draw_canvas);
        back_canvas = (backKCanvas) findViewById(R.id.back_canvas);
        ll_remark_value = (LinearLayout) findViewById(R.id.ll_remark_value);
        ll_room_name = (LinearLayout) findViewById(R.id.ll_room_name);
        ll_room_name_2 = (LinearLayout) findViewById(R.id.ll_room_name_2);
        ll_reset_value = (LinearLayout) findViewById(R.id.ll_reset_value);
        tv_remark_ok = (TextView) findViewById(R.id.tv_remark_ok);
        tv_room_name_ok = (TextView) findViewById(R.id.tv_room_name_ok);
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

        setFname();

        ll_room_name_2_2 = (LinearLayout) findViewById(R.id.ll_room_name_2_2);
        et_room_name2 = (EditText) findViewById(R.id.et_room_name2);
        tv_room_name_ok2 = (TextView) findViewById(R.id.tv_room_name_ok2);
        mMenu_fang = (LinearLayout) findViewById(R.id.menu_fang);
        mMenu_fang2 = (LinearLayout) findViewById(R.id.menu_fang2);
        mMenu_yuan = (LinearLayout) findViewById(R.id.menu_yuan);
        mMenu_yuan2 = (LinearLayout) findViewById(R.id.menu_yuan2);


        FListRecyclerView = (RecyclerView) findViewById(R.id.furniture_menulist);
        FListRecyclerView.setLayoutManager(new LinearLayoutManager(this));


        mDeviceReutnDataRecevier = new DeviceReutnDataRecevier();
        IntentFilter filter = new IntentFilter();
        filter.addAction("bletooth_senddata_action");
        registerReceiver(mDeviceReutnDataRecevier, filter);

        kCanvas.activity = this;
        back_canvas.activity = this;
        kCanvas.drawController = controller;

    }

    private void setFname() {
        MyGridView gridTing = (MyGridView) findViewById(R.id.fangming_ting);
        final FangmAdapter adapterTing = new FangmAdapter(this);
        gridTing.setAdapter(adapterTing);
        gridTing.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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

    public class DeviceReutnDataRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            String action = intent.getAction();
            if (action.equals("bletooth_senddata_action")) {
                String resultData = bundle.getString("resultData");
                Message msg = handler.obtainMessage(3);
                msg.obj = resultData;
                handler.sendMessage(msg);
            }
        }
    }

    DeviceReutnDataRecevier mDeviceReutnDataRecevier;

    /**
     * dp 按屏幕 density 转为 px
     */
    public int dp2Px(float dp) {
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    public void To(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        toast.show();
    }


}
