/*
 * A numeric pad, inflated from keyboard_view, whose keys build a value in an EditText it creates
 * itself and display that value in valueView. Confirming reports the value, divided by
 * Constant.lengthScale, to an OnGetBLEDataListener and hides the pad with a slide animation. init
 * fills the twelve key entries, loads both animations, wires the grid and measure-view clicks, and
 * hands the entries to KeyBoardAdapter before adding the inflated view. No method here attaches an
 * outside field or makes the pad visible again after confirming.
 */
package com.kc.libtest.draw.customview;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kc.libtest.R;
import com.kc.libtest.adapter.KeyBoardAdapter;
import com.kc.libtest.draw.utils.DrawUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 自定义键盘
 */
public class MKeyboardView2 extends RelativeLayout {

    private GridView gridView;
    /**
     * Twelve key maps with a single "name" entry each, in grid order; the adapter and onItemClick
     * both index into it by position.
     */
    private ArrayList<Map<String, String>> valueList;
    /**
     * Created on the first key press after construction or after a confirm.
     */
    private EditText editText;
    private TextView measureView;
    private TextView valueView;
    /**
     * Null until set; the measure-view click and the confirm key call it unchecked, so it must be
     * set before either is used.
     */
    private OnGetBLEDataListener dataListener=null;
    private Animation inAnimation;    //动画
    private Animation outAnimation;   //动画
    public void setOnGetBLEDataListener(OnGetBLEDataListener listener){
        dataListener=listener;
    }
    private Context context;
    public MKeyboardView2(Context context) {
        this(context,null);
    }

    public MKeyboardView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init();
    }

    private void init(){
        View view   =   View.inflate(context, R.layout.keyboard_view,null);
        valueList   =   new ArrayList<>();
        gridView    =   (GridView) view.findViewById(R.id.gv_keybord);

        measureView     =   (TextView) view.findViewById(R.id.tv_celiang);
        valueView       =   (TextView) view.findViewById(R.id.tv_keybord_value);

        // The list is filled before initAdapter hands it over, and the inflated view is added only
        // after every child is wired.
        initKeyValues();
        loadAnimations();
        bindListeners();
        initAdapter();
        addView(view);
    }
    public ArrayList<Map<String, String>> getValueList(){
        return valueList;
    }
    private void initKeyValues() {
        // Index i is stored at position i-1: digits 1..9 at 0..8, "0" at 9, the empty delete key
        // at 10 and the confirm label at 11.
        for (int i = 1; i <= 12; i++) {
            Map<String, String> map = new HashMap<>();
            if (i <= 9) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", String.valueOf(0));
            } else if (i == 11) {
                map.put("name", "");
            } else if (i == 12) {
                map.put("name", "确认");
            }
            // 将值放入选项列表中
            valueList.add(map);
        }
    }

    private void bindListeners(){
        // The listener field is assigned by its initializer right after super(), so it is set
        // before the constructor calls init.
        gridView.setOnItemClickListener(itemClickListener);
        measureView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               dataListener.onClose();
            }
        });
    }
    public GridView getGridView(){
        return gridView;
    }
    private void initAdapter(){
        KeyBoardAdapter adapter = new KeyBoardAdapter(context, valueList);
        gridView.setAdapter(adapter);
    }
    private void loadAnimations(){
        inAnimation   = AnimationUtils.loadAnimation(context,R.anim.animation_bottom_in);
        outAnimation  = AnimationUtils.loadAnimation(context,R.anim.animation_bottom_out);
    }
    public interface OnGetBLEDataListener{
        void onDataReceived(float length);
        void onClose();
    }

    /**
     * 子项点击事件
     */
    private AdapterView.OnItemClickListener itemClickListener=new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Nothing attaches a field to this view, so keys type into a detached one, as
            // MKeyboardView.show does for a null field; the value shows in valueView.
            if (editText == null) {
                editText = new EditText(context);
            }
            // Digit keys at positions 0..9 append their name, e.g. "4" then position 9 gives "40",
            // and the cursor moves to the end.
            if (position <= 9) {
                String value=editText.getText().toString().trim();
                value+=valueList.get(position).get("name");
                editText.setText(value);
                valueView.setText(value);
                Editable ea = editText.getText();
                editText.setSelection(ea.length());
            } else if (position == 10) {
                // Delete key: removes one trailing character; empty text is left unchanged.
                String value=editText.getText().toString().trim();
                if(value.length()>0){
                    value=value.substring(0,value.length()-1);
                    editText.setText(value);
                    valueView.setText(value);
                    Editable ea = editText.getText();
                    editText.setSelection(ea.length());
                }
            }else if(position == 11){
                // A hidden pad sends nothing.
                if(getVisibility()==GONE){
                    return;
                }
                String length=editText.getText().toString().trim();
                // The trimmed text goes through DrawUtils.parseFloatOrDefault with -1 as its
                // default, and the result, default included, is divided by Constant.lengthScale.
                float f= DrawUtils.parseFloatOrDefault(length,-1);
                f=f/ Constant.lengthScale;
                dataListener.onDataReceived(f);
                startAnimation(outAnimation);
                setVisibility(GONE);
                // The field is released after confirming, so the next key starts a new value.
                editText=null;
            }else if(position == 12){
                String value=editText.getText().toString().trim();
                if(!value.contains(".")){
                    value+=valueList.get(position).get("name");
                    editText.setText(value);
                    Editable ea = editText.getText();
                    editText.setSelection(ea.length());
                }
            }
        }
    };
}
