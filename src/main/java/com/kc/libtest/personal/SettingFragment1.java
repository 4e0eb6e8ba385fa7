/*
 * The main settings page. It has toggles for label and grid visibility, five rows that open
 * sub-pages (colour, font, thickness, wall height, accuracy) and a restore-defaults text.
 * initViews takes SettingParams.getInstance and hands that same reference to each sub-page before
 * showing it through SettingActivity.showFragment, so sub-page edits land in the object this page
 * reads. Toggles write and persist at once, while the sub-pages persist only through their own
 * save buttons.
 */
package com.kc.libtest.personal;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.kc.libtest.R;
import com.kc.libtest.draw.customview.SettingParams;
import com.kc.libtest.draw.utils.DisplayUtil;

public class SettingFragment1 extends Fragment {

    private View rootView;
    private ToggleButton toggleLabel;
    private ToggleButton toggleGridline;

    private RelativeLayout layoutColor;
    private RelativeLayout layoutFont;
    private RelativeLayout layoutThiness;
    private RelativeLayout layoutHeight;
    private RelativeLayout layoutAccuracy;

    private TextView restoreDefaultText;

    private SettingParams settings;

    private SettingActivity settingActivity;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_setting_1,container,false);
        initViews();
        setListeners();
        // Runs after setListeners, so when a stored value differs from the inflated checked state,
        // setChecked fires the listener, which writes the same value back and calls
        // savePreferences.
        syncToggles();
        return rootView;
    }



    private void initViews(){
        // Must be assigned before syncToggles and before any click or toggle handler runs, since
        // all of them dereference settings.
        settings = SettingParams.getInstance();

        toggleLabel = (ToggleButton) rootView.findViewById(R.id.tb_setting_label);
        toggleGridline = (ToggleButton) rootView.findViewById(R.id.tb_setting_gridline);

        layoutColor = (RelativeLayout) rootView.findViewById(R.id.rl_setting_color);
        layoutFont = (RelativeLayout) rootView.findViewById(R.id.rl_setting_font);
        layoutThiness = (RelativeLayout) rootView.findViewById(R.id.rl_setting_thiness);
        layoutHeight= (RelativeLayout) rootView.findViewById(R.id.rl_setting_height);
        layoutAccuracy = (RelativeLayout) rootView.findViewById(R.id.rl_setting_accuracy);

        restoreDefaultText= (TextView) rootView.findViewById(R.id.tv_restore_default_Setting);


    }

    private void setListeners(){
        layoutColor.setOnClickListener(new OnMClickListener());
        layoutFont.setOnClickListener(new OnMClickListener());
        layoutThiness.setOnClickListener(new OnMClickListener());
        layoutHeight.setOnClickListener(new OnMClickListener());
        layoutAccuracy.setOnClickListener(new OnMClickListener());
        restoreDefaultText.setOnClickListener(new OnMClickListener());
        // Toggle listeners -> update settings immediately and persist
        toggleLabel.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                settings.setLabelVisible(isChecked);
                settings.savePreferences();
            }
        });
        // Same pattern as the label toggle: each change is written to settings and persisted right
        // away.
        toggleGridline.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                settings.setGridVisible(isChecked);
                settings.savePreferences();
            }
        });
    }

    /**
     * 同步UI
     */
    private void syncToggles() {
        // Also called after restore defaults, so the toggles show the reset values.
        toggleLabel.setChecked(settings.isLabelVisible());
        toggleGridline.setChecked(settings.isGridVisible());
    }





    /**
     * Routes by view id; each sub-page branch builds a new fragment, injects settings, then shows
     * it.
     */
    class OnMClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            SettingColorFragment colorFragment;
            SettingFontFragment fontFragment;
            SettingThinessFragment thinessFragment;
            SettingWallHeightFragment wallHeightFragment;
            SettingAccurayFragment accurayFragment;
            int id = view.getId();
            if (id == R.id.rl_setting_color) {
                // The cast requires the host to be SettingActivity. A new fragment is created on
                // every tap, so repeated taps push separate back-stack entries.
                settingActivity = (SettingActivity) getActivity();
                 colorFragment = new SettingColorFragment();
                colorFragment.setSettingParams(settings);
                settingActivity.showFragment(colorFragment);
            } else if(id == R.id.rl_setting_font){
                settingActivity = (SettingActivity) getActivity();
                fontFragment= new SettingFontFragment();
                fontFragment.setSettingParams(settings);
                settingActivity.showFragment(fontFragment);
            }else if(id == R.id.rl_setting_thiness){
                settingActivity = (SettingActivity) getActivity();
                thinessFragment = new SettingThinessFragment();
                thinessFragment.setSettingParams(settings);
                settingActivity.showFragment(thinessFragment);
            }else if(id == R.id.rl_setting_height){
                settingActivity = (SettingActivity) getActivity();
                wallHeightFragment= new SettingWallHeightFragment();
                wallHeightFragment.setSettingParams(settings);
                settingActivity.showFragment(wallHeightFragment);
            }else if(id == R.id.rl_setting_accuracy){
                settingActivity = (SettingActivity) getActivity();
                accurayFragment= new SettingAccurayFragment();
                accurayFragment.setSettingParams(settings);
                settingActivity.showFragment(accurayFragment);
            }else if(id == R.id.tv_restore_default_Setting){
                // Only the toggles are re-synced here. The other values are read by their
                // sub-pages from settings when those pages are created, so they pick up the
                // defaults then.
                settings.resetDefaults();
                syncToggles();
                DisplayUtil.showToast("已恢复默认设置");
            }

        }

    }
}
