/*
 * A horizontal row of four selectable text tabs (symbol, straight line, arc, note) plus a wider
 * content label with no text, all built in code. A click on a tab selects it, deselects the other
 * three and reports a fixed position to the listener: straight 1, arc 2, symbol 3, note 4. Tapping
 * the tab that is already selected does nothing, so the listener hears only changes. No tab is
 * selected at construction, so the first tap on any of them is reported.
 */
package com.kc.libtest.draw.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 手动绘图，线段切换按钮
 */
public class SegmentView extends LinearLayout {

    /**
     * contentView gets no text and no click listener here; only the other four act as tabs.
     */
    private TextView straightView,arcView,symbolView,noteView,contentView;
    /**
     * May be null; each click checks it before calling.
     */
    private onSegmentViewClickListener clickListener;

    public SegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SegmentView(Context context) {
        super(context);
        init();
    }

    private void init() {
        symbolView = new TextView(getContext());
        straightView = new TextView(getContext());
        arcView = new TextView(getContext());
        noteView = new TextView(getContext());
        contentView = new TextView(getContext());
        symbolView.setText("符号");
        straightView.setText("直线");
        arcView.setText("弧线");
        noteView.setText("备注");
        LayoutParams params;
        // Zero width with weights splits the row by weight alone: the four tabs at 1 each and the
        // content label at 3, so the label takes 3/7 of the width.
        params=new LayoutParams(0,LayoutParams.WRAP_CONTENT,1);
        straightView.setLayoutParams(params);
        params=new LayoutParams(0,LayoutParams.WRAP_CONTENT,1);
        arcView.setLayoutParams(params);
        params=new LayoutParams(0,LayoutParams.WRAP_CONTENT,1);
        symbolView.setLayoutParams(params);
        params=new LayoutParams(0,LayoutParams.WRAP_CONTENT,1);
        noteView.setLayoutParams(params);
        params=new LayoutParams(0,LayoutParams.WRAP_CONTENT,3);
        contentView.setLayoutParams(params);
        arcView.setGravity(Gravity.CENTER);
        straightView.setGravity(Gravity.CENTER);
        noteView.setGravity(Gravity.CENTER);
        contentView.setGravity(Gravity.CENTER);
        symbolView.setGravity(Gravity.CENTER);
        // The children are added in this order, which sets the left-to-right order on screen:
        // symbol, straight, arc, note, content.
        removeAllViews();
        addView(symbolView);
        addView(straightView);
        addView(arcView);
        addView(noteView);
        addView(contentView);
        invalidate();
        straightView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Already selected: return so a repeat tap does not call the listener again.
                if(straightView.isSelected())
                    return;
                straightView.setSelected(true);
                arcView.setSelected(false);
                symbolView.setSelected(false);
                noteView.setSelected(false);
                if(clickListener!=null)
                    clickListener.onSegmentClick(straightView,1);
            }
        });
        arcView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule for arc: a repeat tap is ignored, otherwise the other three are
                // cleared and position 2 is reported.
                if(arcView.isSelected())
                    return;
                arcView.setSelected(true);
                straightView.setSelected(false);
                symbolView.setSelected(false);
                noteView.setSelected(false);
                if(clickListener!=null)
                    clickListener.onSegmentClick(arcView,2);
            }
        });
        symbolView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Symbol reports position 3 after clearing the other tabs; a repeat tap does
                // nothing.
                if(symbolView.isSelected())
                    return;
                symbolView.setSelected(true);
                arcView.setSelected(false);
                straightView.setSelected(false);
                noteView.setSelected(false);
                if(clickListener!=null)
                    clickListener.onSegmentClick(symbolView,3);
            }
        });
        noteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Note reports position 4 after clearing the other tabs; a repeat tap does
                // nothing.
                if(noteView.isSelected())
                    return;
                noteView.setSelected(true);
                arcView.setSelected(false);
                straightView.setSelected(false);
                symbolView.setSelected(false);
                if(clickListener!=null)
                    clickListener.onSegmentClick(noteView,4);
            }
        });
    }

    public void setSegmentTextSize(int sp){
    }
    public void setOnSegmentViewClickListener(onSegmentViewClickListener listener){
        clickListener=listener;
    }

    /**
     * view is the clicked TextView; position is 1 straight, 2 arc, 3 symbol, 4 note.
     */
    public interface onSegmentViewClickListener{
        public void onSegmentClick(View view,int position);
    }
}
