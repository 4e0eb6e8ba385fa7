package com.prilania.cy.jdlf.module.fangyou;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.prilania.cy.jdlf.data.DataManager;
import com.prilania.cy.jdlf.data.PrefService;
import com.prilania.cy.jdlf.module.main.MainActivity;
import com.prilania.cy.jdlf.net.ApiExecutor;
import com.prilania.cy.jdlf.net.ApiExecutorTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;

import static com.prilania.cy.jdlf.LauncherTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BridgeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startStandIn() throws Exception {
        ApiStandIn.startForApp();
    }

    /** Opens the partner's deep link jdlf://<phone> as the manifest routes it. */
    private Activity openLink(String phone) throws Exception {
        // The host part of the link carries the phone number.
        return open(Uri.parse("jdlf://" + phone));
    }

    /**
     * The handling activity is resolved through the package manager and built from its class name,
     * so these cases follow the manifest rather than naming the bridge class.
     */
    private Activity open(Uri link) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, link);
        String type = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        Activity bridge = Robolectric.buildActivity(Class.forName(type).asSubclass(Activity.class), intent).setup().get();
        idleUntil(bridge::isFinishing);
        return bridge;
    }

    @Test
    public void partnerLinkSignsInAndOpensMain() throws Exception {
        openLink("13900000041");
        PrefService prefs = DataManager.getInstance().getPreferenceService();
        assertFalse(prefs.getUserToken(app).isEmpty());
        assertEquals("13900000041", prefs.getUserPhone(app));
        assertEquals("用户0041", prefs.getUserNickname(app));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The same ApiExecutor instance is used before and after the link, so the phone it reports
     * must switch from the earlier user to the linked one.
     */
    @Test
    public void partnerLinkAfterAnotherUserCallsTheApiAsTheLinkedUser() throws Exception {
        ApiExecutorTest.signIn("13900000042");
        ApiExecutor api = ApiExecutor.getDefault().sync(true);
        assertEquals(13900000042L, api.getUserInfo(app).blockingFirst().getPhone());
        openLink("13900000043");
        assertEquals(13900000043L, api.getUserInfo(app).blockingFirst().getPhone());
    }

    @Test
    public void linkWithoutAHostToastsAndFinishes() throws Exception {
        // Without "//" the URI is opaque and has no host, which the bridge treats as bad
        // parameters.
        open(Uri.parse("jdlf:13900000044"));
        assertEquals("参数异常，请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownPhoneToastsAndFinishes() throws Exception {
        // A phone the API does not know yields the fetch-failure toast and no screen start.
        openLink("12345");
        assertEquals("信息拉取失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
