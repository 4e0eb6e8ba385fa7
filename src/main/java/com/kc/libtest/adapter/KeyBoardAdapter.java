/*
 * Lays out a keypad grid from a list of maps whose "name" entry holds each key's label. getView
 * recycles cells through a holder stored in the view tag and treats two positions specially.
 * Position 10 shows the delete layout instead of text, and position 11 shows 18-size text on a
 * fixed light background. Every other position shows its label as plain text.
 */
package com.kc.libtest.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kc.libtest.R;

import java.util.ArrayList;
import java.util.Map;

public class KeyBoardAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<Map<String,String>> keys;
	
	public KeyBoardAdapter(Context context, ArrayList<Map<String,String>> keys){
		this.context = context;
		this.keys = keys;
	}
	
	@Override
	public int getCount() {
		return keys.size();
	}

	@Override
	public Object getItem(int position) {
		return keys.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView==null){
			convertView = View.inflate(context, R.layout.grid_item_virtual_keyboard, null);
			holder = new ViewHolder();
			holder.keyText = (TextView) convertView.findViewById(R.id.btn_keys);
			holder.deleteLayout=(RelativeLayout) convertView.findViewById(R.id.imgDelete);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Each branch that runs resets both visibilities, since a recycled cell may have been the
		// delete key with its text hidden.
		if(position==11){
			holder.deleteLayout.setVisibility(View.INVISIBLE);
			holder.keyText.setVisibility(View.VISIBLE);
			holder.keyText.setTextSize(18);
			holder.keyText.setText(keys.get(position).get("name"));
			holder.keyText.setBackgroundColor(Color.parseColor("#FFF1EDED"));
		}else{
			// This position ignores its map label and shows the delete icon layout over a hidden
			// text view.
			if(position==10){
				holder.keyText.setBackgroundResource(R.drawable.keyboard_delete_icon);
				holder.keyText.setBackgroundColor(Color.parseColor("#FFF1EDED"));
				holder.deleteLayout.setVisibility(View.VISIBLE);
				holder.keyText.setVisibility(View.INVISIBLE);
			}else{
				if(position!=99){
					holder.deleteLayout.setVisibility(View.INVISIBLE);
					holder.keyText.setVisibility(View.VISIBLE);
					holder.keyText.setText(keys.get(position).get("name"));
				}
			}
		}
		return convertView;
	}
	public final class ViewHolder{
        public TextView keyText;
        public RelativeLayout deleteLayout;
        }
}
