/*
 * Modal dialog with a message line and two buttons whose labels and click handlers come from the
 * caller. The setters only store strings and listeners. onCreate inflates the layout, looks up the
 * views, copies any non-null texts onto them and wires the buttons, so the setters must run before
 * show() for their values to appear. A button with no listener does nothing when tapped.
 */
package com.kc.libtest.bluetooth;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.kc.libtest.R;

public class BLEConnectDialog extends Dialog {

    private Button yesButton;
    private Button noButton;
    private TextView titleView;
    private TextView connectedView;

    
    private String titleText;
    private String connectedText;
    private String yesText;
    private String noText;     
    private onNoOnclickListener noListener;
    private onYesOnclickListener yesListener;

    /**
     * A null label keeps the layout's default text, but the listener is replaced even when it is
     * null.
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
    
    public BLEConnectDialog(Context context) {
        super(context, R.style.BLEDialogStyle);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ble_conneted);
        // Taps outside do not close the dialog, so each listener has to call dismiss itself.
        this.setCanceledOnTouchOutside(false);
        // Order matters: applyTexts and setClickListeners dereference the view fields filled here,
        // and calling them first would throw NullPointerException.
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

    /**
     * Only non-null values overwrite the texts, so any field left unset shows whatever the layout
     * defines.
     */
    private void applyTexts() {
        if (titleText != null) {
            titleView.setText(titleText);
        }       
        
        if (connectedText != null) {
            connectedView.setText(connectedText);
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
        connectedView = (TextView) findViewById(R.id.ble_connected);
    }   
    
    
    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    /**
     * Stored only; applyTexts reads it once during onCreate.
     */
    public void setConnectedText(String connectedText) {
        this.connectedText = connectedText;
    }
}
