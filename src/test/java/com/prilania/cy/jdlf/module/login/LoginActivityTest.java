package com.prilania.cy.jdlf.module.login;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.prilania.cy.jdlf.LauncherTest;
import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.data.DataManager;
import com.prilania.cy.jdlf.data.PrefService;
import com.prilania.cy.jdlf.module.main.MainActivity;
import com.prilania.cy.jdlf.net.ApiExecutorTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.plugins.RxJavaPlugins;
import server.ApiStandIn;

import static com.prilania.cy.jdlf.LauncherTest.crashesDuring;
import static com.prilania.cy.jdlf.LauncherTest.find;
import static com.prilania.cy.jdlf.LauncherTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PrefService prefs = DataManager.getInstance().getPreferenceService();

    @BeforeClass
    public static void startStandIn() throws Exception {
        ApiStandIn.startForApp();
    }

    /**
     * An empty phone is refused locally with a toast; a real request then starts a countdown that
     * reads 60, drops to 59 after one second of looper time and keeps the button disabled.
     */
    @Test
    public void smsButtonRefusesAnEmptyPhoneThenCountsDown() throws Exception {
        Activity login = LauncherTest.launch();
        TextView sms = view(login, login.getString(R.string.label_get_sms));
        sms.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(6, requestCode(login, sms, "13900000021").length());
        assertEquals("60", sms.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("59", sms.getText().toString());
        assertFalse(sms.isEnabled());
    }

    @Test
    public void malformedPhoneIsRefusedWithTheServersMessage() throws Exception {
        Activity login = LauncherTest.launch();
        ((EditText) login.findViewById(R.id.edt_login_phone)).setText("1390000");
        view(login, login.getString(R.string.label_get_sms)).performClick();
        idleUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusalArrivingAfterTheScreenPausedDoesNotCrash() throws Exception {
        assertEquals(new ArrayList<Throwable>(), crashesDuring(() -> {
            ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
            ((EditText) login.get().findViewById(R.id.edt_login_phone)).setText("1390000");
            view(login.get(), login.get().getString(R.string.label_get_sms)).performClick();
            login.pause();
            Thread.sleep(500); // the refusal has come by now
            shadowOf(Looper.getMainLooper()).idle();
        }));
    }

    @Test
    public void anErrorRaisedOnAWorkerThreadIsToastedWithoutCrashingIt() throws Exception {
        LauncherTest.launch();
        assertEquals(new ArrayList<Throwable>(), crashesDuring(() -> {
            Thread worker = new Thread(() -> RxJavaPlugins.onError(new IOException("网络异常")));
            worker.start();
            worker.join();
            shadowOf(Looper.getMainLooper()).idle();
        }));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("java.io.IOException: 网络异常"));
    }

    @Test
    public void phoneAndCodeSignInAndGoToMain() throws Exception {
        // Signing out first makes sure the launcher shows the login screen.
        ApiExecutorTest.signOut();
        Activity login = LauncherTest.launch();
        String code = requestCode(login, view(login, login.getString(R.string.label_get_sms)), "13900000022");
        ((EditText) login.findViewById(R.id.edt_login_sms)).setText(code);
        TextView button = view(login, "登录");
        // The login button only enables once both fields are filled, so the click waits for it.
        idleUntil(button::isEnabled);
        button.performClick();
        idleUntil(login::isFinishing);
        assertEquals("13900000022", prefs.getUserPhone(app));
        assertEquals("用户0022", prefs.getUserNickname(app));
        assertFalse(prefs.getUserToken(app).isEmpty());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Types the phone, taps the SMS button and reads the code the stand-in texts (its console). */
    private static String requestCode(Activity login, TextView sms, String phone) throws Exception {
        ((EditText) login.findViewById(R.id.edt_login_phone)).setText(phone);
        // The original console is kept so the finally block can restore it even when the wait
        // times out or throws.
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            sms.performClick();
            // The matcher starts on an empty string and is reset on each poll with all output
            // captured so far, so its group holds the digits after "code for <phone>: ".
            Matcher m = Pattern.compile("code for " + phone + ": (\\d+)").matcher("");
            idleUntil(() -> m.reset(out.toString()).find());
            shadowOf(Looper.getMainLooper()).idle(); // runs what the tap posted (the countdown's binding): the texted code can come first
            return m.group(1);
        } finally {
            System.setOut(console);
        }
    }

    /**
     * Finds the view by its visible text anywhere in the window's view tree.
     */
    private static TextView view(Activity activity, String text) throws InterruptedException {
        return find(activity.getWindow().getDecorView(), text);
    }
}
