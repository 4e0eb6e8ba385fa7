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
import com.kc.libtest.draw.obj.LFRoom;
import com.prilania.cy.jdlf.module.draw.KcDrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the drawing screen's sandbox, where native-lib loads
public class StatisticsActivityTest {
    private static void touch(View v, int action, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(StatisticsActivity s, int id) {
        return ((TextView) s.findViewById(id)).getText().toString();
    }

    @Test
    public void statisticsShowTheDrawnRoom() throws Exception {
        KcDrawActivity draw = DrawScreen.open();
        draw.findViewById(R.id.title_line).performClick();
        float[] p = {200, 100, 600, 100, 600, 350, 200, 350, 200, 100};
        for (int i = 0; i + 3 < p.length; i += 2) {
            touch(draw.kCanvas, MotionEvent.ACTION_DOWN, p[i], p[i + 1]);
            touch(draw.kCanvas, MotionEvent.ACTION_MOVE, p[i + 2], p[i + 3]);
            touch(draw.kCanvas, MotionEvent.ACTION_UP, p[i + 2], p[i + 3]);
        }
        LFHouse house = draw.kCanvas.house;
        assertEquals(1, house.houseRooms.size());
        LFRoom room = house.houseRooms.get(0);

        draw.findViewById(R.id.tv_draw_statis).performClick();
        Intent next = shadowOf(draw).getNextStartedActivity();
        StatisticsActivity s = Robolectric.buildActivity(StatisticsActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arith.format(house.getLandArea()) + "㎡", text(s, R.id.tv_statis_land_total_area));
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
