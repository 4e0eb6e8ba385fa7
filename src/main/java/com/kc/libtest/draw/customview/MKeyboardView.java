/*
 * An on-screen numeric pad, inflated from keyboard_view, that types into an EditText given to show
 * and reports the confirmed number to an OnGetBLEDataListener. init builds the twelve key entries,
 * loads the slide animations, wires the grid and measure-view clicks, and hands the entries to a
 * KeyBoardAdapter. Each key press edits the held field and copies its text into valueView. The
 * confirm key parses the text, divides it by Constant.lengthScale, calls onDataReceived and slides
 * the pad out. show must run before keys are pressed, because it is the only method that sets the
 * field, and both hide and the confirm key set it back to null.
 */
package com.kc.libtest.draw.customview;

import android.content.Context;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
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

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 自定义键盘
 */
public class MKeyboardView extends RelativeLayout {

    private GridView gridView;
    /**
     * Key entries in grid order, each a map with a single "name" entry; filled by initKeyValues
     * and handed to the adapter.
     */
    private ArrayList<Map<String, String>> valueList;
    /**
     * Field being typed into; set only by show, set to null by hide and by the confirm key.
     */
    private EditText editText;
    /**
     * Tapping this view calls the listener's onClose.
     */
    private TextView measureView;
    /**
     * Shows the typed text after each digit or delete key.
     */
    private TextView valueView;
    /**
     * Null until set; the measure-view click and the confirm key call it without a check, so it
     * must be set before either is used.
     */
    private OnGetBLEDataListener dataListener=null;
    private Animation inAnimation;    //动画
    private Animation outAnimation;   //动画
    public void setOnGetBLEDataListener(OnGetBLEDataListener listener){
        dataListener=listener;
    }
    private Context context;
    public MKeyboardView(Context context) {
        this(context,null);
    }

    public MKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stored before init because init inflates the layout and loads the animations with it.
        this.context=context;
        init();
    }

    private void init(){
        View view   =   View.inflate(context, R.layout.keyboard_view,null);
        valueList   =   new ArrayList<>();
        gridView    =   (GridView) view.findViewById(R.id.gv_keybord);

        measureView     =   (TextView) view.findViewById(R.id.tv_celiang);
        valueView       =   (TextView) view.findViewById(R.id.tv_keybord_value);

        // The entries are built before initAdapter passes the list to KeyBoardAdapter, and the
        // inflated view is added last, once every child is wired.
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
        // Loop index i lands at grid position i-1: i 1..9 give digits at positions 0..8, i 10
        // gives "0" at position 9, i 11 an empty name at position 10 (the delete key in
        // onItemClick) and i 12 the confirm label at position 11.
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
        // itemClickListener is a field initializer, so it is already assigned here; initializers
        // run right after super() in the constructor, before init is called.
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



    /**
     * 隐藏键盘
     */
    public void hide(){
        // Already hidden: return so the out animation does not replay.
        if(getVisibility()==View.GONE){
            return;
        }
        startAnimation(outAnimation);
        // Focus is dropped before the reference is released; afterwards getData returns -1 until
        // the next show.
        editText.clearFocus();
        editText = null;
        setVisibility(View.GONE);
    }
    /**
     * 禁用系统键盘
     * @param context Activity上下文对象
     */
    public void disableSoftInput(AppCompatActivity context){
        // On API 10 and lower the field's input type becomes TYPE_NULL, so focusing it opens no
        // soft keyboard; this reads the editText field, which show assigns just before calling
        // here.
        if (Build.VERSION.SDK_INT <= 10) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            // Later APIs keep the window's soft keyboard hidden and switch off showing it on focus
            // for this field; the setter is found by reflection, and any failure is only printed.
            context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> e = EditText.class;
                Method method = e.getMethod("setShowSoftInputOnFocus", new Class[]{Boolean.TYPE});
                method.setAccessible(true);
                method.invoke(editText, new Object[]{Boolean.valueOf(false)});
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * A null field is replaced by a new EditText that is never added to a layout, so keys still
     * type into it and the value appears in valueView. The field and valueView are emptied on
     * every call, so each show starts from an empty value.
     */
    public void show(AppCompatActivity activity,EditText editText){
        if(editText==null){
            editText    =   new EditText(activity);
        }
        editText.setText("");
        valueView.setText("");
        editText.setFocusable(true);
        editText.setSelectAllOnFocus(true);
        // Stored before disableSoftInput, which reads this field.
        this.editText   =   editText;
        disableSoftInput(activity);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Only a hidden pad animates in; calling show while visible just points the pad at the new
        // field.
        if(getVisibility()==GONE){
            startAnimation(inAnimation);
            setVisibility(VISIBLE);
        }
    }

    /**
     * Returns -1 when no field is held. Otherwise the trimmed text goes through
     * DrawUtils.parseFloatOrDefault with -1.0F as its default, and the result, default included,
     * is divided by Constant.lengthScale; e.g. " 25 " trims to "25" and gives 25 /
     * Constant.lengthScale.
     */
    public float getData(){
        if(editText==null){
            return -1.0F;
        }
        return DrawUtils.parseFloatOrDefault(editText.getText().toString().trim(),-1.0F)/ Constant.lengthScale;
    }

    /**
     * onDataReceived gets the confirmed, scaled value; onClose is called when the measure view is
     * tapped.
     */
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
            // Positions 0..9 are the digit keys 1..9 and 0: each appends its name to the trimmed
            // text, e.g. "12" plus position 9 gives "120", and the cursor moves to the end.
            if (position <= 9) {
                String value=editText.getText().toString().trim();
                value+=valueList.get(position).get("name");
                editText.setText(value);
                valueView.setText(value);
                Editable ea = editText.getText();
                editText.setSelection(ea.length());
            } else if (position == 10) {
                String value=editText.getText().toString().trim();
                if(value.length()>0){
                    value=value.substring(0,value.length()-1);
                    editText.setText(value);
                    valueView.setText(value);
                    Editable ea = editText.getText();
                    editText.setSelection(ea.length());
                }
            }else if(position == 11){
                if(getVisibility()==GONE){
                    return;
                }
                String length=editText.getText().toString().trim();
                // Confirm key: e.g. "300" is sent as 300 / Constant.lengthScale, then the field is
                // released, so later keys need another show.
                float f=DrawUtils.parseFloatOrDefault(length,-1);
                f=f/ Constant.lengthScale;
                dataListener.onDataReceived(f);
                startAnimation(outAnimation);
                setVisibility(GONE);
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
