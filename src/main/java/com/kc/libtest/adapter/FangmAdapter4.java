/*
 * Supplies the bathroom and washroom names to the FangmAdapter grid.
 */
package com.kc.libtest.adapter;

import android.content.Context;

public class FangmAdapter4 extends FangmAdapter {
    public FangmAdapter4(Context context) {
        super(context, "主卫", "次卫", "客卫", "盥洗室");
    }
}
