package com.prilania.cy.jdlf.module.list;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.prilania.cy.jdlf.LauncherTest;
import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.data.ApiData;
import com.prilania.cy.jdlf.data.DataManager;
import com.prilania.cy.jdlf.data.PrefService;
import com.prilania.cy.jdlf.module.draw.loading.LoadingActivity;
import com.prilania.cy.jdlf.net.ApiExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.UUID;

import server.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LayoutListActivityTest {
    private static final String PHONE = "13900000007";
    private final Application app = RuntimeEnvironment.getApplication();
    private final ApiExecutor api = ApiExecutor.getDefault().sync(true);
    private final String houseUUID = UUID.randomUUID().toString();
    private String userId;

    @BeforeClass
    public static void startStandIn() throws Exception {
        ApiStandIn.startForApp();
    }

    /** Signs in and saves a new house as the drawing loader does (owner/add, then house/save). */
    @Before
    public void signInWithASavedHouse() {
        api.logout(app).blockingSubscribe(); // drops auth headers an earlier test in this JVM left cached
        ApiData.Login.Response login = api.login(app, PHONE, api.getSms(app, PHONE).blockingFirst().code).blockingFirst();
        PrefService prefs = DataManager.getInstance().getPreferenceService();
        prefs.setUserId(app, userId = login.getUser_id());
        prefs.setUserToken(app, login.getToken());
        prefs.setUserPhone(app, PHONE);
        String owner = UUID.randomUUID().toString().replace("-", "");
        String order = api.addOwner(app, userId, houseUUID, "春江花园", owner, "上海", "春江花园", "89.5", "两室一厅", "1", "1")
                .blockingFirst().getWork_order_id();
        api.saveHouseTypeInfo(app, userId, "用户", PHONE, owner, order, houseUUID).blockingFirst();
    }

    @After
    public void signOut() {
        api.logout(app).blockingSubscribe();
    }

    /** From the launcher to the main screen's "我的" tab, then its "我的户型" button; returns the newest row, the house saved last. */
    private View openMyLayouts() throws Exception {
        Activity login = LauncherTest.launch();
        Intent home = shadowOf(login).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(home.getComponent().getClassName()).asSubclass(Activity.class), home).setup().get();
        main.findViewById(R.id.navigation_mine).performClick();
        ArrayList<View> button = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(button, "我的户型", View.FIND_VIEWS_WITH_TEXT);
        button.get(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LayoutListActivity.class.getName(), intent.getComponent().getClassName());
        LayoutListActivity list = Robolectric.buildActivity(LayoutListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.list);
        for (int i = 0; i < 400 && rows.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows.getChildAt(rows.getAdapter().getItemCount() - 1);
    }

    @Test
    public void listsTheSavedHouseAndDownloadsItsPreview() throws Exception {
        View row = openMyLayouts();
        assertEquals("上海", ((TextView) row.findViewById(R.id.textView16)).getText().toString());
        assertEquals("春江花园", ((TextView) row.findViewById(R.id.textView17)).getText().toString());
        assertEquals("两室一厅", ((TextView) row.findViewById(R.id.textView18)).getText().toString());
        row.findViewById(R.id.download_touch_delegate).performClick();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(dm).getRequest(shadowOf(dm).getRequestCount() - 1);
        assertTrue(shadowOf(request).getUri().toString().endsWith("/files/" + houseUUID + ".ppng"));
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, shadowOf(dm).getRequestCount() - 1L));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensTheHouseForEditing() throws Exception {
        View row = openMyLayouts();
        row.findViewById(R.id.edit_touch_delegate).performClick();
        Intent intent = shadowOf((Activity) row.getContext()).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(houseUUID, intent.getStringExtra("houseUUID"));
        assertEquals(userId, intent.getStringExtra("userID"));
    }
}
