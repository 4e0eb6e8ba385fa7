/*
 * Draws a 4 m by 3 m room, opens StatisticsActivity from the drawing menu, and checks the total
 * floor and wall areas it shows. It then taps the room's list row and checks that the detail
 * fields show that room's area and perimeter. The second test starts the screen for a house id
 * with no saved house and expects it to finish.
 */
package com.kc.libtest.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.kc.libtest.R;
import com.kc.libtest.draw.DrawScreen;
import com.kc.libtest.draw.OnDrawScreen;
import com.kc.libtest.draw.drawutil.Arith;
import com.kc.libtest.draw.obj.LFHouse;
import com.kc.libtest.draw.obj.LFRoom;
import com.prilania.cy.jdlf.module.draw.KcDrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The s field comes from OnDrawScreen and is set here, so the DrawScreen opened can be closed
 * after the test.
 */
public class StatisticsActivityTest extends OnDrawScreen {
    private static String text(StatisticsActivity s, int id) {
        return ((TextView) s.findViewById(id)).getText().toString();
    }

    @Test
    public void statisticsShowTheDrawnRoom() throws Exception {
        s = DrawScreen.withRoom(); // a 4 m by 3 m room
        KcDrawActivity draw = s.a;
        LFHouse house = draw.kCanvas.house;
        assertEquals(1, house.houseRooms.size());
        LFRoom room = house.houseRooms.get(0);

        // Each menu level is clicked in turn until the statistics entry starts the next activity.
        s.click(R.id.draw2_Rit_menu1, R.id.tv_draw_shitu, R.id.tv_draw_statis);
        Intent next = shadowOf(draw).getNextStartedActivity();
        StatisticsActivity s = Robolectric.buildActivity(StatisticsActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("11.2㎡", text(s, R.id.tv_statis_land_total_area)); // 3.88 m by 2.88 m inside 120 mm walls
        assertEquals(Arith.format(house.getWallArea()) + "㎡", text(s, R.id.tv_statis_wall_total_area));

        ListView rooms = (ListView) s.findViewById(R.id.lv_statis_room);
        // The list has two rows, with the room in the second one.
        assertEquals(2, rooms.getAdapter().getCount());
        TextView row = (TextView) rooms.getChildAt(1);
        assertEquals(room.roomName, row.getText().toString());
        // Tapping the room row fills the detail fields with that room's figures.
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arith.round(room.getRoomArea()) + "㎡", text(s, R.id.tv_statis_land_area));
        assertEquals(Arith.round(room.getRoomPerimeter()) + "m", text(s, R.id.tv_statis_lenth));
    }

    @Test
    public void anUnsavedHouseClosesTheStatisticsScreen() {
        Intent next = new Intent().putExtra("house", "no-such-house").putExtra("phoneNumber", "13800000000");
        StatisticsActivity s = Robolectric.buildActivity(StatisticsActivity.class, next).setup().get();
        // The screen finishes during setup, because the house id given matches no saved house.
        assertTrue(s.isFinishing());
    }
}
