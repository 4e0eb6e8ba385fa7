/*
 * Robolectric tests of the search result screen opened through DownloadLayoutActivity.route.
 * Before each test a fixed phone number signs in, and the returned user id and token are kept for
 * comparison. search routes with the given community, id and area, builds the activity from the
 * started intent, and checks for the loading fragment right after create. It then resumes the
 * activity and waits until the fragment with the expected page tag is present. An area of 89.5
 * leads to the layout list and 10 to the no-result page. From there the tests check the download
 * request and its headers, unchecking a row after going back, both routes to the access-code page,
 * and that leaving a started activity early raises no crash.
 */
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
import com.prilania.cy.jdlf.module.draw.loading.LoadingActivity;
import com.prilania.cy.jdlf.module.viewer.complete.DownloadCompleteViewFragment;
import com.prilania.cy.jdlf.net.ApiExecutorTest;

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

import server.ApiStandIn;

import static com.prilania.cy.jdlf.LauncherTest.crashesDuring;
import static com.prilania.cy.jdlf.LauncherTest.find;
import static com.prilania.cy.jdlf.LauncherTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadLayoutActivityTest {
    /**
     * The access-code page is expected to show this number.
     */
    private static final String PHONE = "13900000006";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled in by signIn before each test and compared with what the app sends in headers and
     * extras.
     */
    private String userId, token;

    @BeforeClass
    public static void startStandIn() throws Exception {
        ApiStandIn.startForApp();
    }

    @Before
    public void signIn() {
        ApiData.Login.Response login = ApiExecutorTest.signIn(PHONE);
        // Turned into a String because the header values and the userID extra are compared as
        // strings.
        userId = String.valueOf(login.getUser_id());
        token = login.getToken();
    }

    /** Opens the search result screen as the search form does, and waits for the page after loading. */
    private DownloadLayoutActivity search(String community, int communityId, float area, String page) throws InterruptedException {
        // route is called with the application context, so its intent is read from the
        // application's started list.
        DownloadLayoutActivity.route(app, "上海", community, "两室一厅", 3101, communityId, 2, area);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Only create() runs at first, so the loading page can be checked before start and resume.
        ActivityController<DownloadLayoutActivity> controller = Robolectric.buildActivity(DownloadLayoutActivity.class, intent).create();
        DownloadLayoutActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fragment(activity, "DownloadLayoutLoadingView"));
        controller.start().resume().visible();
        // Returns once a fragment with the page tag exists; the tag decides which result page the
        // test expects.
        idleUntil(() -> fragment(activity, page) != null);
        return activity;
    }

    /**
     * A null result means no fragment with this tag is attached.
     */
    private static Fragment fragment(DownloadLayoutActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void goingBackBeforeTheAnswerDoesNotCrash() throws Exception {
        // Comparing with an empty list makes a failure print every collected Throwable.
        assertEquals(new ArrayList<Throwable>(), crashesDuring(() -> {
            DownloadLayoutActivity.route(app, "上海", "春江花园", "两室一厅", 3101, 101, 2, 89.5f);
            ActivityController<DownloadLayoutActivity> viewer =
                    Robolectric.buildActivity(DownloadLayoutActivity.class, shadowOf(app).getNextStartedActivity()).create().start();
            Thread.sleep(500); // the answer has come by now, waiting on the main thread
            viewer.get().onBackPressed();
            // Stop, destroy and a final drain all run inside crashesDuring, so a callback that
            // arrives after the activity is gone is caught there.
            viewer.stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }));
    }

    @Test
    public void searchShowsTheLayoutsAndDownloadsTheChosenWithTheUsersHeaders() throws Exception {
        DownloadLayoutActivity activity = search("春江花园", 101, 89.5f, "DownloadLayoutView");
        View page = fragment(activity, "DownloadLayoutView").getView(), download = page.findViewById(R.id.textView98);
        RecyclerView grid = page.findViewById(R.id.layouts);
        grid.measure(0, 0);
        // measure(0, 0) passes unspecified specs, and the layout gives the grid a 1080 by 1920
        // pixel frame before its rows are read.
        grid.layout(0, 0, 1080, 1920);
        // This community and area return exactly one layout, shown in the first row.
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("A户型", ((TextView) grid.getChildAt(0).findViewById(R.id.textView93)).getText().toString());
        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing a row is what enables the download button.
        assertTrue(download.isEnabled());
        download.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The last enqueued request is read, so requests made earlier in the same run are skipped.
        DownloadManager.Request request = shadowOf(dm).getRequest(shadowOf(dm).getRequestCount() - 1);
        assertTrue(shadowOf(request).getUri().toString().endsWith("/images/HX0001.png"));
        // Headers are matched by name. findFirst().get() throws if the header is missing, which
        // fails the test.
        assertEquals(userId, shadowOf(request).getRequestHeaders().stream().filter(h -> h.first.equals("User-Id")).findFirst().get().second);
        assertEquals(token, shadowOf(request).getRequestHeaders().stream().filter(h -> h.first.equals("User-Token")).findFirst().get().second);
        // The completion page is found by container id rather than by tag.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof DownloadCompleteViewFragment);
    }

    @Test
    public void aLayoutUncheckedAfterDownloadAndBackIsNoLongerChosen() throws Exception {
        DownloadLayoutActivity activity = search("春江花园", 101, 89.5f, "DownloadLayoutView");
        View page = fragment(activity, "DownloadLayoutView").getView(), download = page.findViewById(R.id.textView98);
        RecyclerView grid = page.findViewById(R.id.layouts);
        grid.getChildAt(0).performClick();
        download.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(activity.getWindow().getDecorView(), "返回").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the same row again after coming back must clear the choice, leaving download
        // disabled.
        assertFalse(download.isEnabled());
    }

    @Test
    public void drawByHandWithoutACardLeadsToTheAccessCodePage() throws Exception {
        // An area of 10 returns no layouts, so the no-result page is the one awaited.
        DownloadLayoutActivity activity = search("春江花园", 101, 10f, "DownloadLayoutNoResultView");
        View root = fragment(activity, "DownloadLayoutNoResultView").getView();
        find(root, "手动绘制户型").performClick();
        idleUntil(() -> fragment(activity, "RequestAccessCodeView") != null);
        // This user has no drawing card, so the hand-drawing route shows the no-card toast and
        // still opens the access-code page.
        assertEquals("您没有可用的绘图卡", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void requestAnAccessCodeThenGoOnToDrawing() throws Exception {
        DownloadLayoutActivity activity = search("春江花园", 101, 89.5f, "DownloadLayoutView");
        // textView97 on the result page is the other way to the access-code page.
        fragment(activity, "DownloadLayoutView").getView().findViewById(R.id.textView97).performClick();
        idleUntil(() -> fragment(activity, "RequestAccessCodeView") != null);
        View page = fragment(activity, "RequestAccessCodeView").getView();
        // The phone comes from the number stored in preferences at sign-in.
        assertEquals(PHONE, ((TextView) page.findViewById(R.id.textView109)).getText().toString());
        page.findViewById(R.id.textView110).performClick();
        // LoadingActivity's start is read only after the toast confirming the texted code has
        // appeared.
        idleUntil(() -> "卡密已经以短信方式发送至您手机，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), started.getComponent().getClassName());
        // The same id string kept from the login response in signIn.
        assertEquals(userId, started.getStringExtra("userID"));
        assertEquals("两室一厅", started.getStringExtra("layoutName"));
        assertEquals("春江花园", started.getStringExtra("communityName"));
    }
}
