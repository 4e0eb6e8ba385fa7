/*
 * A lazily created single instance whose one method stops the system soft keyboard from opening
 * for a given field and closes it if it is already showing.
 */
package com.kc.libtest.draw.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Keeps the system keyboard away from fields that the drawing screen's own keyboard fills.
 */
public class KeyboardUtil {
    private static KeyboardUtil instance;

    /**
     * Created on the first call and reused after that.
     */
    public static KeyboardUtil getInstance() {
        if (instance == null) {
            instance = new KeyboardUtil();
        }
        return instance;
    }

    public void hideSoftInput(Activity activity, EditText editText) {
        // Keeps the keyboard hidden when the window gains focus; the next step stops focus on the
        // field from opening it, and the last one closes a keyboard that is already shown.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
