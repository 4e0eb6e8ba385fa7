/*
 * Offers font sizes 12, 18, 24 and 28 as four rows, each with a check image. Settings must be
 * passed through setSettingParams before the view is created, so that updateSelection, called at
 * the end of bindViews, can mark the stored size. A row click moves the check and stores the size
 * in settings immediately. Only the save button persists it, shows a toast and returns through
 * SettingActivity.goBack.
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
import com.kc.libtest.draw.utils.DisplayUtil;

public class SettingFontFragment extends Fragment implements View.OnClickListener{

    private View rootView;

    private RelativeLayout layoutFont12;
    private RelativeLayout layoutFont18;
    private RelativeLayout layoutFont24;
    private RelativeLayout layoutFont28;

    private ImageView checkFont12;
    private ImageView checkFont18;
    private ImageView checkFont24;
    private ImageView checkFont28;

    private TextView saveButton;

    private SettingParams settings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.setting_font_size_fragment,container,false);
         bindViews();
         setListeners();
         return rootView;
    }

    private void bindViews(){
        layoutFont12 = (RelativeLayout) rootView.findViewById(R.id.rl_setting_font12) ;
        layoutFont18 = (RelativeLayout) rootView.findViewById(R.id.rl_setting_font18) ;
        layoutFont24 = (RelativeLayout) rootView.findViewById(R.id.rl_setting_font24) ;
        layoutFont28 = (RelativeLayout) rootView.findViewById(R.id.rl_setting_font28) ;
        checkFont12 = (ImageView) rootView.findViewById(R.id.iv_setting_font12) ;
        checkFont18 = (ImageView) rootView.findViewById(R.id.iv_setting_font18) ;
        checkFont24 = (ImageView) rootView.findViewById(R.id.iv_setting_font24) ;
        checkFont28 = (ImageView) rootView.findViewById(R.id.iv_setting_font28) ;
        saveButton = (TextView) rootView.findViewById(R.id.tv_setting_font_save) ;

        // Must follow the lookups above, because showCheck touches all four check images.
        updateSelection();
    }

    private void setListeners(){
        layoutFont12.setOnClickListener(this);
        layoutFont18.setOnClickListener(this);
        layoutFont24.setOnClickListener(this);
        layoutFont28.setOnClickListener(this);
        saveButton.setOnClickListener(this);

    }

    /**
     * Matches exact values only. For example, a stored size of 20 hits no case and there is no
     * default branch, so every check stays as inflated; unset settings does the same.
     */
    private void updateSelection(){
        if(settings==null) return;
        int fontSize = settings.getFontSize();
        switch (fontSize){
            case 12:
                showCheck(checkFont12); break;
            case 18:
                showCheck(checkFont18); break;
            case 24:
                showCheck(checkFont24); break;
            case 28:
                showCheck(checkFont28); break;
        }
    }

    public void setSettingParams(SettingParams settingParams) {
        this.settings = settingParams;
    }

    /**
     * For example, tapping the 24 row hides the 12, 18 and 28 checks, shows the 24 check and calls
     * setFontSize(24); savePreferences waits for the save button.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_setting_font12) {
            showCheck(checkFont12);
            saveFontSize(12);
        } else if (id == R.id.rl_setting_font18) {
            showCheck(checkFont18);
            saveFontSize(18);
        } else if (id == R.id.rl_setting_font24) {
            showCheck(checkFont24);
            saveFontSize(24);
        } else if (id == R.id.rl_setting_font28) {
            showCheck(checkFont28);
            saveFontSize(28);
        } else if (id == R.id.tv_setting_font_save) {
            // Persists whatever size is currently in settings, which may have been set before this
            // page opened if no row was tapped.
            settings.savePreferences();
            DisplayUtil.showToast("已保存");
            SettingActivity settingActivity = (SettingActivity) getActivity();
            settingActivity.goBack();
        }
    }


    /**
     * Writes into the settings object only; nothing is persisted here.
     */
    private void saveFontSize(int fontSize){
        settings.setFontSize(fontSize);
    }


    /**
     * Hides all four checks and then shows the argument, so exactly one check is visible after any
     * call.
     */
    private void showCheck(ImageView checkView){
        checkFont12.setVisibility(View.GONE);
        checkFont18.setVisibility(View.GONE);
        checkFont24.setVisibility(View.GONE);
        checkFont28.setVisibility(View.GONE);
        checkView.setVisibility(View.VISIBLE);
    }
}
