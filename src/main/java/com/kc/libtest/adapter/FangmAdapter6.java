/*
 * Supplies the corridor, utility, storage and custom entry names to the grid.
 */
package com.kc.libtest.adapter;

import android.content.Context;

public class FangmAdapter6 extends FangmAdapter {
    public FangmAdapter6(Context context) {
        super(context, "走廊", "多功能室", "影音室", "储物室", "衣帽间", "步入式衣柜", "入室花园", "自定义");
    }
}
