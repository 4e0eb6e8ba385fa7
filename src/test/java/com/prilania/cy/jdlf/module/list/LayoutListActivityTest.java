package com.prilania.cy.jdlf.module.list;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.module.main.MainActivity;
import com.prilania.cy.jdlf.module.main.MainActivityTest;
import com.prilania.cy.jdlf.net.ApiExecutor;
import com.prilania.cy.jdlf.net.ApiExecutorTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

import server.ApiStandIn;

import static com.prilania.cy.jdlf.LauncherTest.find;
import static com.prilania.cy.jdlf.LauncherTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LayoutListActivityTest {
    private static final String PHONE = "13900000007";
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startStandIn() throws Exception {
        ApiStandIn.startForApp();
    }

    @Test
    public void listsTheSavedHouseAndDownloadsItsPreview() throws Exception {
        // a signed-in user saves a new house as the drawing loader does (owner/add, then house/save)
        String userId = ApiExecutorTest.signIn(PHONE).getUser_id(), houseUUID = UUID.randomUUID().toString();
        ApiExecutor api = ApiExecutor.getDefault().sync(true);
        // The owner id is a UUID with its dashes removed, 32 hex characters.
        String owner = UUID.randomUUID().toString().replace("-", "");
        // addOwner yields the work order id that saveHouseTypeInfo needs, so the two calls must
        // run in this order.
        String order = api.addOwner(app, userId, houseUUID, "春江花园", owner, "上海", "春江花园", "89.5", "两室一厅", "1", "1")
                .blockingFirst().getWork_order_id();
        api.saveHouseTypeInfo(app, userId, "用户", PHONE, owner, order, houseUUID).blockingFirst();

        // the main screen's "我的" tab, then its "我的户型" button; the newest row is the house saved last
        MainActivity main = MainActivityTest.openMain();
        main.findViewById(R.id.navigation_mine).performClick();
        find(main.getWindow().getDecorView(), "我的户型").performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LayoutListActivity.class.getName(), intent.getComponent().getClassName());
        RecyclerView rows = Robolectric.buildActivity(LayoutListActivity.class, intent).setup().get().findViewById(R.id.list);
        idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        // Measuring and laying the list out at 1080 by 1920 makes it create row views that
        // getChildAt can return.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        View row = rows.getChildAt(rows.getAdapter().getItemCount() - 1);

        assertEquals("上海", ((TextView) row.findViewById(R.id.textView16)).getText().toString());
        assertEquals("春江花园", ((TextView) row.findViewById(R.id.textView17)).getText().toString());
        assertEquals("两室一厅", ((TextView) row.findViewById(R.id.textView18)).getText().toString());
        row.findViewById(R.id.download_touch_delegate).performClick();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The newest queued request is the one the tap just made.
        DownloadManager.Request request = shadowOf(dm).getRequest(shadowOf(dm).getRequestCount() - 1);
        assertTrue(shadowOf(request).getUri().toString().endsWith("/files/" + houseUUID + ".ppng"));
        // Marking the request successful before the broadcast lets the list's receiver find it
        // finished; the broadcast id is the same index used to fetch the request.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, shadowOf(dm).getRequestCount() - 1L));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
    }
}
