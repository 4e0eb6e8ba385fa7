/*
 * Edits one door or window on a facade wall. The activity takes the inner wall, the outer wall and
 * a facade mode from its Intent and shows them on a VerticalFaceKCanvas2. Touching a size field
 * tags keyboardView with that field, and applyInputValue later routes any typed or measured value
 * by that tag, writing it into both innerDoorwind and outerDoorwind before redrawing. facadeMode
 * lives on the canvas and picks which face the fields show: 1 shows the inner face and -1 the
 * outer. Save returns both walls in the result Intent, and closing the keyboard can lead to a
 * location-permission check and the device scan screen.
 */
package com.kc.libtest.draw;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kc.libtest.R;
import com.kc.libtest.bluetooth.ScanDeviceActivity;
import com.kc.libtest.draw.customview.Constant;
import com.kc.libtest.draw.customview.MKeyboardView;
import com.kc.libtest.draw.customview.VerticalFaceKCanvas2;
import com.kc.libtest.draw.drawutil.Arith;
import com.kc.libtest.draw.obj.DoorwindType;
import com.kc.libtest.draw.obj.FacadeWallObj;
import com.kc.libtest.draw.utils.DisplayUtil;

public class FacadeWallActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView closeButton, saveButton, changeButton;//关闭, 保存, 内外变换
    public LinearLayout stretchLayout, fromGroundLayout, heightLayout, widthLayout, marginALayout, marginBLayout;
    /**
     * Holds the editing state this activity reads and writes: both walls, both doorwinds and
     * facadeMode.
     */
    private VerticalFaceKCanvas2 kCanvas;
    public EditText heightInput, widthInput, stretchInput, fromGroundInput, marginAInput, marginBInput;
    public MKeyboardView keyboardView;//输入盘
    public int wallMode = 1;
    /**
     * Starts at -1 and is only compared with 2 in the keyboard's onClose; when it equals 2,
     * closing the keyboard does not start the scan flow.
     */
    int pendingAction = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_facade_wall_new);
        // Dismisses any system soft keyboard, because numeric entry on this screen goes through
        // keyboardView, which OnMTouchListener opens.
        hideKeyboard();
        // Must run before the next two calls, since loadIntentData and applyCanvasSize dereference
        // kCanvas and the layouts assigned here.
        bindViews();//绑定控件
        loadIntentData();//导入立面墙图纸
        applyCanvasSize();//设置画布大小
    }

    /**
     * 隐藏 ”a_层高输入框,b_层高输入框,距地输入框,伸出输入框“layout
     */
    public void hideAllLayouts() {
        // Inputs are reset to "0" before hiding, so a hidden field never keeps the previous door's
        // values.
        clearInputs();
        heightLayout.setVisibility(View.GONE);
        widthLayout.setVisibility(View.GONE);
        stretchLayout.setVisibility(View.GONE);
        fromGroundLayout.setVisibility(View.GONE);
        marginALayout.setVisibility(View.GONE);
        marginBLayout.setVisibility(View.GONE);
    }

    /**
     * 显示并初始化门窗层高参数
     */
    public void showDoorwind(DoorwindType doorwindType) {
        heightLayout.setVisibility(View.VISIBLE);
        widthLayout.setVisibility(View.VISIBLE);
        marginALayout.setVisibility(View.VISIBLE);
        marginBLayout.setVisibility(View.VISIBLE);
        // Mode -1 reads outerDoorwind and mode 1 reads innerDoorwind; for any other mode the four
        // layouts become visible but the inputs keep their text. Stored sizes are multiplied by
        // Constant.unitScale and then formatted by Arith.format.
        if (kCanvas.facadeMode == -1) {
            heightInput.setText(Arith.format(kCanvas.outerDoorwind.getHeight() * Constant.unitScale));
            widthInput.setText(Arith.format(kCanvas.outerDoorwind.getWidth() * Constant.unitScale));
            marginAInput.setText(Arith.format(kCanvas.outerDoorwind.getMargin_1() * Constant.unitScale));
            marginBInput.setText(Arith.format(kCanvas.outerDoorwind.getMargin_2() * Constant.unitScale));
            // FixedWindow also shows the height above ground, and OrdinaryWindow shows both that
            // and the stretch. Other types show only height, width and the two margins.
            if (doorwindType == DoorwindType.FixedWindow) {
                fromGroundLayout.setVisibility(View.VISIBLE);
                fromGroundInput.setText(Arith.format(kCanvas.outerDoorwind.getHeightFromGround() * Constant.unitScale));
            } else if (doorwindType == DoorwindType.OrdinaryWindow) {
                fromGroundLayout.setVisibility(View.VISIBLE);
                stretchLayout.setVisibility(View.VISIBLE);
                fromGroundInput.setText(Arith.format(kCanvas.outerDoorwind.getHeightFromGround() * Constant.unitScale));
                stretchInput.setText(Arith.format(kCanvas.outerDoorwind.getGotoWidth() * Constant.unitScale));
            }
        } else if (kCanvas.facadeMode == 1) {
            heightInput.setText(Arith.format(kCanvas.innerDoorwind.getHeight() * Constant.unitScale));
            widthInput.setText(Arith.format(kCanvas.innerDoorwind.getWidth() * Constant.unitScale));
            marginAInput.setText(Arith.format(kCanvas.innerDoorwind.getMargin_1() * Constant.unitScale));
            marginBInput.setText(Arith.format(kCanvas.innerDoorwind.getMargin_2() * Constant.unitScale));
            if (doorwindType == DoorwindType.FixedWindow) {
                fromGroundLayout.setVisibility(View.VISIBLE);
                fromGroundInput.setText(Arith.format(kCanvas.innerDoorwind.getHeightFromGround() * Constant.unitScale));
            } else if (doorwindType == DoorwindType.OrdinaryWindow) {
                fromGroundLayout.setVisibility(View.VISIBLE);
                stretchLayout.setVisibility(View.VISIBLE);
                fromGroundInput.setText(Arith.format(kCanvas.innerDoorwind.getHeightFromGround() * Constant.unitScale));
                stretchInput.setText(Arith.format(kCanvas.innerDoorwind.getGotoWidth() * Constant.unitScale));
            }
        }
    }

    /**
     * 清空数值
     */
    public void clearInputs() {
        // Every field gets the text "0", whether or not its layout is visible.
        heightInput.setText("0");
        widthInput.setText("0");
        stretchInput.setText("0");
        fromGroundInput.setText("0");
        marginAInput.setText("0");
        marginBInput.setText("0");
    }

    /**
     * 绑定控件与事件
     */
    private void bindViews() {
        closeButton = findViewById(R.id.tv_facadewall_close);
        saveButton = findViewById(R.id.tv_facadewall_save);
        changeButton = findViewById(R.id.tv_facadewall_change);
        stretchLayout = findViewById(R.id.ll_stretch);
        fromGroundLayout = findViewById(R.id.ll_fromground);
        heightLayout = findViewById(R.id.ll_height);
        widthLayout = findViewById(R.id.ll_width);
        marginALayout = findViewById(R.id.ll_margin_a);
        marginBLayout = findViewById(R.id.ll_margin_b);
        heightInput = findViewById(R.id.et_height);
        widthInput = findViewById(R.id.et_width);
        stretchInput = findViewById(R.id.et_stretch);
        marginAInput = findViewById(R.id.et_margin_a);
        marginBInput = findViewById(R.id.et_margin_b);
        fromGroundInput = findViewById(R.id.et_fromground);
        kCanvas = findViewById(R.id.tv_vertical_face_kcanvas);
        closeButton.setOnClickListener(this);
        changeButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        keyboardView = findViewById(R.id.mkv_keyboardview);
        // Each field gets its own listener instance, and each instance dispatches on the touched
        // view's id.
        heightInput.setOnTouchListener(new OnMTouchListener());
        widthInput.setOnTouchListener(new OnMTouchListener());
        stretchInput.setOnTouchListener(new OnMTouchListener());
        marginAInput.setOnTouchListener(new OnMTouchListener());
        marginBInput.setOnTouchListener(new OnMTouchListener());
        fromGroundInput.setOnTouchListener(new OnMTouchListener());
        keyboardView.setOnGetBLEDataListener(new MKeyboardView.OnGetBLEDataListener() {
            @Override
            public void onDataReceived(float distance) {
                // A value delivered by the keyboard, such as a measured distance, goes to
                // whichever field is named by the current tag.
                applyInputValue(distance);
            }

            @Override
            public void onClose() {
                // Closing the keyboard starts the permission check and the device scan unless
                // pendingAction is 2.
                if (pendingAction != 2)
                    requestScanPermission();//扫描设备
            }
        });
    }

    private void loadIntentData() {
        try {
            hideAllLayouts();
            // A missing extra leaves null. If a cast throws, the catch skips the assignments that
            // follow, so facadeMode keeps its previous value.
            kCanvas.innerWall = (FacadeWallObj) getIntent().getSerializableExtra("facadeNei");//内墙
            kCanvas.outerWall = (FacadeWallObj) getIntent().getSerializableExtra("facadeWai");//外墙
            // Defaults to 1 (inner face) when the caller sends no mode.
            kCanvas.facadeMode = getIntent().getIntExtra("facadeMode", 1);//内墙还是外墙
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyCanvasSize() {
        try {
            hideAllLayouts();
            int heightPixels = DisplayUtil.getScreenHeight(this);
            int widthPixels = DisplayUtil.getScreenWidth(this);
            // The canvas gets three quarters of the screen width, using integer division: a width
            // of 1080 gives 1080 - 270 = 810, and 1081 gives 1081 - 270 = 811. It gets the full
            // screen height.
            kCanvas.setCanvasSize(widthPixels - (widthPixels / 4), heightPixels);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyInputValue(float data) {
        // Negative values are rejected with a toast and nothing changes, while zero is accepted
        // and applied.
        if (data < 0) {
            DisplayUtil.showToast("输入值异常");
            keyboardView.hide();
            return;
        }

        // The tag is set in OnMTouchListener. For height, stretch and height above ground, both
        // doorwinds get the same value. initDoorwindPointList is called after every setter so that
        // the drawn outline matches the new size.
        if (keyboardView.getTag().equals("etHeight")) //高
        {
            kCanvas.innerDoorwind.setHeight(data);
            kCanvas.innerDoorwind.initDoorwindPointList();

            kCanvas.outerDoorwind.setHeight(data);
            kCanvas.outerDoorwind.initDoorwindPointList();
        } else if (keyboardView.getTag().equals("etWidth")) //宽
        {
            kCanvas.innerDoorwind.setWidth(data);
            // After the width changes, the inner doorwind subtracts its getDIFWidth from margin_2,
            // and the outer one subtracts its own getDIFWidth from margin_1.
            kCanvas.innerDoorwind.setMargin_2(kCanvas.innerDoorwind.getMargin_2() - kCanvas.innerDoorwind.getDIFWidth());
            kCanvas.innerDoorwind.initDoorwindPointList();
            kCanvas.outerDoorwind.setWidth(data);
            kCanvas.outerDoorwind.setMargin_1(kCanvas.outerDoorwind.getMargin_1() - kCanvas.outerDoorwind.getDIFWidth());
            kCanvas.outerDoorwind.initDoorwindPointList();
        } else if (keyboardView.getTag().equals("etStretch")) //伸出
        {
            kCanvas.innerDoorwind.setGotoWidth(data);
            kCanvas.innerDoorwind.initDoorwindPointList();
            kCanvas.outerDoorwind.setGotoWidth(data);
            kCanvas.outerDoorwind.initDoorwindPointList();
        } else if (keyboardView.getTag().equals("etFromground")) //距地
        {
            kCanvas.innerDoorwind.setHeightFromGround(data);
            kCanvas.innerDoorwind.initDoorwindPointList();
            kCanvas.outerDoorwind.setHeightFromGround(data);
            kCanvas.outerDoorwind.initDoorwindPointList();
        } else if (keyboardView.getTag().equals("etMarginA")) //左边距
        {
            // The active face takes the value, and the other face moves by the opposite offset
            // from its first margin. For example, inner firstMargin_1 100 and input 130 give an
            // inner DIF of 30; with outer firstMargin_1 200, outer margin_1 becomes 170 and its
            // DIF becomes -30.
            if (kCanvas.facadeMode == 1){
                kCanvas.innerDoorwind.setMargin_1(data);
                kCanvas.innerDoorwind.setDIFValue(kCanvas.innerDoorwind.getMargin_1() - kCanvas.innerDoorwind.getFirstMargin_1());
                kCanvas.innerDoorwind.initDoorwindPointList();
                kCanvas.outerDoorwind.setMargin_1(kCanvas.outerDoorwind.getFirstMargin_1() - kCanvas.innerDoorwind.getDIFValue());
                kCanvas.outerDoorwind.setDIFValue(kCanvas.outerDoorwind.getMargin_1() - kCanvas.outerDoorwind.getFirstMargin_1());
                kCanvas.outerDoorwind.initDoorwindPointList();
            }else if (kCanvas.facadeMode == -1){
                kCanvas.outerDoorwind.setMargin_1(data);
                kCanvas.outerDoorwind.setDIFValue(kCanvas.outerDoorwind.getMargin_1() - kCanvas.outerDoorwind.getFirstMargin_1());
                kCanvas.outerDoorwind.initDoorwindPointList();
                kCanvas.innerDoorwind.setMargin_1(kCanvas.innerDoorwind.getFirstMargin_1() - kCanvas.outerDoorwind.getDIFValue());
                kCanvas.innerDoorwind.setDIFValue(kCanvas.innerDoorwind.getMargin_1() - kCanvas.innerDoorwind.getFirstMargin_1());
                kCanvas.innerDoorwind.initDoorwindPointList();
            }
        } else if (keyboardView.getTag().equals("etMarginB")) //右边距
        {
            // margin_2 of the active face takes the value, but DIF is recomputed from margin_1. So
            // the other face's margin_1 follows the active face's current margin_1 offset, not the
            // new margin_2.
            if (kCanvas.facadeMode == 1){
                kCanvas.innerDoorwind.setMargin_2(data);
                kCanvas.innerDoorwind.setDIFValue(kCanvas.innerDoorwind.getMargin_1() - kCanvas.innerDoorwind.getFirstMargin_1());
                kCanvas.innerDoorwind.initDoorwindPointList();
                kCanvas.outerDoorwind.setMargin_1(kCanvas.outerDoorwind.getFirstMargin_1() - kCanvas.innerDoorwind.getDIFValue());
                kCanvas.outerDoorwind.setDIFValue(kCanvas.outerDoorwind.getMargin_1() - kCanvas.outerDoorwind.getFirstMargin_1());
                kCanvas.outerDoorwind.initDoorwindPointList();
            }else if (kCanvas.facadeMode == -1){
                kCanvas.outerDoorwind.setMargin_2(data);
                kCanvas.outerDoorwind.setDIFValue(kCanvas.outerDoorwind.getMargin_1() - kCanvas.outerDoorwind.getFirstMargin_1());
                kCanvas.outerDoorwind.initDoorwindPointList();
                kCanvas.innerDoorwind.setMargin_1(kCanvas.innerDoorwind.getFirstMargin_1() - kCanvas.outerDoorwind.getDIFValue());
                kCanvas.innerDoorwind.setDIFValue(kCanvas.innerDoorwind.getMargin_1() - kCanvas.innerDoorwind.getFirstMargin_1());
                kCanvas.innerDoorwind.initDoorwindPointList();
            }
        }
        // postInvalidate queues a redraw and may be called from any thread. The keyboard is then
        // hidden whichever branch ran.
        kCanvas.postInvalidate();
        keyboardView.hide();
    }

    /**
     * 请求扫描
     */
    void requestScanPermission() {
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
        // If the permission is missing it is requested with code 1077, and the scan screen opens
        // only after onRequestPermissionsResult sees it granted; if it is already granted, the
        // scan screen opens at once.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 没有权限
            ActivityCompat.requestPermissions(this, perms, 1077);
        } else {
            // 已经授权
            startActivity(new Intent(this, ScanDeviceActivity.class));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is cancelled, hence the length check before
        // reading index 0. A denial does nothing.
        if (requestCode == 1077 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(this, ScanDeviceActivity.class));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Finishes without setResult, so the caller gets the default cancelled result and no
        // walls.
        if (id == R.id.tv_facadewall_close) {
            finish();
        } else if (id == R.id.tv_facadewall_save) {
            /***返回立面墙内外墙对象***/
            Intent intent = new Intent();
            Bundle saveBundle = new Bundle();
            // Uses the same keys that loadIntentData reads, so the caller gets back the wall
            // objects that were edited.
            saveBundle.putSerializable("facadeNei", kCanvas.innerWall);//内墙
            saveBundle.putSerializable("facadeWai", kCanvas.outerWall);//外墙
            intent.putExtras(saveBundle);
            intent.putExtra("111", 111);
            // The caller receives result code 113 together with the extras added above.
            setResult(113, intent);
            finish();
        } else if (id == R.id.tv_facadewall_change) {
            // Toggles between 1 and -1; any other mode is left as it is.
            if (kCanvas.facadeMode == 1) {
                kCanvas.facadeMode = -1;
            } else if (kCanvas.facadeMode == -1) {
                kCanvas.facadeMode = 1;
            }
            // Checked after the toggle, so this deselects the doorwind of the face now being
            // shown. The null check covers a doorwind that does not exist yet.
            if (kCanvas.facadeMode == 1) {
                if (kCanvas.innerDoorwind != null)
                    kCanvas.innerDoorwind.setSelected(false);
            } else if (kCanvas.facadeMode == -1) {
                if (kCanvas.outerDoorwind != null)
                    kCanvas.outerDoorwind.setSelected(false);
            }
            kCanvas.refreshWall();
            // Hides and zeroes every input, because the fields shown belonged to the face just
            // left.
            hideAllLayouts();
            kCanvas.invalidate();
        }
    }

    public void hideKeyboard() {
        // peekDecorView returns null before the window's decor view exists, in which case there is
        // nothing to hide.
        View v = getWindow().peekDecorView();
        if (null != v) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private class OnMTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Acts only when the finger lifts, so one tap opens the keyboard once.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                //显示出数值输入盘之前完成前一次数据的保存
                if (keyboardView.getVisibility() == View.VISIBLE) {
                    // getData is read while the old tag is still set, so the pending value lands
                    // on the previously edited field before the tag switches to the touched one.
                    float distance = keyboardView.getData();
                    applyInputValue(distance);
                }
                int id = v.getId();
                if (id == R.id.et_height) {
                    keyboardView.setTag("etHeight");
                    keyboardView.show(FacadeWallActivity.this, heightInput);
                    // Puts the cursor after the existing text.
                    heightInput.setSelection(heightInput.length());
                } else if (id == R.id.et_width) {
                    keyboardView.setTag("etWidth");
                    keyboardView.show(FacadeWallActivity.this, widthInput);
                    widthInput.setSelection(widthInput.length());
                } else if (id == R.id.et_stretch) {
                    keyboardView.setTag("etStretch");
                    keyboardView.show(FacadeWallActivity.this, stretchInput);
                    stretchInput.setSelection(stretchInput.length());
                } else if (id == R.id.et_margin_a) {
                    keyboardView.setTag("etMarginA");
                    keyboardView.show(FacadeWallActivity.this, marginAInput);
                    marginAInput.setSelection(marginAInput.length());
                } else if (id == R.id.et_margin_b) {
                    keyboardView.setTag("etMarginB");
                    keyboardView.show(FacadeWallActivity.this, marginBInput);
                    marginBInput.setSelection(marginBInput.length());
                } else if (id == R.id.et_fromground) {
                    keyboardView.setTag("etFromground");
                    keyboardView.show(FacadeWallActivity.this, fromGroundInput);
                    fromGroundInput.setSelection(fromGroundInput.length());
                }
            }
            kCanvas.invalidate();
            // Returning false lets the EditText handle the touch itself as well.
            return false;
        }
    }


}
