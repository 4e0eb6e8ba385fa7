/*
 * Robolectric tests of the mine tab. Before each test, openMine signs a fixed phone number in
 * through ApiExecutorTest, copies the nickname and avatar that getUserInfo returns into
 * preferences, writes a 1 MB file into the app cache directory and grants WRITE_EXTERNAL_STORAGE.
 * It then opens the main screen through MainActivityTest.openMain and switches to the mine page.
 * The tests read the shown nickname, cache size and avatar, clear the cache through its
 * confirmation dialog, once with a double tap, and log out. Logout must empty the stored id and
 * token, start LoginActivity and make the server reject a later user-info call.
 */
package com.prilania.cy.jdlf.module.mine;

import android.Manifest;
import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.data.ApiData;
import com.prilania.cy.jdlf.data.DataManager;
import com.prilania.cy.jdlf.data.PrefService;
import com.prilania.cy.jdlf.module.login.LoginActivity;
import com.prilania.cy.jdlf.module.main.MainActivity;
import com.prilania.cy.jdlf.module.main.MainActivityTest;
import com.prilania.cy.jdlf.net.ApiExecutor;
import com.prilania.cy.jdlf.net.ApiExecutorTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;

import server.ApiStandIn;

import static com.prilania.cy.jdlf.LauncherTest.find;
import static com.prilania.cy.jdlf.LauncherTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * The last four digits reappear in the nickname the page is expected to show.
     */
    private static final String PHONE = "13900000031";
    private final Application app = RuntimeEnvironment.getApplication();
    private final PrefService prefs = DataManager.getInstance().getPreferenceService();
    private MainActivity main;
    private View mine;

    @BeforeClass
    public static void startStandIn() throws Exception {
        ApiStandIn.startForApp();
    }

    /** A signed-in user with 1 MB of cache opens the mine tab. */
    @Before
    public void openMine() throws Exception {
        ApiExecutorTest.signIn(PHONE);
        // blockingFirst waits for the first answer for the user signed in on the line above.
        ApiData.GetInfo.Response info = ApiExecutor.getDefault().sync(true).getUserInfo(app).blockingFirst();
        prefs.setUserNickname(app, info.nickname);
        prefs.setUserAvatar(app, info.avatar);
        // try-with-resources closes the file. setLength makes it exactly 1024 × 1024 = 1,048,576
        // bytes, which the page is expected to show as 1.00MB.
        try (RandomAccessFile f = new RandomAccessFile(new File(app.getCacheDir(), "cached"), "rw")) {
            f.setLength(1024 * 1024);
        }
        // Granted before openMain, so the main screen starts with the permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = MainActivityTest.openMain();
        main.findViewById(R.id.navigation_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getRootView climbs from the logout button to the window root, so later lookups search
        // the whole window and not only the fragment.
        mine = main.findViewById(R.id.mine_logout).getRootView();
    }

    @Test
    public void showsNicknameAvatarAndCacheSize() throws Exception {
        assertEquals("用户0031", ((TextView) mine.findViewById(R.id.mine_title_container)).getText().toString());
        assertEquals("1.00MB", ((TextView) mine.findViewById(R.id.imageView16)).getText().toString());
        ImageView avatar = mine.findViewById(R.id.mine_avatar);
        idleUntil(() -> ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == avatar.getWidth()); // the stand-in's avatar, fit by Picasso
    }

    @Test
    public void clearCacheThroughTheConfirmDialog() throws Exception {
        ((View) mine.findViewById(R.id.textView58)).performClick();
        // The confirm button is looked up in the latest dialog, so this drain must let the tap
        // open one first.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_deletion_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(app.getCacheDir(), "cached").exists());
        // The label reads 0.00MB afterwards, so the size must be worked out again after clearing
        // rather than kept from before.
        assertEquals("0.00MB", ((TextView) mine.findViewById(R.id.imageView16)).getText().toString());
    }

    @Test
    public void aSecondTapOnClearCacheKeepsTheOneDialog() throws Exception {
        View clear = mine.findViewById(R.id.textView58);
        clear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the latest dialog's confirm is tapped. If the second tap left a separate dialog
        // whose confirm did not delete, the file would remain and the test would fail.
        clear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_deletion_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(app.getCacheDir(), "cached").exists());
    }

    @Test
    public void logoutThroughTheConfirmDialogGoesBackToLogin() throws Exception {
        ((View) mine.findViewById(R.id.mine_logout)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's logout button is found by its text, not by id.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出登录").performClick();
        // Waits until the main activity is finishing before preferences and the started intent are
        // read.
        idleUntil(main::isFinishing);
        assertTrue(prefs.getUserId(app).isEmpty());
        assertTrue(prefs.getUserToken(app).isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The call that succeeded during setup now fails with the expired-login message, so the
        // logout also took effect on the server side.
        ApiExecutor.getDefault().sync(true).getUserInfo(app).test().assertErrorMessage("登录已失效，请重新登录");
    }
}
