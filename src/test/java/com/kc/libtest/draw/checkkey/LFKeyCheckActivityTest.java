package com.kc.libtest.draw.checkkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.kc.libtest.R;
import com.kc.libtest.draw.AiFwoActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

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

    /** Starts the screen a library caller starts, with the check's extras. */
    public static AiFwoActivity start(String userID, String imei) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiFwoActivity.class)
                .putExtra("userID", userID).putExtra("IMEI", imei);
        return Robolectric.buildActivity(AiFwoActivity.class, intent).setup().get();
    }

    /** Runs the main looper until done holds (at most 5 s). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The answers are handled on the main thread: no OkHttp thread is left in a Looper of its own. */
    private static void noOkHttpThreadLoops() {
        assertFalse(Thread.getAllStackTraces().entrySet().stream().anyMatch(t -> t.getKey().getName().startsWith("OkHttp")
                && Arrays.stream(t.getValue()).anyMatch(f -> f.getClassName().equals("android.os.Looper") && f.getMethodName().equals("loop"))));
    }

    @Test
    public void refusesAnImeiThatIsNotAKey() throws Exception {
        Activity activity = start("7", "123");
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(9001, shadowOf(activity).getResultCode());
        assertEquals("paramsWrong", shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void activationFormSendsTheCardAndIsRefused() throws Exception {
        AiFwoActivity activity = start("7", "0123456789abcdef");
        await(() -> activity.findViewById(R.id.activeAct_cardnum_et) != null);
        assertEquals("试用期还剩:0天", ((TextView) activity.findViewById(R.id.validity)).getText().toString());
        assertEquals("试用结束", ((TextView) activity.findViewById(R.id.tryUse)).getText().toString());
        ((EditText) activity.findViewById(R.id.activeAct_cardnum_et)).setText("8800123");
        ((EditText) activity.findViewById(R.id.activeAct_password_et)).setText("secret");
        ArrayList<View> active = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(active, "激活", View.FIND_VIEWS_WITH_TEXT);
        active.get(0).performClick();
        await(() -> "卡号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, activity.canvas);
        assertFalse(activity.isFinishing());
        noOkHttpThreadLoops();
    }

    @Test
    public void logOutIsRefusedForATokenTheServerNeverIssued() throws Exception {
        AiFwoActivity activity = start("7", "0123456789abcdef");
        await(() -> activity.findViewById(R.id.activeAct_cardnum_et) != null);
        activity.toLoginOut();
        await(() -> "退出登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((LFKeyCheckActivity) activity).mProgressDialog.isShowing());
        noOkHttpThreadLoops();
    }
}
