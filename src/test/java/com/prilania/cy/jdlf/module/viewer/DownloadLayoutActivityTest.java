package com.prilania.cy.jdlf.module.viewer;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.data.ApiData;
import com.prilania.cy.jdlf.data.DataManager;
import com.prilania.cy.jdlf.data.PrefService;
import com.prilania.cy.jdlf.module.draw.loading.LoadingActivity;
import com.prilania.cy.jdlf.module.viewer.complete.DownloadCompleteViewFragment;
import com.prilania.cy.jdlf.net.ApiExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import server.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadLayoutActivityTest {
    private static final String PHONE = "13900000006";
    private final Application app = RuntimeEnvironment.getApplication();
    private final ApiExecutor api = ApiExecutor.getDefault().sync(true);
    private String userId, token;

    @BeforeClass
    public static void startStandIn() throws Exception {
        ApiStandIn.startForApp();
    }

    /** The signed-in user the app keeps in its prefs. */
    @Before
    public void signIn() {
        api.logout(app).blockingSubscribe(); // drops auth headers an earlier test in this JVM left cached
        ApiData.Login.Response login = api.login(app, PHONE, api.getSms(app, PHONE).blockingFirst().code).blockingFirst();
        PrefService prefs = DataManager.getInstance().getPreferenceService();
        prefs.setUserId(app, userId = String.valueOf(login.getUser_id()));
        prefs.setUserToken(app, token = login.getToken());
        prefs.setUserPhone(app, PHONE);
    }

    @After
    public void signOut() {
        api.logout(app).blockingSubscribe();
    }

    /** Opens the search result screen as the search form does, and waits for the page after loading. */
    private DownloadLayoutActivity search(String community, int communityId, float area, String page) {
        DownloadLayoutActivity.route(app, "上海", community, "两室一厅", 3101, communityId, 2, area);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<DownloadLayoutActivity> controller = Robolectric.buildActivity(DownloadLayoutActivity.class, intent).create();
        DownloadLayoutActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fragment(activity, "DownloadLayoutLoadingView"));
        controller.start().resume().visible();
        await(() -> fragment(activity, page) != null);
        return activity;
    }

    private static Fragment fragment(DownloadLayoutActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
        assertTrue(done.getAsBoolean());
    }

    private static RecyclerView grid(DownloadLayoutActivity activity) {
        RecyclerView grid = fragment(activity, "DownloadLayoutView").getView().findViewById(R.id.layouts);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    @Test
    public void searchShowsTheMatchingLayoutsInTheGrid() {
        RecyclerView grid = grid(search("春江花园", 101, 89.5f, "DownloadLayoutView"));
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("A户型", ((TextView) grid.getChildAt(0).findViewById(R.id.textView93)).getText().toString());
    }

    @Test
    public void downloadChosenPlansWithTheUsersHeaders() {
        DownloadLayoutActivity activity = search("春江花园", 101, 89.5f, "DownloadLayoutView");
        View download = fragment(activity, "DownloadLayoutView").getView().findViewById(R.id.textView98);
        grid(activity).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(download.isEnabled());
        download.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(dm).getRequest(shadowOf(dm).getRequestCount() - 1);
        assertTrue(shadowOf(request).getUri().toString().endsWith("/images/HX0001.png"));
        assertEquals(userId, shadowOf(request).getRequestHeaders().stream().filter(h -> h.first.equals("User-Id")).findFirst().get().second);
        assertEquals(token, shadowOf(request).getRequestHeaders().stream().filter(h -> h.first.equals("User-Token")).findFirst().get().second);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof DownloadCompleteViewFragment);
    }

    @Test
    public void drawByHandWithoutACardLeadsToTheAccessCodePage() {
        DownloadLayoutActivity activity = search("春江花园", 101, 10f, "DownloadLayoutNoResultView");
        View root = fragment(activity, "DownloadLayoutNoResultView").getView();
        ArrayList<View> draw = new ArrayList<>();
        root.findViewsWithText(draw, "手动绘制户型", View.FIND_VIEWS_WITH_TEXT);
        draw.get(0).performClick();
        await(() -> fragment(activity, "RequestAccessCodeView") != null);
        assertEquals("您没有可用的绘图卡", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void requestAnAccessCodeThenGoOnToDrawing() {
        DownloadLayoutActivity activity = search("春江花园", 101, 89.5f, "DownloadLayoutView");
        fragment(activity, "DownloadLayoutView").getView().findViewById(R.id.textView97).performClick();
        await(() -> fragment(activity, "RequestAccessCodeView") != null);
        View page = fragment(activity, "RequestAccessCodeView").getView();
        assertEquals(PHONE, ((TextView) page.findViewById(R.id.textView109)).getText().toString());
        page.findViewById(R.id.textView110).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("卡密已经以短信方式发送至您手机"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(userId, started.getStringExtra("userID"));
        assertEquals("两室一厅", started.getStringExtra("layoutName"));
        assertEquals("春江花园", started.getStringExtra("communityName"));
    }
}
