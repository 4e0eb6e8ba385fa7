package com.kc.libtest.draw;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.prilania.cy.jdlf.module.draw.KcDrawActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens the drawing screen behind a passed licence check (doOnCreat), optionally on a saved house. */
public class DrawScreen {
    public static KcDrawActivity open(String houseUUID) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), KcDrawActivity.class);
        i.putExtra("userID", "1");
        i.putExtra("IMEI", "1234567812345678");
        if (houseUUID != null) i.putExtra("houseUUID", houseUUID);
        KcDrawActivity a = Robolectric.buildActivity(KcDrawActivity.class, i).create().start().resume().visible().get();
        a.doOnCreat();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }
}
