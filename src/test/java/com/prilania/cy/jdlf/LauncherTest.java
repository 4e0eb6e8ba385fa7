/*
 * Holds helpers that other tests import, plus one test of the launcher screen. launch starts the
 * activity named by the manifest's launch intent. idleUntil runs the main looper in 50 ms steps
 * until a condition holds. crashesDuring collects what reaches the default uncaught-exception
 * handler. find waits for a view showing exact text. The test checks that the application object
 * is registered and that the login form appears.
 */
package com.prilania.cy.jdlf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.kc.libtest.application.ApplicationData;
import com.prilania.cy.jdlf.base.BaseApplication;
import com.prilania.cy.jdlf.module.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** Starts the manifest's launcher activity as a tap on the launcher icon would. */
    @SuppressWarnings("unchecked")
    public static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class name comes from the package manager's launch intent, so the test follows
        // whatever the manifest marks as the launcher.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper, its clock keeping pace, until the condition holds (15 s at most; asked once it holds). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each wait, so a condition that already holds returns at
        // once. There are 300 rounds of 50 ms, which gives the 15 s limit.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 300) fail("timed out");
            // The real sleep lets background threads progress, while idleFor advances the looper's
            // clock by the same 50 ms and runs what is due.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Unlike Runnable, run may throw checked exceptions.
     */
    public interface Action {
        void run() throws Exception;
    }

    /** Runs the action and returns what reached the uncaught-exception handler meanwhile: on a device, each is a crash. */
    public static List<Throwable> crashesDuring(Action action) throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        // Only the default handler is replaced, so a thread with its own handler is not counted.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            action.run();
        } finally {
            // The previous handler is restored even if the action throws.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        return crashes;
    }

    /** Waits for a view under root showing exactly this text (not a text field) and returns it. */
    public static TextView find(View root, String text) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        idleUntil(() -> {
            // Cleared on each try, so stale matches from an earlier pass never remain.
            found.clear();
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            // FIND_VIEWS_WITH_TEXT also matches views whose text only contains the target, so
            // inexact matches and text fields are dropped here.
            found.removeIf(v -> v instanceof EditText || !text.contentEquals(((TextView) v).getText()));
            return !found.isEmpty();
        });
        return (TextView) found.get(0);
    }

    @Test
    public void launcherShowsTheLoginForm() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        // The application object must also be registered as ApplicationData.instance.
        assertSame(RuntimeEnvironment.getApplication(), ApplicationData.instance);
        Activity activity = launch();
        assertTrue(activity instanceof LoginActivity);
        assertNotNull(activity.findViewById(R.id.edt_login_phone));
        assertNotNull(activity.findViewById(R.id.edt_login_sms));
        View form = activity.findViewById(R.id.edt_login_phone).getRootView();
        ArrayList<View> sms = new ArrayList<>();
        form.findViewsWithText(sms, activity.getString(R.string.label_get_sms), View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view carries the get-SMS label.
        assertEquals(1, sms.size());
        // Waits until a view with exactly this text appears, and fails after 15 s.
        find(form, "登录");
    }
}
