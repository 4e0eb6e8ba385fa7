/*
 * Static helpers that show a long toast through the application-wide context and read the current
 * display size in pixels.
 */
package com.kc.libtest.draw.utils;

import android.content.Context;
import android.widget.Toast;

import com.kc.libtest.application.ApplicationData;

/** Screen size and messages; showToast comes from Util. */
public class DisplayUtil extends Util {

    public static void showMessage(String msg) {
        // Uses ApplicationData.instance instead of a caller's context, so no activity has to be
        // passed in.
        Toast.makeText(ApplicationData.instance, msg, Toast.LENGTH_LONG).show();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
