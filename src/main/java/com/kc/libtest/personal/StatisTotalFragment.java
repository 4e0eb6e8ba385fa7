/*
 * Shows the whole-house totals for land area, wall area, doors and windows, read from the
 * fragment's arguments Bundle. onCreateView inflates the layout, binds the six TextViews, makes
 * this fragment the click listener of the two level views and only then fills in the totals, so
 * showTotals depends on initViews having run first. The argument keys land_area, wall_area,
 * door_num and window_num must match those written by the hosting screen. Clicking either level
 * view flips its selected state.
 */
package com.kc.libtest.personal;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kc.libtest.R;
import com.kc.libtest.draw.drawutil.Arith;

public class StatisTotalFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    private TextView landAreaView;//土地面积
    private TextView wallAreaView;//墙地面积
    private TextView doorNumView;//门个数
    private TextView windowNumView;//窗户个数
    /**
     * Clickable views whose selected state is toggled in onClick; nothing else in this class reads
     * that state.
     */
    private TextView landLevelView;
    private TextView wallLevelView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.statis_total_fragment, container, false);
        initViews();
        initListeners();
        // Runs last because it writes into the views that initViews has just looked up.
        showTotals();
        return rootView;
    }

    private void initViews() {
        /**land_wall*/
        landAreaView = (TextView) rootView.findViewById(R.id.tv_statis_land_total_area);
        wallAreaView = (TextView) rootView.findViewById(R.id.tv_statis_wall_total_area);
        doorNumView = (TextView) rootView.findViewById(R.id.tv_statis_door_total_num);
        windowNumView = (TextView) rootView.findViewById(R.id.tv_statis_window_total_num);
        landLevelView = (TextView) rootView.findViewById(R.id.tv_statis_land_level);
        wallLevelView = (TextView) rootView.findViewById(R.id.tv_statis_wall_level);
    }

    private void initListeners() {
        landLevelView.setOnClickListener(this);
        wallLevelView.setOnClickListener(this);
    }

    public void showTotals() {
        Bundle arguments = getArguments();
        // An absent key falls back to 0 before formatting, so a missing value shows up as zero
        // rather than failing.
        float land_total_area = arguments.getFloat("land_area", 0f);
        float wall_total_area = arguments.getFloat("wall_area", 0f);
        int door_total = arguments.getInt("door_num", 0);
        int window_total = arguments.getInt("window_num", 0);
        // Area values get the square-metre sign appended, and the two counts below get the
        // counting word 个.
        this.landAreaView.setText(Arith.format(land_total_area) + "㎡");
        this.wallAreaView.setText(Arith.format(wall_total_area) + "㎡");
        this.doorNumView.setText(Arith.format(door_total) + "个");
        this.windowNumView.setText(Arith.format(window_total) + "个");
    }

    @Override
    public void onClick(View v) {
        // Both branches just invert isSelected() on the view that was clicked.
        int id = v.getId();
        if (id == R.id.tv_statis_land_level) {
            //选中状态
            if (landLevelView.isSelected()) {
                landLevelView.setSelected(false);
            } else {
                landLevelView.setSelected(true);
            }
        } else if (id == R.id.tv_statis_wall_level) {
            //选中状态
            if (wallLevelView.isSelected()) {
                wallLevelView.setSelected(false);
            } else {
                wallLevelView.setSelected(true);
            }
        }
    }
}
