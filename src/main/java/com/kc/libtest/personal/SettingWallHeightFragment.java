/*
 * Edits the wall height. An EditText hint shows the current height from the SettingParams given
 * through setSettingParams before the view is created. Save parses the typed text with
 * DrawUtils.parseFloatOrDefault, stores and persists the result, shows a toast and returns through
 * SettingActivity.goBack.
 */
package com.kc.libtest.personal;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.kc.libtest.R;
import com.kc.libtest.draw.customview.SettingParams;
import com.kc.libtest.draw.utils.DisplayUtil;
import com.kc.libtest.draw.utils.DrawUtils;

public class SettingWallHeightFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private EditText inputHeight;
    private TextView saveButton;

    private SettingParams settings;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.setting_wall_heigth_fragment,container,false);
        initViews();
        return rootView;
    }


    private void initViews(){
        inputHeight = (EditText) rootView.findViewById(R.id.et_setting_wall_heigth) ;
        saveButton = (TextView) rootView.findViewById(R.id.tv_setting_heigth_save) ;
        // The save button is the only clickable view wired here.
        saveButton.setOnClickListener(this);
        showCurrentHeight();
    }

    /**
     * Uses the hint rather than the text, so the field starts empty; unset settings leaves no
     * hint.
     */
    private void showCurrentHeight() {
        if (settings == null) return;
        // Concatenating with "" yields the float's string form, for example 2.8f becomes "2.8".
        inputHeight.setHint( settings.getWallHeight()+"");
    }

    public void setSettingParams(SettingParams settingParams) {
        this.settings = settingParams;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_setting_heigth_save) {
            // 保存墙体高度
            float newHeight = DrawUtils.parseFloatOrDefault(inputHeight.getText().toString(), settings.getWallHeight());
            // The parse fallback is the current height shown in the hint.
            settings.setWallHeight(newHeight);
            // Persisting right after the set means the new height survives even if the page is
            // left by other means afterwards.
            settings.savePreferences();
            DisplayUtil.showToast("已保存");
            SettingActivity settingActivity = (SettingActivity) getActivity();
            // The cast requires the host to be SettingActivity.
            settingActivity.goBack();
        }
    }

}
