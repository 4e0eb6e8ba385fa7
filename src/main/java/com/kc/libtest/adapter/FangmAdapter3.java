/*
 * Supplies the kitchen names, plain, Chinese and Western, to the grid.
 */
package com.kc.libtest.adapter;

import android.content.Context;

public class FangmAdapter3 extends FangmAdapter {
    public FangmAdapter3(Context context) {
        super(context, "厨房", "中厨", "西厨");
    }
}
