/*
 * Static helpers for an AppCompatActivity's toolbar and for the device id. The toolbar overloads
 * chain from a view id to a Toolbar to a flag: the first two install the toolbar as the support
 * action bar, and the last hides the title and shows or hides the up arrow. setToolbarTitle writes
 * text into a separate title view, and getImei returns the id held by the library's application
 * data.
 */
package com.prilania.cy.jdlf.module.draw.loading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.IdRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.kc.libtest.application.ApplicationData;

@SuppressWarnings({"WeakerAccess", "unused"})
final class ActivityHelper {

    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        // The library's id, which DrawActivity.checkIMEI compares against: the device id, or one
        // built from the device when it reports none.
        return ApplicationData.instance.getDeviceImei();
    }

    // A missing view gives null, and the next overload then leaves the current action bar in
    // place.
    public static void enableHomeAsUpIndicator(AppCompatActivity activity,
                                               @IdRes int toolbarId) {
        enableHomeAsUpIndicator(activity, (Toolbar) activity.findViewById(toolbarId));
    }

    public static void enableHomeAsUpIndicator(AppCompatActivity activity,
                                               Toolbar toolbar) {
        // Without a toolbar, the activity's existing action bar is configured instead, if it has
        // one.
        if (toolbar != null)
            activity.setSupportActionBar(toolbar);
        enableHomeAsUpIndicator(activity, true);
    }

    public static void enableHomeAsUpIndicator(AppCompatActivity activity,
                                               boolean showIndicator) {
        // Does nothing when there is no support action bar. The title is always hidden, and
        // passing false only hides the up arrow.
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(showIndicator);
        }
    }

    public static void setToolbarTitle(AppCompatActivity activity,
                                       @IdRes int toolbarTitleId,
                                       String title) {
        // A missing title view is skipped silently.
        TextView tvToolbarTitle = activity.findViewById(toolbarTitleId);
        if (null != tvToolbarTitle)
            tvToolbarTitle.setText(title);
    }
}
