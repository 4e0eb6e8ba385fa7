package com.kc.libtest.draw;

import static org.junit.Assert.assertEquals;


import com.kc.libtest.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Parts asked for before walls close a room are refused with the screen's warnings. */
public class RoomMissingTest extends OnDrawScreen {
    @Test
    public void refusedWithoutRoom() throws Exception {
        s = new DrawScreen();
        s.click(R.id.gongju_top);
        s.click(R.id.title_line);
        s.walls(1, 1, 5, 1, 5, 4);                      // two walls, no room
        s.click(R.id.draw2_Rit_menu1);
        s.click(R.id.draw2_drag);                       // out of line drawing, so a tap selects
        s.pick(R.id.door, R.id.door_dan);
        assertEquals("请先选择一面墙体", ShadowToast.getTextOfLatestToast());
        s.tap(3, 1);
        s.pick(R.id.door, R.id.door_dan);
        assertEquals("房间未闭合", ShadowToast.getTextOfLatestToast());
        s.pick(R.id.pillar, R.id.pillar_fang);
        assertEquals("条件未满足，形成房间后可添加", ShadowToast.getTextOfLatestToast());
        s.pick(R.id.furniture, R.id.furniture_cw);
        s.furniture(0);
        assertEquals("未发现房间存在", ShadowToast.getTextOfLatestToast());
        assertEquals(0, s.doors().size() + s.objects().size() + s.canvas.house.houseFurniture.size());
    }
}
