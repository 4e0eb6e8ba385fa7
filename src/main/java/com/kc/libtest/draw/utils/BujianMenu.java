/*
 * Segment bar for picking a building part: setType names a category, and buildMenuItems fills the
 * bar with equal-weight, centred TextView items for it. Clicking an unselected item selects it,
 * deselects its siblings, calls the listener with the item's 1-based index and posts a code to the
 * handler. The code is the category number times 1000 plus that index, with doors 1, windows 2,
 * beam 3, columns 4 and landmarks 5, so 5002 is the second landmark item. No items exist until
 * setType is called with one of the five captions.
 */
package com.kc.libtest.draw.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BujianMenu extends LinearLayout {

    /**
     * Alias for this view, so items are added to and removed from the bar itself.
     */
    private LinearLayout container = this;

    /**
     * The item fields are replaced each time their category is rebuilt. Click handlers read these
     * fields at click time, so they act on the most recent set of that category.
     */
    private TextView singleDoorView;//单开门
    private TextView doubleDoorView;//双开门
    private TextView pushDoorView;//推拉门
    private TextView recessDoorView;//垭口

    private TextView plainWindowView;//普通窗
    private TextView bayWindowView;//飘窗
    private TextView floorWindowView;//落地窗

    private TextView beamView;//梁

    private TextView squareColumnView;//方柱
    private TextView roundColumnView;//圆柱

    private TextView wallLandmarkView;//墙标
    private TextView rectLandmarkView;//方形地标
    private TextView roundLandmarkView;//圆形地标

    /**
     * Receives the click codes through sendMessage; while it is null, clicks reach only the
     * listener.
     */
    private Handler handler;
    /**
     * Caption of the current category; null means buildMenuItems builds nothing.
     */
    private String type;

    /**
     * 点击SegmentView各个item项时回调
     */
    private onSegmentViewClickListener listener;

    /**
     * Constructor used for XML inflation; no type is set yet, so it builds no items until
     * setType is called.
     */
    public BujianMenu(Context context, AttributeSet attrs) {
        super(context, attrs);

        buildMenuItems();
    }

    /**
     * Constructor for use from code; it builds no items until setType is called.
     */
    public BujianMenu(Context context) {
        super(context);
    }

    /**
     * 动态创建标题
     */
    private void buildMenuItems() {
        // Until a category is chosen, the bar's children are left unchanged.
        if (type == null) {
            return;
        }
        // One params object is shared by every item: match_parent with weight 1, so the items
        // split the bar equally along its orientation.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);

        // Matching is by exact caption. A caption that matches none of the five removes nothing
        // and leaves the previous items in place.
        if (type.equals("门")) {


            // Removing first means a repeated setType replaces the items instead of adding a
            // second set, and the new items start unselected.
            container.removeAllViews();
            singleDoorView = new TextView(getContext());
            doubleDoorView = new TextView(getContext());
            pushDoorView = new TextView(getContext());
            recessDoorView = new TextView(getContext());

            container.addView(singleDoorView);
            container.addView(doubleDoorView);
            container.addView(pushDoorView);
            container.addView(recessDoorView);

            // The order here sets both the display order and the index each item reports.
            singleDoorView.setText("单开门");
            doubleDoorView.setText("双开门");
            pushDoorView.setText("推拉门");
            recessDoorView.setText("垭口");

            // Each item takes the shared weighted params, so each of the four door items gets a
            // quarter of the bar.
            singleDoorView.setLayoutParams(lp);
            doubleDoorView.setLayoutParams(lp);
            pushDoorView.setLayoutParams(lp);
            recessDoorView.setLayoutParams(lp);

            singleDoorView.setGravity(Gravity.CENTER);
            doubleDoorView.setGravity(Gravity.CENTER);
            pushDoorView.setGravity(Gravity.CENTER);
            recessDoorView.setGravity(Gravity.CENTER);

            container.invalidate();
            // Each item gets its own handler with its index and code written in, so adding an item
            // needs a matching handler and a new code.
            singleDoorView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the item that is already selected does nothing, so the listener and
                    // handler fire only when the selection changes.
                    if (singleDoorView.isSelected()) {
                        return;
                    }
                    // Selection is updated before the callbacks, so a listener reading isSelected
                    // sees the new state.
                    singleDoorView.setSelected(true);
                    doubleDoorView.setSelected(false);
                    pushDoorView.setSelected(false);
                    recessDoorView.setSelected(false);
                    if (listener != null) {
                        // The listener runs before the message is posted, and the message is
                        // handled later on the handler's thread.
                        listener.onSegmentClick(singleDoorView, 1);
                    }
                    sendMessage(1001);
                }
            });

            doubleDoorView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (doubleDoorView.isSelected()) {
                        return;
                    }
                    doubleDoorView.setSelected(true);
                    singleDoorView.setSelected(false);
                    pushDoorView.setSelected(false);
                    recessDoorView.setSelected(false);
                    if (listener != null) {
                        // Second door item: index 2 and code 1002.
                        listener.onSegmentClick(doubleDoorView, 2);
                    }
                    sendMessage(1002);
                }
            });

            pushDoorView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pushDoorView.isSelected()) {
                        return;
                    }
                    pushDoorView.setSelected(true);
                    singleDoorView.setSelected(false);
                    doubleDoorView.setSelected(false);
                    recessDoorView.setSelected(false);
                    if (listener != null) {
                        listener.onSegmentClick(pushDoorView, 3);
                    }
                    sendMessage(1003);
                }
            });

            recessDoorView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recessDoorView.isSelected()) {
                        return;
                    }
                    recessDoorView.setSelected(true);
                    singleDoorView.setSelected(false);
                    doubleDoorView.setSelected(false);
                    pushDoorView.setSelected(false);
                    if (listener != null) {
                        listener.onSegmentClick(recessDoorView, 4);
                    }
                    sendMessage(1004);
                }
            });
        }

        // This is not an else-if, but the captions differ, so at most one branch runs per call.
        if (type.equals("窗")) {

            container.removeAllViews();
            // Window items are new views on each build, so any earlier selection is lost when the
            // category is rebuilt.
            plainWindowView = new TextView(getContext());
            bayWindowView = new TextView(getContext());
            floorWindowView = new TextView(getContext());

            container.addView(plainWindowView);
            container.addView(bayWindowView);
            container.addView(floorWindowView);

            plainWindowView.setText("普通窗");
            bayWindowView.setText("飘窗");
            floorWindowView.setText("落地窗");

            plainWindowView.setLayoutParams(lp);
            bayWindowView.setLayoutParams(lp);
            floorWindowView.setLayoutParams(lp);

            plainWindowView.setGravity(Gravity.CENTER);
            bayWindowView.setGravity(Gravity.CENTER);
            floorWindowView.setGravity(Gravity.CENTER);

            container.invalidate();
            plainWindowView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same guard as the door items: a repeat click on the selected window item is
                    // ignored.
                    if (plainWindowView.isSelected()) {
                        return;
                    }

                    plainWindowView.setSelected(true);
                    bayWindowView.setSelected(false);
                    floorWindowView.setSelected(false);

                    if (listener != null) {
                        listener.onSegmentClick(plainWindowView, 1);
                    }
                    // Window codes start at 2001, so the thousands digit tells the handler the
                    // category.
                    sendMessage(2001);
                }
            });

            bayWindowView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (bayWindowView.isSelected()) {
                        return;
                    }

                    bayWindowView.setSelected(true);
                    plainWindowView.setSelected(false);
                    floorWindowView.setSelected(false);

                    if (listener != null) {
                        listener.onSegmentClick(bayWindowView, 2);
                    }
                    sendMessage(2002);
                }
            });


            floorWindowView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (floorWindowView.isSelected()) {
                        return;
                    }

                    // Deselects the other two window items; any door items shown earlier were
                    // already removed when this category was built.
                    floorWindowView.setSelected(true);
                    bayWindowView.setSelected(false);
                    plainWindowView.setSelected(false);

                    if (listener != null) {
                        listener.onSegmentClick(floorWindowView, 3);
                    }
                    sendMessage(2003);
                }
            });

        }

        // The beam category has one item, so its click handler has nothing to deselect.
        if (type.equals("梁")) {
            container.removeAllViews();
            beamView = new TextView(getContext());
            container.addView(beamView);
            beamView.setText("房梁");

            beamView.setLayoutParams(lp);
            beamView.setGravity(Gravity.CENTER);
            container.invalidate();
            beamView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (beamView.isSelected()) {
                        return;
                    }

                    // Once selected, the only item stays selected, so later clicks are ignored
                    // until setType rebuilds it.
                    beamView.setSelected(true);

                    if (listener != null) {
                        listener.onSegmentClick(beamView, 1);
                    }
                    sendMessage(3001);
                }
            });
        }
        // Two column items, with codes 4001 and 4002.
        if (type.equals("柱")) {
            container.removeAllViews();
            squareColumnView = new TextView(getContext());
            roundColumnView = new TextView(getContext());
            container.addView(squareColumnView);
            container.addView(roundColumnView);

            squareColumnView.setText("方柱");
            roundColumnView.setText("圆柱");

            squareColumnView.setLayoutParams(lp);
            roundColumnView.setLayoutParams(lp);

            squareColumnView.setGravity(Gravity.CENTER);
            roundColumnView.setGravity(Gravity.CENTER);

            container.invalidate();
            // Square column reports index 1 and code 4001.
            squareColumnView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (squareColumnView.isSelected()) {
                        return;
                    }

                    squareColumnView.setSelected(true);
                    roundColumnView.setSelected(false);

                    if (listener != null) {
                        listener.onSegmentClick(squareColumnView, 1);
                    }
                    sendMessage(4001);
                }
            });

            roundColumnView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (roundColumnView.isSelected()) {
                        return;
                    }

                    roundColumnView.setSelected(true);
                    // Selecting one column item clears the other, so at most one item in the
                    // category is selected.
                    squareColumnView.setSelected(false);

                    if (listener != null) {
                        listener.onSegmentClick(roundColumnView, 2);
                    }
                    sendMessage(4002);
                }
            });


        }

        // Three landmark items, with indexes 1 to 3 and codes 5001 to 5003.
        if (type.equals("地标")) {

            container.removeAllViews();
            wallLandmarkView = new TextView(getContext());
            rectLandmarkView = new TextView(getContext());
            roundLandmarkView = new TextView(getContext());

            container.addView(wallLandmarkView);
            container.addView(rectLandmarkView);
            container.addView(roundLandmarkView);

            wallLandmarkView.setText("墙标");
            rectLandmarkView.setText("方形地标");
            roundLandmarkView.setText("圆形地标");

            wallLandmarkView.setLayoutParams(lp);
            rectLandmarkView.setLayoutParams(lp);
            roundLandmarkView.setLayoutParams(lp);

            wallLandmarkView.setGravity(Gravity.CENTER);
            rectLandmarkView.setGravity(Gravity.CENTER);
            roundLandmarkView.setGravity(Gravity.CENTER);

            container.invalidate();
            wallLandmarkView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (wallLandmarkView.isSelected()) {
                        return;
                    }

                    // Selection moves to this item and away from both siblings before anyone is
                    // notified.
                    wallLandmarkView.setSelected(true);
                    rectLandmarkView.setSelected(false);
                    roundLandmarkView.setSelected(false);

                    if (listener != null) {
                        listener.onSegmentClick(wallLandmarkView, 1);
                    }
                    sendMessage(5001);
                }
            });

            rectLandmarkView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (rectLandmarkView.isSelected()) {
                        return;
                    }

                    rectLandmarkView.setSelected(true);
                    wallLandmarkView.setSelected(false);
                    roundLandmarkView.setSelected(false);

                    if (listener != null) {
                        listener.onSegmentClick(rectLandmarkView, 2);
                    }
                    sendMessage(5002);
                }
            });

            roundLandmarkView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (roundLandmarkView.isSelected()) {
                        return;
                    }

                    roundLandmarkView.setSelected(true);
                    wallLandmarkView.setSelected(false);
                    rectLandmarkView.setSelected(false);

                    if (listener != null) {
                        listener.onSegmentClick(roundLandmarkView, 3);
                    }
                    // Last item of the last category; its code 5003 is the highest this bar sends.
                    sendMessage(5003);
                }
            });


        }

    }

    /**
     * 使用Handler对象执行子主线程之间的通信
     *
     * @param what
     */
    private void sendMessage(int what) {
        if (handler == null) {
            return;
        }
        // obtainMessage takes a pooled Message already targeted at this handler; only its what
        // field carries data.
        Message msg = handler.obtainMessage();
        msg.what = what;
        // The message is queued, not run inline, so it is handled after onClick returns.
        handler.sendMessage(msg);
    }


    /**
     * checkedIndex is the clicked item's 1-based position in the current category, not a position
     * across categories.
     */
    public interface onSegmentViewClickListener {
        void onSegmentClick(View view, int checkedIndex);
    }

    /**
     * Picks the category, one of the captions buildMenuItems compares with, and builds its items.
     */
    public void setType(String type) {
        // The field must be set before building, because buildMenuItems reads it.
        this.type = type;
        buildMenuItems();
    }

    public void setOnSegmentViewClickListener(onSegmentViewClickListener listener) {
        // Null is allowed, because every click checks the listener before calling it.
        this.listener = listener;
    }

    public void setSegmentTextSize(int textSize) {
    }

}
