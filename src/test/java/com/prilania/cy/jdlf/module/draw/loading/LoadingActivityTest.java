package com.prilania.cy.jdlf.module.draw.loading;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.kc.libtest.draw.DrawActivitySaveTest;
import com.kc.libtest.draw.utils.FileHelpUtil;
import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.data.ApiData;
import com.prilania.cy.jdlf.data.DataManager;
import com.prilania.cy.jdlf.data.PrefService;
import com.prilania.cy.jdlf.module.draw.KcDrawActivity;
import com.prilania.cy.jdlf.module.list.LayoutListActivity;
import com.prilania.cy.jdlf.module.viewer.DownloadLayoutActivity;
import com.prilania.cy.jdlf.net.ApiExecutor;
import com.prilania.cy.jdlf.util.PreferenceHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class LoadingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String userId;

    @BeforeClass
    public static void startStandIn() throws Exception {
        ApiStandIn.startForApp();
    }

    /** A signed-in user on a phone with an IMEI and mounted storage, both of which it may use. */
    @Before
    public void signedIn() {
        ApiExecutor api = ApiExecutor.getDefault().sync(true);
        api.logout(app).blockingSubscribe(); // drops auth headers an earlier test in this JVM left cached
        String phone = "13900000002";
        ApiData.Login.Response login = api.login(app, phone, api.getSms(app, phone).blockingFirst().code).blockingFirst();
        PrefService prefs = DataManager.getInstance().getPreferenceService();
        prefs.setUserId(app, userId = String.valueOf(login.getUser_id()));
        prefs.setUserToken(app, login.getToken());
        prefs.setUserPhone(app, phone);
        prefs.setUserNickname(app, "用户0002");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("865166023312345");
    }

    @After
    public void signOut() {
        ApiExecutor.getDefault().sync(true).logout(app).blockingSubscribe();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(25);
        }
        fail("timed out");
    }

    static void click(View root, String text) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        waitFor(() -> { root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT); return !found.isEmpty(); });
        found.get(0).performClick();
    }

    /** The layout viewer for a new community, once it shows that no layout was found. */
    private DownloadLayoutActivity noLayoutFound() throws InterruptedException {
        DownloadLayoutActivity.route(app, "上海", "新小区", "两室一厅", 3101, -1, 2, 60f);
        DownloadLayoutActivity viewer = Robolectric.buildActivity(DownloadLayoutActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> viewer.getSupportFragmentManager().findFragmentByTag("DownloadLayoutNoResultView") != null);
        return viewer;
    }

    /** The loader's start of the drawing screen, once it comes (permission requests pass by). */
    private static Intent drawingStartedBy(Activity loader) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(loader).getNextStartedActivity()) != null && started[0].getComponent() != null);
        assertEquals(KcDrawActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    @Test
    public void accessCodePageToARefusedLicenceBackToTheLoader() throws Exception {
        DownloadLayoutActivity viewer = noLayoutFound();
        viewer.routeToRequestDrawCode();
        click(viewer.getWindow().getDecorView(), "获取卡密");
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("卡密已经以短信方式发送至您手机，请注意查收", ShadowToast.getTextOfLatestToast());

        LoadingActivity loader = Robolectric.buildActivity(LoadingActivity.class, next[0]).setup().get();
        Intent draw = drawingStartedBy(loader);
        assertEquals("8651660233123458", draw.getStringExtra("IMEI"));
        KcDrawActivity kc = Robolectric.buildActivity(KcDrawActivity.class, draw).setup().get();
        // the licence server refuses: activation page, trial over; the card is refused too
        waitFor(() -> kc.findViewById(com.kc.libtest.R.id.activeAct_cardnum_et) != null);
        assertEquals("需要激活授权", ShadowToast.getTextOfLatestToast());
        assertEquals("试用结束", ((TextView) kc.findViewById(com.kc.libtest.R.id.tryUse)).getText().toString());
        ((EditText) kc.findViewById(com.kc.libtest.R.id.activeAct_cardnum_et)).setText("8800123");
        ((EditText) kc.findViewById(com.kc.libtest.R.id.activeAct_password_et)).setText("secret");
        click(kc.getWindow().getDecorView(), "激活");
        waitFor(() -> "卡号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        click(kc.getWindow().getDecorView(), "返回");
        assertTrue(kc.isFinishing());
        shadowOf(loader).receiveResult(draw, shadowOf(kc).getResultCode(), shadowOf(kc).getResultIntent());
        waitFor(loader::isFinishing);
        assertTrue(((TextView) loader.findViewById(R.id.textView102)).getText().toString().startsWith("正在取消绘制"));
    }

    @Test
    public void theDrawingsResult9001ClosesTheLoaderWithItsToast() throws Exception {
        noLayoutFound().routeToDrawByHand(); // as a passed card check does
        LoadingActivity loader = Robolectric.buildActivity(LoadingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Intent draw = drawingStartedBy(loader);
        KcDrawActivity kc = DrawActivitySaveTest.behindTheCheck(Robolectric.buildActivity(KcDrawActivity.class, draw).setup().get());
        // the drawing asks for storage and phone access; the user refuses reading storage: result 9001
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        kc.onRequestPermissionsResult(104, asked, new int[]{0, PackageManager.PERMISSION_DENIED, 0});
        assertEquals(9001, shadowOf(kc).getResultCode());
        shadowOf(loader).receiveResult(draw, 9001, shadowOf(kc).getResultIntent());
        assertEquals("没有添加权限", ShadowToast.getTextOfLatestToast());
        assertTrue(loader.isFinishing());
    }

    @Test
    public void savingTheDrawingUploadsTheHouseThenEditingDownloadsIt() throws Exception {
        noLayoutFound().routeToDrawByHand(); // as a passed card check does
        LoadingActivity loader = Robolectric.buildActivity(LoadingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Intent draw = drawingStartedBy(loader);
        ActivityController<KcDrawActivity> drawing = Robolectric.buildActivity(KcDrawActivity.class, draw).setup();
        KcDrawActivity kc = DrawActivitySaveTest.behindTheCheck(drawing.get());
        String uuid = kc.getHouseUUID();
        drawing.pause().resume();
        assertTrue(PreferenceHelper.getStrings(app, "KC_TEMPS").stream().anyMatch(r -> r.startsWith(uuid + ";")));
        DrawActivitySaveTest.drawRoom(kc);
        kc.close(true);
        waitFor(() -> shadowOf(kc).getResultCode() == Activity.RESULT_OK);
        drawing.pause();
        assertFalse(PreferenceHelper.getStrings(app, "KC_TEMPS").stream().anyMatch(r -> r.startsWith(uuid + ";")));
        Intent result = shadowOf(kc).getResultIntent();
        assertEquals(uuid, result.getStringExtra("houseUUID"));
        assertTrue(new File(result.getStringExtra("zipPath")).isFile());

        shadowOf(loader).receiveResult(draw, Activity.RESULT_OK, result);
        waitFor(() -> loader.getSupportFragmentManager().findFragmentByTag("saveSuccess") != null);
        ApiData.HouseDetail.Response house = ApiExecutor.getDefault().sync(true).getHouseDetail(app, uuid).blockingFirst();
        assertTrue(house.obj_pkg.endsWith(uuid + ".zip"));
        click(((DialogFragment) loader.getSupportFragmentManager().findFragmentByTag("saveSuccess")).getDialog()
                .getWindow().getDecorView(), "查看我的户型");
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(LayoutListActivity.class.getName(), list.getComponent().getClassName());
        assertTrue(loader.isFinishing());

        // editing from my layouts: the loader fetches the house's .lf from the API and the drawing opens it
        File lf = new File(FileHelpUtil.getHouseFilePath(userId, uuid, uuid, "lf"));
        assertTrue(lf.delete());
        LayoutListActivity layouts = Robolectric.buildActivity(LayoutListActivity.class, list).setup().get();
        waitFor(() -> layouts.findViewById(R.id.edit_touch_delegate) != null);
        layouts.findViewById(R.id.edit_touch_delegate).performClick();
        LoadingActivity editor = Robolectric.buildActivity(LoadingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Intent edit = drawingStartedBy(editor);
        assertEquals(uuid, edit.getStringExtra("houseUUID"));
        assertTrue(lf.isFile());
        KcDrawActivity reopened = DrawActivitySaveTest.behindTheCheck(Robolectric.buildActivity(KcDrawActivity.class, edit).setup().get());
        assertEquals(4, reopened.kCanvas.house.houseWalls.size());
    }
}
