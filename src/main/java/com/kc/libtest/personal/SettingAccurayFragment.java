/*
 * Lets the user pick a length accuracy of 0, 5 or 10 from three rows, each with a check image. The
 * SettingParams object must be set through setSettingParams before the view is created, because
 * bindViews ends in updateSelection, which reads it to mark the stored value. A row click moves
 * the check and writes the value into settings at once. The save button calls savePreferences and
 * asks the hosting SettingActivity to pop the back stack.
 */
package com.kc.libtest.personal;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kc.libtest.R;
import com.kc.libtest.draw.customview.SettingParams;

public class SettingAccurayFragment extends Fragment implements View.OnClickListener{


    private View rootView;

    private RelativeLayout layoutAccuracy0;
    private RelativeLayout layoutAccuracy5;
    private RelativeLayout layoutAccuracy10;
    private ImageView checkAccuracy0;
    private ImageView checkAccuracy5;
    private ImageView checkAccuracy10;

    private TextView saveButton;

    private SettingParams settings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.setting_accuray_fragment,container,false);
        bindViews();
        setListeners();
        return rootView;
    }


    private void bindViews(){
        layoutAccuracy0 = (RelativeLayout) rootView.findViewById(R.id.rl_setting_accuray0) ;
        layoutAccuracy5 = (RelativeLayout) rootView.findViewById(R.id.rl_setting_accuray5) ;
        layoutAccuracy10 = (RelativeLayout) rootView.findViewById(R.id.rl_setting_accuray10) ;
        checkAccuracy0 = (ImageView) rootView.findViewById(R.id.iv_setting_accuray0) ;
        checkAccuracy5 = (ImageView) rootView.findViewById(R.id.iv_setting_accuray5) ;
        checkAccuracy10 = (ImageView) rootView.findViewById(R.id.iv_setting_accuray10) ;
        saveButton = (TextView) rootView.findViewById(R.id.tv_setting_accuray_save) ;


        // Runs after every view is found, because updateSelection touches the check images.
        updateSelection();
    }

    private void setListeners(){
        layoutAccuracy0.setOnClickListener(this);
        layoutAccuracy5.setOnClickListener(this);
        layoutAccuracy10.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    /**
     * Only the exact values 0, 5 and 10 mark a check. Any other stored accuracy, or settings not
     * yet set, leaves the checks as they were inflated.
     */
    private void updateSelection(){
        if(settings == null) return;
        int accuracy = settings.getLengthAccuracy();
        if(accuracy == 0){
            showCheck(checkAccuracy0);
        }else if(accuracy == 5){
            showCheck(checkAccuracy5);
        }else if(accuracy == 10){
            showCheck(checkAccuracy10);
        }
    }

    public void setSettingParams(SettingParams settingParams) {
        this.settings = settingParams;
    }

    /**
     * Routes by view id; for example, tapping the 5 row hides the 0 and 10 checks, shows the 5
     * check and calls setLengthAccuracy(5), but nothing is persisted until the save button is
     * pressed.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_setting_accuray0) {
            showCheck(checkAccuracy0);
            saveAccuracy(0);
        } else if (id == R.id.rl_setting_accuray5) {
            showCheck(checkAccuracy5);
            saveAccuracy(5);
        } else if (id == R.id.rl_setting_accuray10) {
            showCheck(checkAccuracy10);
            saveAccuracy(10);
        } else if (id == R.id.tv_setting_accuray_save) {
            settings.savePreferences();
            // The cast requires the host activity to be SettingActivity; goBack pops the back
            // stack, returning to the page that opened this one.
            SettingActivity settingActivity = (SettingActivity) getActivity();
            settingActivity.goBack();
        }
    }

    /**
     * Writes only into the settings object; persisting happens in the save branch of onClick.
     */
    private void saveAccuracy(int value){
        settings.setLengthAccuracy(value);
    }


    /**
     * Hides all three checks before showing the given one, so exactly one is visible after any
     * call; the argument must be one of the three check fields.
     */
    private void showCheck(ImageView checkView){
        checkAccuracy0.setVisibility(View.GONE);
        checkAccuracy5.setVisibility(View.GONE);
        checkAccuracy10.setVisibility(View.GONE);
        checkView.setVisibility(View.VISIBLE);
    }
}
