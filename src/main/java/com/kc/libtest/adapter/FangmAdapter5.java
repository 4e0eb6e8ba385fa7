/*
 * Supplies the balcony and terrace names to the FangmAdapter grid.
 */
package com.kc.libtest.adapter;

import android.content.Context;

public class FangmAdapter5 extends FangmAdapter {
    public FangmAdapter5(Context context) {
        super(context, "阳台", "露台");
    }
}
