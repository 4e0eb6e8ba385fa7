/*
 * Displays floor-plan data passed in the AIFWO_JSON intent extra on an AiFwoKCanvas, and asks for
 * storage and phone-state permissions. Once the licence base class calls doOnCreat, the steps run
 * in order: the layout is inflated, permissions are requested, the canvas is wired to this
 * activity with an empty bean list, and it is given a default offset and zoom. The beans are then
 * filled from the intent, and the canvas is panned so the first point of the first room sits at
 * the screen centre. A static PermissionListener carries the all-granted callback between the
 * request and its answer, and it is cleared in onDestroy.
 */
package com.kc.libtest.draw;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.widget.Toast;

import com.kc.libtest.R;
import com.kc.libtest.draw.af.AFHouse;
import com.kc.libtest.draw.af.AIFwoBean;
import com.kc.libtest.draw.checkkey.LFKeyCheckActivity;
import com.kc.libtest.draw.customview.AiFwoKCanvas;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.utils.DisplayUtil;
import com.kc.libtest.draw.utils.DrawUtils;
import com.kc.libtest.draw.utils.FileHelpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the AIFWO_JSON extra as a list of AIFwoBean on an AiFwoKCanvas. All view setup waits for
 * the licence check passes (doOnCreat), so canvas is null until then.
 */
public class AiFwoActivity extends LFKeyCheckActivity {
    /**
     * Public so the canvas and other code can reach it; the canvas gets a back-reference to this
     * activity in initCanvas.
     */
    public AiFwoKCanvas canvas;

    /**
     * Screen size in pixels, filled in initCanvas; centerOnFirstPoint takes half of each, so a
     * 1080x1920 screen gives a centre of (540, 960).
     */
    public int screenWidth = 0;
    public int screenHeight = 0;
    private String fileProviderAuthority = "com.kc.libtest.fileprovider";

    // 申请权限的请求码
    private static final int PERMISSION_REQUEST_CODE = 104;
    // 定义权限回调接口
    public interface PermissionListener {
        void onGranted();
    }
    /**
     * Static, so it outlives one instance; the anonymous listener holds a reference to its
     * activity, which is why onDestroy nulls it.
     */
    private static PermissionListener permissionListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    /**
     * The layout and canvas are built here, once the licence check passes, not in onCreate.
     */
    @Override
    public void doOnCreat() {
        super.doOnCreat();
        // Must precede initCanvas, which looks the canvas up in this layout.
        setContentView(R.layout.aifwo_activity);

       requestStoragePermissions();

       // Order matters: initCanvas creates the bean list that parseIntentData adds to, and
       // setCanvasDefaults sets the offset that centerOnFirstPoint then shifts.
       initCanvas();
       setCanvasDefaults();
       loadFromIntent();
    }

    private void initCanvas() {
        screenWidth = DisplayUtil.getScreenWidth(this);
        screenHeight = DisplayUtil.getScreenHeight(this);
        canvas = (AiFwoKCanvas) this.findViewById(R.id.aifow_canvas);
        canvas.activity = this;
        canvas.beans = new ArrayList<>();
    }
    public void setCanvasDefaults() {
        // Starting view; centering moves the offset relative to this value rather than replacing
        // it.
        canvas.offset = new LFPoint(-263, -512, 0);
        canvas.zoom = 5;
    }
    public void loadFromIntent() {
        // 读取从AF中传过来的内容
        parseIntentData();
    }
    private void parseIntentData() {
        Intent intent = getIntent();
        String afhJson =intent.getStringExtra("AIFWO_JSON");
        // A missing or empty extra leaves the bean list empty and the view at the defaults.
        if (afhJson!=null && !afhJson.equals("") ){
            AFHouse afHouse=FileHelpUtil.loadAFHouse(afhJson);
            if (afHouse!= null) {
                // Each DataBean holds its own AIFwoBean JSON string; empty entries are skipped,
                // and the list keeps input order, so beans.get(0) is the first non-empty entry.
                for (int i = 0; i < afHouse.getData().size(); i++) {
                    AFHouse.DataBean dataBean = afHouse.getData().get(i);
                    String json = dataBean.getData();
                    if (json != null && !json.equals("")) {
                        AIFwoBean aifwo = FileHelpUtil.createGson().fromJson(json, AIFwoBean.class);
                        canvas.beans.add(aifwo);
                    }
                }
                centerOnFirstPoint();
            }

        }
    }
    /**
     * Converts the first point of the first room of the first bean to screen coordinates, measures
     * distance and direction to the screen centre, and moves the offset by that vector; an empty
     * list at any level leaves the offset unchanged.
     */
    public void centerOnFirstPoint() {
        if (canvas.beans.size() > 0) {
            List<AIFwoBean.RoomsBean>  beans = canvas.beans.get(0).getRooms();
            if (beans.size() > 0) {
                List<AIFwoBean.RoomsBean.PointsBeanX> points = beans.get(0).getPoints();
                if (points.size() > 0) {
                    AIFwoBean.RoomsBean.PointsBeanX point1 = points.get(0);
                    // The coordinates pass through string concatenation into parseFloatValue
                    // before toScreen maps them with the current offset and zoom.
                    LFPoint pt1 = canvas.toScreen(
                            new LFPoint(DrawUtils.parseFloatValue(point1.getX() + ""),
                                    DrawUtils.parseFloatValue(point1.getY() + ""),
                                    0));

                    LFPoint pt2 = new LFPoint(screenWidth / 2,
                            screenHeight / 2, 0);
                    // For a point at (100, 200) and centre (540, 960), the distance is sqrt(440² +
                    // 760²) ≈ 878, and it is combined with the angle from getDirection.
                    float distance = DrawUtils.getDistance(pt1, pt2);
                    float angle = DrawUtils.getDirection(pt1, pt2);

                    canvas.offset = DrawUtils
                            .offsetPoint(canvas.offset, distance, angle);
                }
            }
        }
    }
    @Override
    protected void onDestroy() {
        permissionListener = null;
        super.onDestroy();
    }

    @Override
    public void toFinish() {
        super.toFinish();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, not only back, closes the activity, and the event is consumed.
        finish();
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
         // Results follow the order of the request array: write storage, read storage, phone
         // state. Each denied entry shows its own toast, so up to three toasts appear.
         if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length >= 3) {

            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "申请权限被拒绝", Toast.LENGTH_SHORT).show();
            }
            if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "申请权限被拒绝", Toast.LENGTH_SHORT).show();

            }
            if (grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "申请权限被拒绝", Toast.LENGTH_SHORT).show();

            }

        }
    }
    // 申请读写存储和读取手机状态权限
    public void requestStoragePermissions() {
        String[] permission = { Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE };
            // Requests all three permissions under PERMISSION_REQUEST_CODE, only when write
            // storage is missing. Otherwise checkAndRequestPermissions asks for the missing ones
            // under code 1, which the result handler does not match.
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // 没有权限,则申请权限
                ActivityCompat.requestPermissions(this, permission, PERMISSION_REQUEST_CODE);
            } else {
                checkAndRequestPermissions(permission, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        // 在所有权限均被授予时执行的代码
                    }
                });
            }
    }
    // 检查并请求权限
    public void checkAndRequestPermissions(String[] permissions, PermissionListener listener) {
         // Stored before the check so the granted path below can call it.
         permissionListener = listener;
        List<String> permissionList = new ArrayList<>();

        for (String permission : permissions) {
            // Collects only the permissions not yet held, so the system prompt asks for those
            // alone.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }

        if (!permissionList.isEmpty()) {
            String[] permissionArray = permissionList.toArray(new String[permissionList.size()]);
            ActivityCompat.requestPermissions(this, permissionArray, 1);
        } else {
            // Nothing is missing, so the callback runs at once, during doOnCreat.
            permissionListener.onGranted();
        }
    }
}
