/*
 * Feeds a list of room names to a grid: getCount, getItem and getView all index the same items
 * array, and getItemId is just the position. Subclasses pass their own names through the protected
 * varargs constructor.
 */
package com.kc.libtest.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Room names of one group for the room-name grid; FangmAdapter holds the halls (厅), FangmAdapter2
 * to FangmAdapter6 the other groups that DrawActivity.setRoomID numbers.
 */
public class FangmAdapter extends BaseAdapter {
    public final String[] items;
    private final Context context;

    public FangmAdapter(Context context) {
        this(context, "门厅", "玄关", "客厅", "餐厅", "客餐厅");
    }

    protected FangmAdapter(Context context, String... items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps the gravity and padding set when it was created, so only its text
        // is set on reuse.
        TextView view = (TextView) convertView;
        if (view == null) {
            view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, 16, 0, 16);
        }
        view.setText(items[position]);
        return view;
    }
}
