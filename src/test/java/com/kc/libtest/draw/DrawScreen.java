package com.kc.libtest.draw;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.kc.libtest.R;
import com.kc.libtest.application.ApplicationData;
import com.kc.libtest.draw.checkkey.LFKeyCheckActivityTest;
import com.prilania.cy.jdlf.module.draw.KcDrawActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Opens the drawing screen on a device with storage mounted; once the licence check has answered, runs what a passed check runs. */
public class DrawScreen {
    public static KcDrawActivity open() throws Exception {
        server.LibraryStandIn.startForLibrary();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String id = ApplicationData.instance.getDeviceImei();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), KcDrawActivity.class).putExtra("userID", "7")
                .putExtra("IMEI", (id + id).substring(0, 16));
        KcDrawActivity a = Robolectric.buildActivity(KcDrawActivity.class, i).setup().get();
        LFKeyCheckActivityTest.await(() -> a.findViewById(R.id.activeAct_cardnum_et) != null);
        a.doOnCreat();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Taps each button in turn; each must be shown. */
    public static void tap(DrawActivity a, int... ids) {
        for (int id : ids) {
            org.junit.Assert.assertTrue(a.findViewById(id).isShown());
            a.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
