package com.kc.libtest.draw;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.gplibs.task.TaskEventListener;
import com.kc.libtest.NotProguard;
import com.kc.libtest.application.ApplicationData;
import com.kc.libtest.bluetooth.BluetoothSDWBiz;
import com.kc.libtest.draw.checkkey.LFKeyCheckActivity;
import com.kc.libtest.draw.customview.Constant;
import com.kc.libtest.draw.customview.CustomProgressDialog;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.drawutil.Arith;
import com.kc.libtest.draw.drawutil.KeyboardOKType;
import com.kc.libtest.draw.obj.DoorType;
import com.kc.libtest.draw.obj.FurnitureType;
import com.kc.libtest.draw.obj.LFGroundSignType;
import com.kc.libtest.draw.obj.LFWallSignType;
import com.kc.libtest.draw.obj.PillarType;
import com.kc.libtest.draw.obj.WindowType;
import com.kc.libtest.draw.utils.DisplayUtil;
import com.kc.libtest.draw.utils.DrawUtils;
import com.kc.libtest.draw.utils.SharedPreferencesUtil;
import com.kc.libtest.draw.utils.Util;

/**
 * 户型图主界面
 */
@NotProguard
public class DrawActivity extends LFKeyCheckActivity implements View.OnClickListener, TaskEventListener {

    public KCanvas kCanvas;

    CustomProgressDialog mCustomProgressDialog;

    public EditText selectedEt;
    public EditText Et1;
    public EditText Et2;
    /**
     * Created with the no-argument Handler constructor, so it binds to the looper of the thread
     * that builds the activity, the main thread. Messages from other threads therefore run their
     * UI work here. Each msg.what code selects one action.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == -1) {
                hidePopupWindow();
            } else if (msg.what == 1001) {//门1
                // Doors (1001-1004) and windows (2001-2003) need a selected wall, and it must be
                // straight. A nonzero bulge on the wall's start point marks an arc wall, which is
                // refused with a toast.
                if (kCanvas.getCurSelectedWall() != null) {
                    if (kCanvas.getCurSelectedWall().centerStartPoint.bulge != 0) {
                        DisplayUtil.showToast("弧线墙暂时不可以添加部件");
                        return;
                    }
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
                    addHole(WindowType.WindowTypeFrenchWindow, 1.2f, 1.5f, 0f, 0f);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 3001) {
                if (kCanvas.getCurSelectedWall() != null) {
                    addBeam();
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 4001) {
                if (kCanvas.getCurSelectedWall() != null) {
                    addpillarRectF(0.4f, 0.4f, "方柱", PillarType.PillarTypeRect);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 4002) {
                if (kCanvas.getCurSelectedWall() != null) {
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
                    addpillarCircle(0.2f, "裸管道", PillarType.PillarType_Luo);
                } else {
                    DisplayUtil.showToast("请先选择一面墙体");
                }
            } else if (msg.what == 6001) {
                // Ground signs 6001-6005 use fixed labels. The generic shapes 8001 and 8002 pass
                // an empty label instead.
                if (kCanvas.getCurSelectedWall() != null) {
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
                // Wall remarks 5001-5012 and the generic wall signs 9001 and 9002 differ only in
                // their preset size arguments and LFWallSignType.
                if (kCanvas.getCurSelectedWall() != null) {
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
                // The sender must put a FurnitureType under the key "type". Any other serializable
                // type makes this cast throw.
                Bundle data = msg.getData();
                FurnitureType type = (FurnitureType) data.getSerializable("type");
                addFurniture(type);
            } else if (msg.what == 1) {
                // Each message 1 replaces the stored dialog reference. A dialog that is already
                // showing is no longer reachable through mCustomProgressDialog.
                mCustomProgressDialog = BluetoothSDWBiz.getInstance().getProgressDialog(DrawActivity.this);
                mCustomProgressDialog.show();
            } else if (msg.what == 2) {
                // Nulling the reference after dismissal means a repeated message 2 skips this
                // block. A later message 1 then gets a new dialog.
                if (mCustomProgressDialog != null && mCustomProgressDialog.isShowing()) {
                    mCustomProgressDialog.dismiss();
                    mCustomProgressDialog = null;
                }
                String deviceName = (String) SharedPreferencesUtil.getValue(ApplicationData.instance, "device_bleName", "", "kc_device");
                String deviceAddress = (String) SharedPreferencesUtil.getValue(ApplicationData.instance, "device_adress", "", "kc_device");

                // The connect dialog is shown when no device name is stored. It is also shown when
                // the stored address differs from the device the rename port currently holds. Only
                // a matching, named device counts as connected.
                if (deviceName == null || "".equals(deviceName) || !BluetoothSDWBiz.getInstance().renamePort._device.getAddress().equals(deviceAddress)) {
                    BluetoothSDWBiz.getInstance().showConnectDialog();
                } else {
                    Util.showToast("连接成功");
                }

            } else if (msg.what == 3) {
                // The reading in msg.obj is parsed, and 2 is used if parsing fails. It is scaled
                // by Constant.measureScale and rounded to a whole number. For example, with a
                // scale of 1000, "1.2345" becomes 1235.
                int showLength = (int) Arith.round(DrawUtils.parseFloatOrDefault(msg.obj.toString(), 2) * Constant.measureScale, 0);
                // The reading is dropped when no input field has focus. Otherwise it goes to both
                // the focused field and measureTv.
                if (selectedEt != null) {
                    selectedEt.setText(showLength + "");
                    measureTv.setText(showLength + "");
                }
            }
        }

    };

    TextView measureTv;

    boolean finishFlag = false;

    /**
     * Set only in angle mode by the focus listener: 1 while Et1 is being edited, 0 while Et2 is.
     */
    int angle = 0;

    boolean onResumeIN = false;

    private String fileprovider = "com.kc.libtest.fileprovider";

    /**
     * Starts as NULL. The focus listener records which field is edited only when this is Angle.
     */
    public KeyboardOKType keyboardOKType = KeyboardOKType.NULL;

    // Clears the focused input and, in angle mode, records which of the two fields is being edited
    private View.OnFocusChangeListener selectedListener_old = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                selectedEt = (EditText) view;
                // Emptying the field on focus makes the next keyboard or measurement input replace
                // the old value instead of appending to it.
                selectedEt.setText("");
                Log.v("selectedEt", selectedEt.toString());
                setKeyboardTv();
                if (keyboardOKType == KeyboardOKType.Angle) {
                    // Et1 and Et2 are checked separately. A focused field that is neither leaves
                    // angle unchanged.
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
     * invalidate() must run on the UI thread. Posting this runnable to a UI-thread handler lets
     * other threads request a redraw.
     */
    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            kCanvas.invalidate();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected void onStop() {
        super.onStop();
        // Saving happens on every onStop, so the drawing is written whenever the screen stops
        // being visible, not only when it is finished.
        save();
        Log.d("myLog", " 页面不可见时 ");
    }


    /**
     * Any exception from saveShot is caught and reported only as a toast. A failed save never
     * propagates out of onStop.
     */
    private void save() {
        try {
            saveShot();
        } catch (Exception e) {
            DisplayUtil.showToast("保存异常");
        }
    }

}
