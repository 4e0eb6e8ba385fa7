/*
 * Shows read-only room statistics. After inflating, it finds six TextViews and fills them from the
 * fragment's arguments Bundle: floor area, wall area, wall area without windows, perimeter, door
 * count and window count. Each value falls back to 0 when its key is absent, passes through
 * Arith.round and gets a unit suffix (㎡, m or 个). The arguments must be set before the view is
 * created, because fillStatistics needs getArguments to return a Bundle.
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

public class StatisRoomFragment extends Fragment {

    private View rootView;
    private TextView textLandArea;
    private TextView textWallArea;
    private TextView textWallNoWindowArea;
    private TextView textPerimeter;
    private TextView textDoorNum;
    private TextView textWindowNum;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.statis_room_fragment,container,false);

        findViews();

        // Must run after findViews, because it writes into the TextViews found there.
        fillStatistics();


        return rootView;

    }


    private void findViews(){
        textLandArea = (TextView) rootView.findViewById(R.id.tv_statis_land_area);
        textWallArea = (TextView) rootView.findViewById(R.id.tv_statis_wall_area);
        textWallNoWindowArea= (TextView) rootView.findViewById(R.id.tv_statis_wall_nowindow_area);
        textPerimeter = (TextView) rootView.findViewById(R.id.tv_statis_lenth);
        textDoorNum = (TextView) rootView.findViewById(R.id.tv_statis_door_num);
        textWindowNum = (TextView) rootView.findViewById(R.id.tv_statis_window_num);


    }

    public void fillStatistics(){
        Bundle bundle = getArguments();
        // These keys must match the ones the caller puts into the arguments; a mismatched key
        // silently shows 0.
        float land_area = bundle.getFloat("room_area",0);
        float wall_area = bundle.getFloat("wall_area",0);
        float wall_area_nowindow = bundle.getFloat("wall_area_nowin",0);
        float perimeter = bundle.getFloat("perimeter",0);
        int doorNum = bundle.getInt("door_num",0);
        int wimdowNum = bundle.getInt("window_num",0);


        // For example, a floor area of 12.5 is passed through Arith.round and then shown with the
        // ㎡ suffix.
        textLandArea.setText(Arith.round(land_area)+"㎡");
        textWallArea.setText(Arith.round(wall_area)+"㎡");
        textWallNoWindowArea.setText(Arith.round(wall_area_nowindow)+"㎡");
        textPerimeter.setText(Arith.round(perimeter)+"m");
        // The integer counts go through the same Arith.round call as the areas before the 个 suffix
        // is appended.
        textDoorNum.setText(Arith.round(doorNum)+"个");
        textWindowNum.setText(Arith.round(wimdowNum)+"个");

    }
}
