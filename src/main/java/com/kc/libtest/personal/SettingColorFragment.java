/*
 * Edits five drawing colours: distance, door/window, room name, wall and label text. They are held
 * in a SettingParams object that must be given through setSettingParams before the view is
 * created. Each colour has a clickable row and a swatch TextView whose background shows the stored
 * value. Tapping a row opens a ColorPickerDialog seeded with that colour, and the dialog's
 * callback writes the new colour to settings and repaints the swatch. Changes stay only in the
 * settings object until the save button calls savePreferences, shows a toast and pops back through
 * SettingActivity.goBack.
 */
package com.kc.libtest.personal;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kc.libtest.R;
import com.kc.libtest.draw.customview.ColorPickerDialog;
import com.kc.libtest.draw.customview.SettingParams;
import com.kc.libtest.draw.utils.DisplayUtil;

public class SettingColorFragment extends Fragment {

    private View rootView;

    private RelativeLayout layoutWallColor;
    private RelativeLayout layoutDoorWinColor;
    private RelativeLayout layoutRoomNameColor;
    private RelativeLayout layoutDistanceColor;
    private RelativeLayout layoutLabelColor;

    private TextView textWallColor;
    private TextView textDoorWinColor;
    private TextView textRoomNameColor;
    private TextView textDistanceColor;
    private TextView textLabelColor;



    private TextView saveButton;

    private SettingParams settings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.draw2_setting_color_fragment,container,false);
        bindViews();
        setListeners();
        return rootView;
    }

    private void bindViews(){
        layoutDistanceColor = (RelativeLayout) rootView.findViewById(R.id.rl_distance_color);
        layoutDoorWinColor= (RelativeLayout) rootView.findViewById(R.id.rl_doorwin_color);
        layoutRoomNameColor = (RelativeLayout) rootView.findViewById(R.id.rl_room_name_color);
        layoutWallColor = (RelativeLayout) rootView.findViewById(R.id.rl_wall_color);
        layoutLabelColor = (RelativeLayout) rootView.findViewById(R.id.rl_label_color);
        saveButton = (TextView) rootView.findViewById(R.id.tv_setting_color_save);

        textDistanceColor = (TextView) rootView.findViewById(R.id.tv_distance_color);
        textDoorWinColor= (TextView) rootView.findViewById(R.id.tv_doorwin_color);
        textRoomNameColor= (TextView) rootView.findViewById(R.id.tv_room_name_color);
        textWallColor= (TextView) rootView.findViewById(R.id.tv_wall_color);
        textLabelColor= (TextView) rootView.findViewById(R.id.tv_label_color);

        // Runs after all swatches are found, since showColors paints each of them.
        showColors();
    }
    /**
     * Each view gets its own OnMClickListener instance. The listener has no fields and routes by
     * view id, so any instance handles any of these views.
     */
    private void setListeners(){
        layoutDistanceColor.setOnClickListener(new OnMClickListener());
        layoutDoorWinColor.setOnClickListener(new OnMClickListener());
        layoutRoomNameColor.setOnClickListener(new OnMClickListener());
        layoutWallColor.setOnClickListener(new OnMClickListener());
        layoutLabelColor.setOnClickListener(new OnMClickListener());
        saveButton.setOnClickListener(new OnMClickListener());

    }

    public void setSettingParams(SettingParams settingParams) {
        this.settings = settingParams;
    }

    /**
     * Returns without painting when settings is unset, leaving the swatches as inflated. The label
     * swatch reads getTextColor, so the "label" views and the "text" colour in SettingParams are
     * the same value.
     */
    private void showColors(){
        if(settings==null) return;

        textDistanceColor.setBackgroundColor(settings.getDistanceColor());
        textDoorWinColor.setBackgroundColor(settings.getDoorwinColor());
        textRoomNameColor.setBackgroundColor(settings.getRoomNameColor());
        textWallColor.setBackgroundColor(settings.getWallColor());
        textLabelColor.setBackgroundColor(settings.getTextColor());
    }


    /**
     * A non-static inner class, so it can read the fragment's settings and swatch fields and call
     * getActivity.
     */
    class OnMClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.rl_distance_color) {
                // The dialog starts from the stored distance colour. The callback updates settings
                // and the swatch together, so the swatch always shows what save will persist.
                new ColorPickerDialog(getActivity(), settings.getDistanceColor(), "颜色选择", new ColorPickerDialog.OnColorChangedListener() {

                    @Override
                    public void onColorChanged(int color) {
                        settings.setDistanceColor(color);
                        textDistanceColor.setBackgroundColor(color);
                    }
                }).show();
            } else if (id == R.id.rl_doorwin_color) {
                // Same pattern for the door/window colour: the dialog starts from getDoorwinColor
                // and the callback writes setDoorwinColor and repaints its swatch.
                new ColorPickerDialog(getActivity(), settings.getDoorwinColor(), "颜色选择", new ColorPickerDialog.OnColorChangedListener() {

                    @Override
                    public void onColorChanged(int color) {
                        settings.setDoorwinColor(color);
                        textDoorWinColor.setBackgroundColor(color);
                    }
                }).show();
            } else if (id == R.id.rl_room_name_color) {
                new ColorPickerDialog(getActivity(), settings.getRoomNameColor(), "颜色选择", new ColorPickerDialog.OnColorChangedListener() {

                    @Override
                    public void onColorChanged(int color) {
                        settings.setRoomNameColor(color);
                        textRoomNameColor.setBackgroundColor(color);
                    }
                }).show();
            } else if (id == R.id.rl_wall_color) {
                new ColorPickerDialog(getActivity(), settings.getWallColor(), "颜色选择", new ColorPickerDialog.OnColorChangedListener() {

                    @Override
                    public void onColorChanged(int color) {
                        settings.setWallColor(color);
                        textWallColor.setBackgroundColor(color);
                    }
                }).show();
            } else if (id == R.id.rl_label_color) {
                // The label row edits the value stored as the text colour, through getTextColor
                // and setTextColor.
                new ColorPickerDialog(getActivity(), settings.getTextColor(), "颜色选择", new ColorPickerDialog.OnColorChangedListener() {

                    @Override
                    public void onColorChanged(int color) {
                        settings.setTextColor(color);
                        textLabelColor.setBackgroundColor(color);
                    }
                }).show();
            } else if (id == R.id.tv_setting_color_save) {
                // A single savePreferences call persists every colour changed on this page.
                // Leaving without saving keeps the edits in the settings object but does not
                // persist them.
                settings.savePreferences();
                DisplayUtil.showToast("已保存");
                // The cast requires the host to be SettingActivity, whose goBack pops the back
                // stack.
                SettingActivity settingActivity = (SettingActivity) getActivity();
                settingActivity.goBack();

            }

        }

    }
}
