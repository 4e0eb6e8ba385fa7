package com.kc.libtest.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.kc.libtest.R;
import com.kc.libtest.draw.DrawScreen;
import com.kc.libtest.draw.drawutil.Arith;
import com.kc.libtest.draw.obj.LFHouse;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFRoom;
import com.prilania.cy.jdlf.module.draw.KcDrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class StatisticsActivityTest {
    private static void touch(View v, int action, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(StatisticsActivity s, int id) {
        return ((TextView) s.findViewById(id)).getText().toString();
    }

    @Test
    public void statisticsShowTheDrawnRoom() throws Exception {
        KcDrawActivity draw = DrawScreen.open();
        DrawScreen.tap(draw, R.id.gongju_top, R.id.title_line);
        float[] p = {1, 0.5f, 5, 0.5f, 5, 3.5f, 1, 3.5f, 1, 0.5f}; // a 4 m by 3 m room
        for (int i = 0; i + 3 < p.length; i += 2) {
            LFPoint a = draw.kCanvas.toScreen(new LFPoint(p[i], p[i + 1], 0)), b = draw.kCanvas.toScreen(new LFPoint(p[i + 2], p[i + 3], 0));
            touch(draw.kCanvas, MotionEvent.ACTION_DOWN, a.x, a.y);
            for (int k = 1; k <= 4; k++) touch(draw.kCanvas, MotionEvent.ACTION_MOVE, a.x + (b.x - a.x) * k / 4, a.y + (b.y - a.y) * k / 4);
            touch(draw.kCanvas, MotionEvent.ACTION_UP, b.x, b.y);
        }
        LFHouse house = draw.kCanvas.house;
        assertEquals(1, house.houseRooms.size());
        LFRoom room = house.houseRooms.get(0);

        DrawScreen.tap(draw, R.id.draw2_Rit_menu1, R.id.tv_draw_shitu, R.id.tv_draw_statis);
        Intent next = shadowOf(draw).getNextStartedActivity();
        StatisticsActivity s = Robolectric.buildActivity(StatisticsActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("11.2㎡", text(s, R.id.tv_statis_land_total_area)); // 3.88 m by 2.88 m inside 120 mm walls
        assertEquals(Arith.format(house.getWallArea()) + "㎡", text(s, R.id.tv_statis_wall_total_area));

        ListView rooms = (ListView) s.findViewById(R.id.lv_statis_room);
        assertEquals(2, rooms.getAdapter().getCount());
        TextView row = (TextView) rooms.getChildAt(1);
        assertEquals(room.roomName, row.getText().toString());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arith.round(room.getRoomArea()) + "㎡", text(s, R.id.tv_statis_land_area));
        assertEquals(Arith.round(room.getRoomPerimeter()) + "m", text(s, R.id.tv_statis_lenth));
    }
}
