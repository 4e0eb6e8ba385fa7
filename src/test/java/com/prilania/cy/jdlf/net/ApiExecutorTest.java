/*
 * Robolectric tests of ApiExecutor with ApiStandIn started once per class, plus the signIn and
 * signOut helpers that other test classes call before opening screens. signIn signs out first,
 * requests an SMS code for the phone, logs in with that code and stores the user id, token and
 * phone in preferences. The tests check that successful answers give data, that a server error
 * reaches the subscriber with the server's message, and that getUserInfo fails after logout.
 */
package com.prilania.cy.jdlf.net;

import android.content.Context;

import com.prilania.cy.jdlf.data.ApiData;
import com.prilania.cy.jdlf.data.DataManager;
import com.prilania.cy.jdlf.data.PrefService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ApiExecutorTest {
    private static final String PHONE = "13900000001";
    /**
     * One synchronous executor per test instance, shared by that instance's test.
     */
    private final ApiExecutor api = ApiExecutor.getDefault().sync(true);

    @BeforeClass
    public static void startStandIn() throws Exception {
        ApiStandIn.startForApp();
    }

    /** Logs out, which drops the auth headers ApiExecutor keeps cached from an earlier sign-in in this JVM. */
    public static void signOut() {
        ApiExecutor.getDefault().sync(true).logout(RuntimeEnvironment.getApplication()).blockingSubscribe();
    }

    /** A user signed in with the code texted to the phone and kept in the app's prefs, as the login screen does. */
    public static ApiData.Login.Response signIn(String phone) {
        Context app = RuntimeEnvironment.getApplication();
        ApiExecutor api = ApiExecutor.getDefault().sync(true);
        // Runs before the SMS request, so the new login starts with no earlier user's headers.
        signOut();
        // The code returned by getSms goes straight into login, so no text message has to be read.
        ApiData.Login.Response login = api.login(app, phone, api.getSms(app, phone).blockingFirst().code).blockingFirst();
        PrefService prefs = DataManager.getInstance().getPreferenceService();
        prefs.setUserId(app, login.getUser_id());
        prefs.setUserToken(app, login.getToken());
        prefs.setUserPhone(app, phone);
        return login;
    }

    @Test
    public void successCodes0And10000GiveTheData() {
        // the location service answers 10000, the user service 0
        assertFalse(api.getProvinceList().blockingFirst().records.isEmpty());
        assertEquals(6, api.getSms(RuntimeEnvironment.getApplication(), PHONE).blockingFirst().code.length());
    }

    @Test
    public void serverErrorReachesTheCallerWithItsMsg() {
        // A wrong code must arrive as an Rx error whose message is the server's text.
        api.login(RuntimeEnvironment.getApplication(), PHONE, "000000x").test().assertErrorMessage("验证码错误");
    }

    @Test
    public void headersComeFromTheStoredUser() {
        Context app = RuntimeEnvironment.getApplication();
        signIn(PHONE);
        // The phone comes back as a long for the user that signIn stored.
        assertEquals(13900000001L, api.getUserInfo(app).blockingFirst().getPhone());
        api.logout(app).test().assertValue("success");
        // After logout the same request is refused with the expired-login message.
        api.getUserInfo(app).test().assertErrorMessage("登录已失效，请重新登录");
    }
}
