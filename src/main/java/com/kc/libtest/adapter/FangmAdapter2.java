/*
 * Supplies the bedroom, study and nanny room names to the FangmAdapter grid.
 */
package com.kc.libtest.adapter;

import android.content.Context;

public class FangmAdapter2 extends FangmAdapter {
    public FangmAdapter2(Context context) {
        super(context, "主卧", "次卧", "客卧", "老人房", "儿童房", "书房", "保姆房");
    }
}
