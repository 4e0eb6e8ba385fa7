package com.kc.libtest.draw.customview;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Spinner dialog with a message, shown while connecting or checking the licence.
 */
public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(Context context, String msg) {
        super(context);
        setMessage(msg);
    }
}
