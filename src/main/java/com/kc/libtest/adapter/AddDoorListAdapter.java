/*
 * Builds one vertical row per title: a title line followed, for the first three positions only, by
 * the clickable parts listed in NAMES. Rows are created bare in onCreateViewHolder and filled in
 * onBindViewHolder. Each part's click posts its CODES entry to the handler the caller supplied.
 */
package com.kc.libtest.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Sections of the add-door popup (门, 窗, 更多): each row shows its title and the parts of that
 * section. A tap sends the part's message code, the same one the tool bar sends, to the handler.
 */
public class AddDoorListAdapter extends RecyclerView.Adapter<AddDoorListAdapter.SectionHolder> {
    /**
     * NAMES and CODES are parallel, so row r, column i of one matches row r, column i of the
     * other. Both must keep the same shape, or binding throws an index error.
     */
    private static final String[][] NAMES = {{"单扇门", "双扇门", "推拉门", "垭口"},
            {"普通窗", "飘窗", "落地窗"}, {"梁", "方柱", "圆柱", "风道", "包管", "裸管"}};
    private static final int[][] CODES = {{1001, 1002, 1003, 1004},
            {2001, 2002, 2003}, {3001, 4001, 4002, 4003, 4004, 4005}};

    private final Context context;
    private final List<String> titles;
    private final Handler handler;

    public AddDoorListAdapter(Context context, List<String> titles, Handler handler) {
        this.context = context;
        this.titles = titles;
        this.handler = handler;
    }

    @Override
    public SectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SectionHolder(layout);
    }

    @Override
    public void onBindViewHolder(SectionHolder holder, int position) {
        LinearLayout layout = (LinearLayout) holder.itemView;
        // A recycled holder still carries the last section's views, so they are cleared before the
        // new section is added.
        layout.removeAllViews();
        layout.addView(newText(titles.get(position)));
        // A title past the third row gets only its title line, since NAMES has three rows. For
        // example, position 1 with i at 2 shows 落地窗 and sends 2003.
        for (int i = 0; position < NAMES.length && i < NAMES[position].length; i++) {
            TextView part = newText(NAMES[position][i]);
            final int code = CODES[position][i];
            part.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.sendEmptyMessage(code);
                }
            });
            layout.addView(part);
        }
    }

    private TextView newText(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(24, 16, 24, 16);
        return view;
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    static class SectionHolder extends RecyclerView.ViewHolder {
        SectionHolder(View itemView) {
            super(itemView);
        }
    }
}
