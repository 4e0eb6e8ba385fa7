/*
 * Binds the android:textColor layout attribute to a color resource id, looking the color up
 * through the view's resources first.
 */
package com.prilania.cy.jdlf.binding;

import android.databinding.BindingAdapter;
import android.support.annotation.ColorRes;
import android.widget.TextView;

public class TextViewBindingAdapter {
    @BindingAdapter(value = {"android:textColor"})
    public static void setTextColor(TextView view, @ColorRes int colorId) {
        view.setTextColor(view.getResources().getColor(colorId));
    }
}
