/*
 * A GridView that measures tall enough to lay out all of its rows at once instead of scrolling
 * inside a fixed height.
 */
package com.kc.libtest.draw.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置不滚动
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // An AT_MOST spec with a very large size lets the grid report the full height of its rows;
        // the width spec is passed on unchanged.
        int expandspec = View.MeasureSpec.makeMeasureSpec(
                1000000, View.MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandspec);

    }
}
