/*
 * Edits the wall thickness. An EditText hint shows the current thickness from the SettingParams
 * passed through setSettingParams before the view is created. Save parses the typed text with
 * DrawUtils.parseFloatOrDefault, passing the current thickness as the fallback. It then stores and
 * persists the result, shows a toast and returns through SettingActivity.goBack.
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

public class SettingThinessFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private EditText inputThiness;
    private TextView saveButton;

    private SettingParams settings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.setting_thiness_fragment,container,false);
        initViews();
        return rootView;
    }


    private void initViews(){
        inputThiness = (EditText) rootView.findViewById(R.id.et_setting_wall_thiness) ;
        saveButton = (TextView) rootView.findViewById(R.id.tv_setting_thiness_save) ;
        // Only the save button gets a listener; onClick still checks the id before acting.
        saveButton.setOnClickListener(this);
        showCurrentThiness();
    }

    /**
     * Sets the hint rather than the text, so the field starts empty and the user types a fresh
     * value; unset settings leaves no hint.
     */
    private void showCurrentThiness() {
        if (settings == null) return;
        // Concatenating with "" turns the float into its string form, for example 240.0f becomes
        // "240.0".
        inputThiness.setHint( settings.getWallThickness()+"");
    }

    public void setSettingParams(SettingParams settingParams) {
        this.settings = settingParams;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_setting_thiness_save) {
            // 保存墙体厚度

            float newThiness = DrawUtils.parseFloatOrDefault(inputThiness.getText().toString(), settings.getWallThickness());
            // The value is stored and then persisted; no range check is made on it here.
            settings.setWallThickness(newThiness);
            settings.savePreferences();
            DisplayUtil.showToast("已保存");
            SettingActivity settingActivity = (SettingActivity) getActivity();
            // The cast requires the host to be SettingActivity, whose goBack pops this page off
            // the back stack.
            settingActivity.goBack();
        }
    }
}
