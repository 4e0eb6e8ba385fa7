package com.kc.libtest.draw.checkkey;

import static com.prilania.cy.jdlf.LauncherTest.find;
import static com.prilania.cy.jdlf.LauncherTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.kc.libtest.R;
import com.kc.libtest.draw.AiFwoActivity;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.LibraryStandIn;

@RunWith(RobolectricTestRunner.class)
public class LFKeyCheckActivityTest {
    @BeforeClass
    public static void standIn() throws Exception {
        LibraryStandIn.startForLibrary();
    }

    /** Starts the screen a library caller starts, with the check's extras (and a plan to import, or null). */
    public static AiFwoActivity start(String userID, String imei, String plan) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiFwoActivity.class)
                .putExtra("userID", userID).putExtra("IMEI", imei).putExtra("AIFWO_JSON", plan);
        // setup takes the activity through create, start and resume, so the check starts right
        // away.
        return Robolectric.buildActivity(AiFwoActivity.class, intent).setup().get();
    }

    /** Waits until the licence server has refused: the activation page shows. */
    public static <T extends LFKeyCheckActivity> T refused(T a) throws InterruptedException {
        // The card number field appears only with the activation page, so its presence marks that
        // the refusal was handled.
        idleUntil(() -> a.findViewById(R.id.activeAct_cardnum_et) != null);
        return a;
    }

    /** Once the licence server has refused, runs what a passed check runs. */
    public static <T extends LFKeyCheckActivity> T behindTheCheck(T a) throws InterruptedException {
        // doOnCreat is run directly after the refusal, and idling the main looper then runs what
        // it posted.
        refused(a).doOnCreat();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** The answers are handled on the main thread: no OkHttp thread is left in a Looper of its own. */
    private static void noOkHttpThreadLoops() {
        // Scans every live thread and fails if one named OkHttp... has Looper.loop on its stack.
        assertFalse(Thread.getAllStackTraces().entrySet().stream().anyMatch(t -> t.getKey().getName().startsWith("OkHttp")
                && Arrays.stream(t.getValue()).anyMatch(f -> f.getClassName().equals("android.os.Looper") && f.getMethodName().equals("loop"))));
    }

    @Test
    public void refusesAnImeiThatIsNotAKey() throws Exception {
        // "123" gives a finished screen whose result code and extra report wrong parameters.
        Activity activity = start("7", "123", null);
        idleUntil(activity::isFinishing);
        assertEquals(9001, shadowOf(activity).getResultCode());
        assertEquals("paramsWrong", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void activationFormSendsTheCardAndIsRefused() throws Exception {
        AiFwoActivity activity = refused(start("7", "0123456789abcdef", null));
        // The page shows the trial as over with zero days left.
        assertEquals("试用期还剩:0天", ((TextView) activity.findViewById(R.id.validity)).getText().toString());
        assertEquals("试用结束", ((TextView) activity.findViewById(R.id.tryUse)).getText().toString());
        ((EditText) activity.findViewById(R.id.activeAct_cardnum_et)).setText("8800123");
        ((EditText) activity.findViewById(R.id.activeAct_password_et)).setText("secret");
        find(activity.getWindow().getDecorView(), "激活").performClick();
        idleUntil(() -> "卡号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The canvas stays null because the drawing is never set up while activation is refused.
        assertEquals(null, activity.canvas);
        assertFalse(activity.isFinishing());
        noOkHttpThreadLoops();
    }

    @Test
    public void logOutIsRefusedForATokenTheServerNeverIssued() throws Exception {
        AiFwoActivity activity = refused(start("7", "0123456789abcdef", null));
        activity.toLoginOut();
        idleUntil(() -> "退出登录失败".equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog is closed again once the refusal arrives.
        assertFalse(((LFKeyCheckActivity) activity).mProgressDialog.isShowing());
        noOkHttpThreadLoops();
    }
}
