/*
 * Loads the saved house file named by the intent's "house" and "phoneNumber" extras and shows
 * statistics for it. The screen has a list made of a summary entry followed by one entry per room,
 * and a content frame that holds either the whole-house totals or one room's figures. onCreate
 * loads the house inside initViews and closes the screen when no house was loaded, so the later
 * steps can rely on house being non-null. Picking a list entry highlights it, clears the highlight
 * on the other visible rows and swaps the fragment in the frame. List position 0 maps to the
 * totals and position n to room n-1, and each fragment gets its figures through a freshly built
 * argument Bundle.
 */
package com.kc.libtest.personal;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.kc.libtest.R;
import com.kc.libtest.draw.obj.LFHouse;
import com.kc.libtest.draw.utils.FileHelpUtil;

import java.util.ArrayList;
import java.util.List;

public class StatisticsActivity extends BaseActivity implements View.OnClickListener {
    private TextView backView;
    private ListView roomListView;//房间列表
    private FrameLayout contentLayout;
    /**
     * Index 0 holds the summary label and index i+1 holds the name of house.houseRooms[i]; the
     * click handler relies on this offset.
     */
    private List<String> roomNames;//房间名数据源
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    /**
     * 房屋数据
     */
    private LFHouse house;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics_activity);
        initViews();
        // house is assigned only by a successful loadHouse in initViews; returning here keeps a
        // null house away from the list and Bundle builders.
        if (house == null) {
            finish();
            return;
        }
        initListeners();
        initRoomList();
        showTotalFragment();
    }

    private void initViews() {
        roomNames = new ArrayList<>();
        backView = (TextView) findViewById(R.id.tv_statis_back);
        roomListView = (ListView) findViewById(R.id.lv_statis_room);
        contentLayout = (FrameLayout) findViewById(R.id.fl_statis_content);
        fragmentManager = getFragmentManager();
        transaction = fragmentManager.beginTransaction();
        //房屋获取
        String houseName = getIntent().getStringExtra("house");
        String phoneNumber=getIntent().getStringExtra("phoneNumber");
        String housePath = FileHelpUtil.getHouseFilePath(phoneNumber, houseName, houseName, "lf");
        // On failure only the stack trace is printed and house stays null; onCreate then closes
        // the screen.
        try {
            this.house = FileHelpUtil.loadHouse(housePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListeners() {
        backView.setOnClickListener(this);
    }

    private void initRoomList() {
        // The summary entry goes first so that each adapter position equals the room index plus
        // one.
        roomNames.add("汇总");
        for (int i = 0; i < house.houseRooms.size(); i++) {
            roomNames.add(house.houseRooms.get(i).getRoomName());
        }
        //适配器
        RoomAdapter roomAdapter = new RoomAdapter(roomNames);
        roomListView.setAdapter(roomAdapter);
    }

    private void showTotalFragment() {
        // The first fragment is added to the frame, and later switches go through replaceFragment
        // so the frame holds one fragment at a time.
        StatisTotalFragment statisTotalFragment = new StatisTotalFragment();
        statisTotalFragment.setArguments(createHouseBundle());
        transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fl_statis_content, statisTotalFragment, statisTotalFragment.getClass().getSimpleName());
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        //返回
        if (v.getId() == R.id.tv_statis_back) {
            finish();
        }
    }

    /**
     * 房屋数据
     */
    private Bundle createHouseBundle() {
        //房屋数据
        Bundle homeBundle = new Bundle();
        // These keys must match the ones StatisTotalFragment.showTotals reads; a mismatched key
        // silently shows 0 there.
        homeBundle.putFloat("land_area", house.getLandArea());
        homeBundle.putFloat("wall_area", house.getWallArea());
        homeBundle.putInt("door_num", house.getDoorNum());
        homeBundle.putInt("window_num", house.getWindowNum());
        return homeBundle;
    }

    /**
     * 房间数据
     */
    private Bundle createRoomBundle(int num) {
        // num is a room index, that is, the list position minus one. These keys are read by
        // StatisRoomFragment, and wall_area here is the room's own wall area, reusing the key name
        // from the house Bundle.
        Bundle roomBundle = new Bundle();
        roomBundle.putFloat("room_area", house.houseRooms.get(num).getRoomArea());
        roomBundle.putFloat("wall_area", house.houseRooms.get(num).getWallArea());
        roomBundle.putFloat("wall_area_nowin", house.houseRooms.get(num).getWallAreaNowin());
        roomBundle.putFloat("perimeter", house.houseRooms.get(num).getRoomPerimeter());
        roomBundle.putInt("door_num", house.houseRooms.get(num).getDoorNum());
        roomBundle.putInt("window_num", house.houseRooms.get(num).getWindowNum());
        return roomBundle;
    }

    /**
     * Holds the same list object as roomNames, not a copy, so the rows show whatever that list
     * contains.
     */
    class RoomAdapter extends BaseAdapter {
        private List<String> names;

        public RoomAdapter(List<String> names) {
            this.names = names;
        }

        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public Object getItem(int position) {
            return names.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            StatisHolder holder = null;
            View view = null;
            // Rows are recycled. A new row inflates the layout and stores its holder as the tag,
            // while a recycled row reuses that holder; the click loop also reads the holder back
            // through getTag.
            if (convertView == null) {
                holder = new StatisHolder();
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.lv_statis_room_item, parent, false);
                holder.nameView = (TextView) view.findViewById(R.id.tv_static_room_name);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (StatisHolder) view.getTag();
            }
            holder.nameView.setText(names.get(position));
            // A new listener is set on every bind so that a recycled row reports its current
            // position, not the one it was first created for.
            holder.nameView.setOnClickListener(new OnRoomClickListener(position, holder.nameView));
            return view;
        }

        class StatisHolder {
            public TextView nameView;
        }

        class OnRoomClickListener implements View.OnClickListener {
            private int position;
            private TextView nameView;

            public OnRoomClickListener(int position, TextView nameView) {
                this.position = position;
                this.nameView = nameView;
            }

            @Override
            public void onClick(View v) {
                // Both branches run the same highlight step and differ only in which fragment they
                // build.
                if (position == 0) {
                    nameView.setSelected(true);
                    for (int j = 0; j < roomListView.getChildCount(); j++) {
                        // getChildAt indexes only the visible children, so adding
                        // getFirstVisiblePosition turns child index j into an adapter position.
                        // For example, with first visible position 3, child 2 is position 5.
                        if (j + roomListView.getFirstVisiblePosition() != position) {
                            View childView = roomListView.getChildAt(j);
                            StatisHolder holder = (StatisHolder) childView.getTag();
                            holder.nameView.setSelected(false);
                        }
                    }
                    StatisTotalFragment statisTotalFragment = new StatisTotalFragment();
                    statisTotalFragment.setArguments(createHouseBundle());
                    replaceFragment(statisTotalFragment);
                } else {
                    nameView.setSelected(true);
                    for (int j = 0; j < roomListView.getChildCount(); j++) {
                        if (j + roomListView.getFirstVisiblePosition() != position) {
                            View childView = roomListView.getChildAt(j);
                            StatisHolder holder = (StatisHolder) childView.getTag();
                            holder.nameView.setSelected(false);
                        }
                    }
                    StatisRoomFragment statisRoomFragment = new StatisRoomFragment();
                    // List position 3, for example, shows houseRooms index 2, matching the offset
                    // set up in initRoomList.
                    statisRoomFragment.setArguments(createRoomBundle(position - 1));
                    replaceFragment(statisRoomFragment);
                }
            }
        }
    }

    /**
     * Each call starts a new transaction because a committed FragmentTransaction cannot be
     * committed again. replace removes whatever fragment the frame held before adding the new one.
     */
    private void replaceFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_statis_content, fragment, fragment.getClass().getSimpleName());
        transaction.commit();
    }
}
