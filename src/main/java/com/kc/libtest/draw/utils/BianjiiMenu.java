/*
 * Adds nothing to LinearLayout except a constructor that takes only a Context.
 */
package com.kc.libtest.draw.utils;

import android.content.Context;
import android.widget.LinearLayout;

public class BianjiiMenu extends LinearLayout {
    public BianjiiMenu(Context context) {
        super(context);
    }

}
