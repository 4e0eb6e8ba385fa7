/*
 * Two-button dialog with a title, an editable text field and an extra tappable text view that asks
 * the shared BluetoothSDWBiz for a new reading. It follows the same lifecycle as the other
 * Bluetooth dialogs: onCreate inflates the layout, looks up the views, applies the non-null texts
 * and attaches the click handlers. Button taps are forwarded to the no and yes listeners only when
 * those listeners are set.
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

 public class BLEPhotoResultDataShowDialog extends Dialog {
    private Button yesButton;
    private Button noButton;
    private TextView titleView;
    private TextView getDisView;
    private EditText renameView;

    private String titleText;
    private String renameText;
    private String yesText;
    private String noText;
    private onNoOnclickListener noListener;
    private onYesOnclickListener yesListener;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photot_getdis_dialog);
        this.setCanceledOnTouchOutside(false);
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
        
        // The tap sends the device command only while a device is connected. When nothing is
        // connected the tap is ignored, so this view never opens the scan screen, although
        // connectOrScan would in that case.
        getDisView.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (BluetoothSDWBiz.getInstance().connected) {
                    BluetoothSDWBiz.getInstance().connectOrScan();
                }
            }
        });
    }

    /**
     * Null fields leave the layout's own texts in place.
     */
    private void applyTexts() {
        if (titleText != null) {
            titleView.setText(titleText);
        }       
        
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
        getDisView = (TextView) findViewById(R.id.get_dis_tv);
        titleView = (TextView) findViewById(R.id.title);
        renameView = (EditText) findViewById(R.id.ble_rename);
    }

    /**
     * Protected, so only this package or a subclass can construct it. It uses the same
     * BLEDialogStyle theme as the other Bluetooth dialogs.
     */
    protected BLEPhotoResultDataShowDialog(Context context) {
        super(context, R.style.BLEDialogStyle);
    }
    
    public interface onNoOnclickListener {
        void onNoClick();
    }
 
    public interface onYesOnclickListener {
        void onYesClick();
    }
 }
