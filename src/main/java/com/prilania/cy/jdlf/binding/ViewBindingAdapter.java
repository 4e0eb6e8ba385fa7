package com.prilania.cy.jdlf.binding;

import android.databinding.BindingAdapter;
import android.support.annotation.DrawableRes;
import android.view.View;

public class ViewBindingAdapter {

    /**
     * {@linkplain View#setBackgroundResource(int)}
     * The params is defined by XML, but binding data has to be done
     * at Java code.
     */
    @BindingAdapter(value = {"backgroundResource"})
    public static void setBackground(View view,
                                     @DrawableRes int drawableResId) {
        // Passing 0 removes the background, as View.setBackgroundResource does. Any other value
        // must be a drawable resource id.
        view.setBackgroundResource(drawableResId);
    }
}
