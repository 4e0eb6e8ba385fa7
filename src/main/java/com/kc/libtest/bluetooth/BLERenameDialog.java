/*
 * Dialog that lets the user type a new name into a text field, with a title, prefilled text and
 * two labelled buttons all supplied by the caller. The setters store values before show().
 * onCreate then inflates the layout, binds the views, pushes the stored texts into them and wires
 * the buttons to the listeners. From inside its yes handler the caller reads the typed name back
 * through getRenameText and decides whether to dismiss.
 */
package com.kc.libtest.bluetooth;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.kc.libtest.R;

/**
 * 蓝牙设备重命名对话框
 */
public class BLERenameDialog extends Dialog {

    private Button yesButton;
    private Button noButton;
    private TextView titleView;
    private EditText renameView;

    private String titleText;
    private String renameText;
    private String yesText;
    private String noText;
    private onNoOnclickListener noListener;
    private onYesOnclickListener yesListener;

    /**
     * A null label keeps the layout default, but the listener is always replaced, and a null
     * listener leaves the button inert.
     */
    public void setNoButton(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noText = str;
        }
        this.noListener = onNoOnclickListener;
    }

    public void setYesButton(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesText = str;
        }
        this.yesListener = onYesOnclickListener;
    }

    public BLERenameDialog(Context context) {
        super(context, R.style.BLEDialogStyle);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ble_rename);
        // Outside taps do not cancel, so the dialog closes only when a listener dismisses it.
        this.setCanceledOnTouchOutside(false);
        // findViews must come first because applyTexts and setClickListeners use the view fields
        // it assigns.
        findViews();        
        applyTexts();
        setClickListeners();        
    }
    
    private void setClickListeners() {        
        yesButton.setOnClickListener(new android.view.View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if (yesListener != null) {
                    yesListener.onYesClick();
                }
            }
        });
        noButton.setOnClickListener(new android.view.View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if (noListener != null) {
                    noListener.onNoClick();                    
                }
            }
        });
    }

    private void applyTexts() {
        if (titleText != null) {
            titleView.setText(titleText);
        }       
        
        // An empty string is not null, so setRenameText("") clears any text the layout placed in
        // the field.
        if (renameText != null) {
            renameView.setText(renameText);
        } 
        if (yesText != null) {
            yesButton.setText(yesText);
        }
        
        if (noText != null) {
            noButton.setText(noText);
        }
    }

    private void findViews() {
        yesButton = (Button) findViewById(R.id.yes);
        noButton = (Button) findViewById(R.id.no);
        titleView = (TextView) findViewById(R.id.title);
        renameView = (EditText) findViewById(R.id.ble_rename);
    }
    
    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setRenameText(String renameText) {
        this.renameText = renameText;
    }

    /**
     * Reads the live field with surrounding whitespace trimmed, so "  abc " yields "abc" and blank
     * input yields "". Calling it before onCreate has run throws NullPointerException, because
     * renameView is still null.
     */
    public String getRenameText() {
        return renameView.getText().toString().trim();        
    }
}
