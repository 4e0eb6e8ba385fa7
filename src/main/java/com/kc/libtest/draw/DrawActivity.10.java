package com.kc.libtest.draw;
import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.kc.libtest.application.ApplicationData;
import com.kc.libtest.draw.checkkey.LFKeyCheckActivity;
import com.kc.libtest.draw.customview.Constant;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.drawutil.Arith;
import com.kc.libtest.draw.drawutil.KeyboardOKType;
import com.kc.libtest.draw.utils.DisplayUtil;
import com.kc.libtest.draw.utils.DrawController;
import com.kc.libtest.draw.utils.FileHelpUtil;
import com.kc.libtest.draw.utils.KeyboardUtil;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Drawing screen with an in-app number pad. It has up to seven labelled input rows and digit
 * buttons that write into the selected field, and it runs a per-type handler when a value is
 * confirmed.
 */
@NotProguard
public class DrawActivity extends LFKeyCheckActivity implements  View.OnClickListener, TaskEventListener {
    private TextView topTextView = null;/*选中推顶*/
    private String ViewDrawableBaseName = "";/*底图名*/

    public LinearLayout mBujian_menu_mclzb;
    //菜单选项
    private ScrollView qiangbiao_menu;/*墙标*/
    private ScrollView door_menu;
    private ScrollView windon_menu;
    private ScrollView liang_menu;
    private ScrollView dibiao_menu;
    private ScrollView zhu_menu;

    public EditText Et1;
    public EditText Et2;
    public EditText Et3;
    public EditText Et4;
    public EditText Et5;
    public EditText Et6;
    ImageView chaoxiangBtn;
    TextView Tv1;
    TextView Tv2;
    TextView Tv3;
    TextView Tv4;
    TextView Tv5;
    TextView Tv6;
    TextView Tv7;
    TextView measureTv;
    LinearLayout ll1;
    LinearLayout ll2;
    LinearLayout ll3;
    LinearLayout ll4;
    LinearLayout ll5;
    LinearLayout ll6;
    LinearLayout ll7;

    List<TextView> keyTvlist;/*数字软键盘text*/
    List<EditText> keyEtlist;/*数字输入框*/
    List<LinearLayout> keyLlist;/*数字软键盘 输入*/
    KeyboardUtil keyboardUtil;
    public EditText selectedEt;
    // 数字软键盘对象
    public FrameLayout keybordLayout;
    public LinearLayout keyboardlayout_ll1, keyboardlayout_ll2, keyboardlayout_ll3;
    /*软键盘*/
    public RelativeLayout measure_rel;
    public FrameLayout editormenu;
    public KCanvas kCanvas;
    Handler kCanvasHandler;
    public DrawController controller;

    /**
     * Callback for requestRuntimePermission. onGranted is only called directly when every
     * permission is already held.
     */
    @NotProguard
    public interface PermissionListener {
        void onDenied(List<String> deniedPermissions);

        void onGranted();
    }


    /**
     * Asks for storage and phone-state access under request code 104 when any of them is missing.
     * Only when all three are already granted does it go on to checkIMEI.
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
        // Runs after either branch above. When all permissions are held it calls onGranted, which
        // does nothing here; otherwise it sends its own request under code 1.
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

        // Builds a 16-character string from the device id written twice, e.g. "12345678" gives
        // "1234567812345678". An id shorter than 8 characters makes substring throw.
        String IMEIReal = (ApplicationData.instance.getDeviceId() + ApplicationData.instance.getDeviceId()).substring(0, 16);
        if (!IMEIReal.equals(IMEI)) {
            IMEINotMathing();
        }

    }

    /**
     * Requests only the permissions not yet granted, under request code 1. The listener is stored
     * in the static mListener, shared by all instances, and is called at once only when nothing is
     * missing.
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
        // Tapping the item that is already selected does nothing, so its icon is not reloaded.
        if (view.isSelected()) {
            return;
        } else {
            try {
                view.setSelected(true);
                // The previous item goes back to its _false icon using the base name saved with
                // it. topTextView and ViewDrawableBaseName must therefore always be updated
                // together.
                if (topTextView != null) {
                    topTextView.setSelected(false);
                    superReSetSelectDrawableTop(topTextView, ViewDrawableBaseName);
                }
                topTextView = view;
                ViewDrawableBaseName = name;
                // Icons are found by name through reflection on R.drawable, so every base name
                // needs both a name_true and a name_false drawable. If one is missing, the icon
                // stays as it was and only a log line is written.
                Field field = R.drawable.class.getField(name + "_true");
                // The field is static, so the argument passed to getInt is ignored.
                int mid = field.getInt(name + "_true");

                Drawable drawable = getResources().getDrawable(mid);
                // setCompoundDrawables draws nothing unless bounds are set, so the bounds are
                // taken from the drawable's minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                view.setCompoundDrawables(null, drawable, null, null);

            } catch (NoSuchFieldException error) {
                Log.v("topItemSelect", "what are you doing!");
            } catch (Exception e) {
            }
        }

    }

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
     * Decides which handler itemOnclick_OK runs and whether the thickness field is locked.
     */
    public KeyboardOKType keyboardOKType = KeyboardOKType.NULL;
    /**
     * Set by the Angle-mode click listeners in unWallLock: 1 after tapping the first field, 0
     * after tapping the second.
     */
    int angle = 0;

    /**
     * 墙体厚度输入框的锁定与恢复
     */
    void ThicknessSet() {
        // Index 2 is the third input, Et3. For walls it becomes unfocusable, so a tap reaches the
        // click listener and shows a toast instead of editing.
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
        // Only the field at selectIdx is made editable again. The other fields keep their current
        // lock, and an index outside 0..5 changes nothing.
        for (int i = 0; i < keyEtlist.size(); i++) {
            if (selectIdx == i) {
                keyEtlist.get(i).setFocusable(true);
                keyEtlist.get(i).setFocusableInTouchMode(true);
                keyEtlist.get(i).setOnClickListener(null);
            }
        }

    }

    void unWallLock() {

        for (int i = 0; i < keyEtlist.size(); i++) {
            keyEtlist.get(i).setFocusable(true);
            keyEtlist.get(i).setFocusableInTouchMode(true);
            keyEtlist.get(i).setOnClickListener(null);
        }
        // Must run after the loop above. The loop makes every field editable, then ThicknessSet
        // locks the third field again for walls. Swapping the order would leave wall thickness
        // editable.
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
     * Locks every field except selectIdx, and taps on the locked fields call waringFuciThines. A
     * selectIdx outside 0..5 locks all six.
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
     * Returns the pad to its default layout: all seven rows visible, all six inputs cleared, the
     * three keypad rows at weight 1 and the value display at weight 0.8. Always returns true.
     */
    public boolean reSetKeyboard() {

        for (int i = 0; i < keyLlist.size(); i++) {
            keyLlist.get(i).setVisibility(View.VISIBLE);
        }


        //reSetValue
        for (int i = 0; i < keyEtlist.size(); i++) {
            keyEtlist.get(i).setText("");
        }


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
        Boolean changeOri = false;
        if (reSetKeyboard()) {
            // Walks all seven rows. Titles beyond the seventh are ignored, and rows without a
            // title are hidden with GONE.
            for (int i = 0; i < keyLlist.size(); i++) {
                if (i < keyTitles.length) {
                    keyLlist.get(i).setVisibility(View.VISIBLE);
                    keyTvlist.get(i).setText(keyTitles[i]);
                    // For wall input the locks set by wallLock are kept. Every other type gets all
                    // fields unlocked, with the thickness and angle rules applied again.
                    if(keyboardOKType != KeyboardOKType.Wall){
                        unWallLock();
                    }
                    // An empty title keeps the row's space (INVISIBLE), so the rows after it stay
                    // in place.
                    if (keyTitles[i].equals("")) {
                        keyLlist.get(i).setVisibility(View.INVISIBLE);
                    }
                    /**
                     * 朝向属性的判断设置 begin
                     */
                    else if (keyTitles[i].equals("朝向")) {
                        // The orientation row is shown only at index 6, the row whose input is the
                        // chaoxiangBtn image rather than an EditText.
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
                            // With isMetters the value is multiplied by Constant.scaleRatio before
                            // formatting, so the field shows scaled units; without it the value is
                            // formatted as given.
                            keyEtlist.get(i).setText(Arith.format((float) keyValue[i] * Constant.scaleRatio));
                        } else {
                            keyEtlist.get(i).setText(Arith.format((float) keyValue[i]));
                        }
                        // The caller's array is changed here: each entry that is shown is replaced
                        // by 1f after it is read.
                        keyValue[i] = 1f;
                    }

                } else {
                    keyLlist.get(i).setVisibility(View.GONE);
                    // Row 6 stays visible if an orientation title appeared at an earlier index. In
                    // Angle mode the later check hides it while keeping its space, and that check
                    // wins.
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
            controller.showMenu(keybordLayout, R.anim.animation_right_in);
        }

    }


    void initView_Keyboard() {
        // The system keyboard is kept hidden because values are entered through the in-app number
        // pad.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initKeyboard();
    }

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

        // The three lists are index-aligned: position i in keyLlist, keyTvlist and keyEtlist is
        // the same row. keyEtlist has only six entries because the seventh row's input is the
        // chaoxiangBtn image.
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


        kCanvasHandler = new Handler();
    }

    void initKeyboard() {


        initKeyboardTopMenu();

    }


    void initListener_keyboard() {
        hideKeyboard(Et1);
        hideKeyboard(Et2);
        hideKeyboard(Et3);
        hideKeyboard(Et4);
        hideKeyboard(Et5);
        hideKeyboard(Et6);
    }


    /**
     * Hides the system keyboard for this field and routes its touches to OnMOnTouchListener.
     */
    void hideKeyboard(EditText editText) {
        keyboardUtil = KeyboardUtil.getInstance();
        keyboardUtil.hideSoftInput(this, editText);
        editText.setOnTouchListener(new OnMOnTouchListener());
    }


    @NotProguard
    public void setDirName(String dirName) {
        FileHelpUtil.setDirName(dirName);
    }


    /**
     * Mirrors the selected field into the display. An empty field shows "0".
     */
    void setKeyboardTv() {
        measureTv.setText(selectedEt.getText());
        if (measureTv.getText().toString().equals("")) {
            measureTv.setText("0");
        }

    }


    /**
     * Copies the pad display into the selected field, or into Et1 when nothing is selected, then
     * moves the cursor to the end.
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

    private static PermissionListener mListener;

    /***
     * 设备选择
     * **/
    public void itemMeasureOnclick(View view) {
        checkBLEPERMISSION();
    }

    /**
     * Bluetooth sync starts only when coarse location is already granted. Otherwise access is
     * requested under code 1077 and sync is not started here.
     */
    void checkBLEPERMISSION() {

        String[] permissions = {
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        int read = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);

        if (read != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, 1077);
        } else {
            controller.startBluetoothSync();
        }
    }

    /**
     * A lone "0" is replaced rather than extended, so no leading zero builds up: "0" then 1 gives
     * "1", and "12" then 1 gives "121". An empty display just gets the digit.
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
     * Pressing 0 while the display shows "0" keeps a single "0".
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
     * Deletes the character before the cursor in the selected field. Nothing is deleted at
     * position 0 or when the text is empty. The display is refreshed afterwards.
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
     * "0" and an empty display are left alone and not copied back to the field. Otherwise the last
     * character is removed: "125" becomes "12", and "5" becomes "", which is then written to the
     * selected field.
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
     * Closes the number pad and the editor menu, clears the display, then runs the handler for the
     * current keyboardOKType. Several types share a handler, e.g. groundWindow and PiaoWindow both
     * use WindowSelected.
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
        if (keyboardOKType == com.kc.libtest.draw.utils.Door) {
            DoorSelected();
        }
        if (keyboardOKType == com.kc.libtest.draw.utils.Window) {
            WindowSelected();
        }
        if (keyboardOKType == keyboardOKType.groundWindow) {
            WindowSelected();
        }
        if (keyboardOKType == keyboardOKType.PiaoWindow) {
            WindowSelected();
        }
        if (keyboardOKType == com.kc.libtest.draw.utils.Beam) {
            BeamSelected();
        }
        if (keyboardOKType == keyboardOKType.PillarC) {
            PillarcSelected();
        }
        if (keyboardOKType == keyboardOKType.PillarR) {
            PillarrSelected();
        }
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


}
