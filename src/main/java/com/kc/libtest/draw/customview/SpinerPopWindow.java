/*
 * A PopupWindow for a dropdown list that holds the list items and a layout inflater. Its inner
 * adapter shows each item's toString in a row inflated from spiner_item_layout and keeps the row's
 * TextView in a ViewHolder stored as the view's tag.
 */
package com.kc.libtest.draw.customview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.kc.libtest.R;

import java.util.List;

/**
 * 下拉框弹窗
 */

public class SpinerPopWindow<T> extends PopupWindow {
    private List<T> items;
    private LayoutInflater inflater;
    private class ViewHolder {
        private TextView nameText;
    }
    private class MyAdapter extends BaseAdapter {
        /**
         * Outer window whose items and inflater the adapter reads.
         */
        SpinerPopWindow popWindow;
        @Override
        public int getCount() {
            return popWindow.items.size();
        }

        @Override
        public Object getItem(int position) {
            return popWindow.items.get(position);
        }

        @Override
        public long getItemId(int position) {

            // The item id is simply its position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when no recycled view is passed in; its TextView is cached in
            // the tag so reused rows skip findViewById.
            if (convertView == null) {
                holder = popWindow.new ViewHolder();
                convertView = popWindow.inflater.inflate(R.layout.spiner_item_layout,
                        null);
                holder.nameText = (TextView) convertView
                        .findViewById(R.id.tv_name);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The row text is the item's toString.
            holder.nameText.setText(getItem(position).toString());
            return convertView;
        }
    }
}
