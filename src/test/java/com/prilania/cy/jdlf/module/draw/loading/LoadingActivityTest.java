/*
 * Drives LoadingActivity, the screen between the layout viewer and the drawing, in an 800 by 480
 * landscape configuration. Each case signs in a user, grants phone and storage permissions and
 * mounts storage; it then reaches the loader through the viewer's no-result view and
 * routeToDrawByHand, waits for the KcDrawActivity start, and feeds the drawing's result back with
 * receiveResult. Recreation, refused licences and permissions, a lost session and a full
 * save-then-edit round trip are covered. DrawScreen.closeAll runs after every case, including
 * failed ones.
 */
package com.prilania.cy.jdlf.module.draw.loading;

import static com.prilania.cy.jdlf.LauncherTest.find;
import static com.prilania.cy.jdlf.LauncherTest.idleUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.kc.libtest.application.ApplicationData;
import com.kc.libtest.draw.DrawScreen;
import com.kc.libtest.draw.checkkey.LFKeyCheckActivityTest;
import com.kc.libtest.draw.utils.FileHelpUtil;
import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.data.ApiData;
import com.prilania.cy.jdlf.data.DataManager;
import com.prilania.cy.jdlf.module.draw.KcDrawActivity;
import com.prilania.cy.jdlf.module.list.LayoutListActivity;
import com.prilania.cy.jdlf.module.viewer.DownloadLayoutActivity;
import com.prilania.cy.jdlf.net.ApiExecutor;
import com.prilania.cy.jdlf.net.ApiExecutorTest;
import com.prilania.cy.jdlf.util.PreferenceHelper;

import java.io.File;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.After;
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
    @After
    public void closeScreens() {
        DrawScreen.closeAll();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by signedIn; the last case needs it to build the path of the house's .lf file.
     */
    private String userId;

    @BeforeClass
    public static void startStandIn() throws Exception {
        ApiStandIn.startForApp();
    }

    /** A signed-in user on the default phone (no device id) with mounted storage, both of which it may use. */
    @Before
    public void signedIn() {
        // Signing in returns the user record; its numeric id is kept as text because intents and
        // file paths use it that way.
        userId = String.valueOf(ApiExecutorTest.signIn("13900000002").getUser_id());
        DataManager.getInstance().getPreferenceService().setUserNickname(app, "用户0002");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** The layout viewer for a new community, once it shows that no layout was found. */
    private DownloadLayoutActivity noLayoutFound() throws InterruptedException {
        // A community id of -1 with no layouts on the API side is what makes the viewer show its
        // no-result view, which the wait below keys on by fragment tag.
        DownloadLayoutActivity.route(app, "上海", "新小区", "两室一厅", 3101, -1, 2, 60f);
        DownloadLayoutActivity viewer = Robolectric.buildActivity(DownloadLayoutActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        idleUntil(() -> viewer.getSupportFragmentManager().findFragmentByTag("DownloadLayoutNoResultView") != null);
        return viewer;
    }

    /** The loader's start of the drawing screen, once it comes (permission requests pass by). */
    private static Intent drawingStartedBy(Activity loader) throws InterruptedException {
        // A one-slot array lets the polling lambda keep the intent it took; intents with no
        // component, such as permission requests, are consumed and skipped until the drawing's
        // start shows up.
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(loader).getNextStartedActivity()) != null && started[0].getComponent() != null);
        assertEquals(KcDrawActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** The loader the viewer starts once a card check has passed. */
    private LoadingActivity loader() throws InterruptedException {
        return loaderScreen().get();
    }

    /**
     * Returns the controller rather than the activity so cases can recreate the loader; the intent
     * used is whatever the viewer started last.
     */
    private ActivityController<LoadingActivity> loaderScreen() throws InterruptedException {
        noLayoutFound().routeToDrawByHand();
        return Robolectric.buildActivity(LoadingActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    @Test
    public void aRecreatedLoaderStartsTheDrawingOnce() throws Exception {
        ActivityController<LoadingActivity> loader = loaderScreen();
        loader.recreate(); // within the second before the drawing starts
        drawingStartedBy(loader.get());
        loader.recreate(); // while the drawing is open
        // Sleeping and then draining the looper gives any delayed start a chance to fire before
        // the check.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(loader.get()).getNextStartedActivity());
    }

    @Test
    public void aLoaderRecreatedWhileItUploadsStillSavesTheDrawing() throws Exception {
        ApiExecutorTest.signIn("13900000003"); // the houses of 13900000002 stay as the other cases expect
        ActivityController<LoadingActivity> loader = loaderScreen();
        Intent draw = drawingStartedBy(loader.get());
        // room(1, 1, 5, 4) draws one room and close(true) saves it; once the drawing reports
        // RESULT_OK its intent goes to the loader.
        DrawScreen drawing = new DrawScreen(draw);
        drawing.room(1, 1, 5, 4);
        drawing.a.close(true);
        idleUntil(() -> shadowOf(drawing.a).getResultCode() == Activity.RESULT_OK);
        shadowOf(loader.get()).receiveResult(draw, Activity.RESULT_OK, shadowOf(drawing.a).getResultIntent());
        // The loader is recreated right after it receives the result, so the saveSuccess dialog
        // must come from the new instance finishing the upload.
        loader.recreate();
        idleUntil(() -> loader.get().getSupportFragmentManager().findFragmentByTag("saveSuccess") != null);
    }

    @Test
    public void aRefusedLicenceGoesBackToTheLoader() throws Exception {
        LoadingActivity loader = loader();
        Intent draw = drawingStartedBy(loader);
        String imei = ApplicationData.instance.getDeviceImei();
        // The IMEI extra is the device IMEI doubled and cut to 16 characters; a 15-character IMEI
        // gives the IMEI followed by its own first character.
        assertEquals((imei + imei).substring(0, 16), draw.getStringExtra("IMEI"));
        // the licence server refuses: activation page, trial over
        KcDrawActivity kc = LFKeyCheckActivityTest.refused(Robolectric.buildActivity(KcDrawActivity.class, draw).setup().get());
        assertEquals("需要激活授权", ShadowToast.getTextOfLatestToast());
        assertEquals("试用结束", ((TextView) kc.findViewById(com.kc.libtest.R.id.tryUse)).getText().toString());
        find(kc.getWindow().getDecorView(), "返回").performClick();
        assertTrue(kc.isFinishing());
        // The drawing's refusal result is handed to the loader, which must finish and show the
        // cancelling text.
        shadowOf(loader).receiveResult(draw, shadowOf(kc).getResultCode(), shadowOf(kc).getResultIntent());
        idleUntil(loader::isFinishing);
        assertTrue(((TextView) loader.findViewById(R.id.textView102)).getText().toString().startsWith("正在取消绘制"));
    }

    @Test
    public void refusingPhoneAccessStillOpensTheDrawing() throws Exception {
        // Phone access is denied, so the loader asks for it; the case answers its exact request
        // with a denial and the drawing must still start.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        LoadingActivity loader = loader();
        idleUntil(() -> shadowOf(loader).getLastRequestedPermission() != null);
        var asked = shadowOf(loader).getLastRequestedPermission();
        loader.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        drawingStartedBy(loader);
    }

    @Test
    public void theDrawingsResult9001ClosesTheLoaderWithItsToast() throws Exception {
        LoadingActivity loader = loader();
        Intent draw = drawingStartedBy(loader);
        KcDrawActivity kc = new DrawScreen(draw).a;
        // the drawing asks for storage and phone access; the user refuses reading storage: result 9001
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        kc.onRequestPermissionsResult(104, asked, new int[]{0, PackageManager.PERMISSION_DENIED, 0});
        assertEquals(9001, shadowOf(kc).getResultCode());
        shadowOf(loader).receiveResult(draw, 9001, shadowOf(kc).getResultIntent());
        assertEquals("没有添加权限", ShadowToast.getTextOfLatestToast());
        assertTrue(loader.isFinishing());
    }

    @Test
    public void aSaveTheServerRefusesIsToldBeforeTheLoaderCloses() throws Exception {
        LoadingActivity loader = loader();
        Intent draw = drawingStartedBy(loader);
        ApiExecutorTest.signOut(); // the session ends while the user draws
        // The result names a house and zip that were never uploaded; with the session gone the
        // save fails and the failure toast must show before the loader finishes.
        shadowOf(loader).receiveResult(draw, Activity.RESULT_OK,
                new Intent().putExtra("houseUUID", "refused-house").putExtra("zipPath", "/sdcard/refused-house.zip"));
        idleUntil(loader::isFinishing);
        assertEquals("户型图保存失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savingTheDrawingUploadsTheHouseThenEditingDownloadsIt() throws Exception {
        LoadingActivity loader = loader();
        Intent draw = drawingStartedBy(loader);
        DrawScreen drawing = new DrawScreen(draw);
        KcDrawActivity kc = drawing.a;
        String uuid = kc.getHouseUUID();
        // Pausing and resuming the drawing stores a KC_TEMPS record that begins with "uuid;";
        // after the save and a further pause that record must be gone.
        drawing.screen.pause().resume();
        assertTrue(PreferenceHelper.getStrings(app, "KC_TEMPS").stream().anyMatch(r -> r.startsWith(uuid + ";")));
        drawing.room(1, 1, 5, 4);
        kc.close(true);
        idleUntil(() -> shadowOf(kc).getResultCode() == Activity.RESULT_OK);
        drawing.screen.pause();
        assertFalse(PreferenceHelper.getStrings(app, "KC_TEMPS").stream().anyMatch(r -> r.startsWith(uuid + ";")));
        Intent result = shadowOf(kc).getResultIntent();
        assertEquals(uuid, result.getStringExtra("houseUUID"));
        assertTrue(new File(result.getStringExtra("zipPath")).isFile());

        shadowOf(loader).receiveResult(draw, Activity.RESULT_OK, result);
        idleUntil(() -> loader.getSupportFragmentManager().findFragmentByTag("saveSuccess") != null);
        // The house is read back from the API synchronously to prove the upload landed; its
        // package path ends in the house UUID with .zip.
        ApiData.HouseDetail.Response house = ApiExecutor.getDefault().sync(true).getHouseDetail(app, uuid).blockingFirst();
        assertTrue(house.obj_pkg.endsWith(uuid + ".zip"));
        // The button in the saveSuccess dialog opens the layout list and finishes the loader.
        find(((DialogFragment) loader.getSupportFragmentManager().findFragmentByTag("saveSuccess")).getDialog()
                .getWindow().getDecorView(), "查看我的户型").performClick();
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(LayoutListActivity.class.getName(), list.getComponent().getClassName());
        assertTrue(loader.isFinishing());

        // editing from my layouts: the loader fetches the house's .lf from the API and the drawing opens it
        File lf = new File(FileHelpUtil.getHouseFilePath(userId, uuid, uuid, "lf"));
        // The local .lf is deleted first, so finding it again later proves the loader downloaded
        // it from the API.
        assertTrue(lf.delete());
        LayoutListActivity layouts = Robolectric.buildActivity(LayoutListActivity.class, list).setup().get();
        idleUntil(() -> layouts.findViewById(R.id.edit_touch_delegate) != null);
        layouts.findViewById(R.id.edit_touch_delegate).performClick();
        Intent load = shadowOf(app).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), load.getComponent().getClassName());
        assertEquals(uuid, load.getStringExtra("houseUUID"));
        assertEquals(userId, load.getStringExtra("userID"));
        Intent edit = drawingStartedBy(Robolectric.buildActivity(LoadingActivity.class, load).setup().get());
        assertEquals(uuid, edit.getStringExtra("houseUUID"));
        assertTrue(lf.isFile());
        // The one rectangular room drawn before saving gives four walls in the reopened drawing.
        assertEquals(4, new DrawScreen(edit).canvas.house.houseWalls.size());
    }
}
