package com.kc.libtest.draw;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.prilania.cy.jdlf.module.draw.KcDrawActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Opens the drawing screen (storage mounted) behind a passed licence check (doOnCreat), optionally on a saved house. */
public class DrawScreen {
    public static KcDrawActivity open(String houseUUID) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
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
