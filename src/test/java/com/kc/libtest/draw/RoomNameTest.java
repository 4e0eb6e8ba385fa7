/*
 * Works the drawing screen through DrawScreen on a room that is already drawn. Tapping the room's
 * NamePoint opens the name panel, where a grid item or a typed custom name sets roomName. The text
 * tool adds a remark to house.listText, and the same remark can be edited later. The second test
 * checks that undo, after a remark is added and a door deleted, brings back only the door.
 */
package com.kc.libtest.draw;

import static com.kc.libtest.draw.DrawingUser.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.kc.libtest.R;
import com.kc.libtest.draw.obj.LFRoom;
import com.kc.libtest.draw.obj.LFText;

import org.junit.Test;

/** A drawn room named from the name grid and by a typed name, and a remark written on the plan. */
public class RoomNameTest extends OnDrawScreen {
    @Test
    public void nameAndRemark() throws Exception {
        s = DrawScreen.withRoom();
        LFRoom room = s.canvas.house.houseRooms.get(0);
        assertTrue(room.roomName.startsWith("未命名房间"));
        // Tapping the name point is what opens ll_room_name; the name grid is used in that panel.
        s.tap(room.NamePoint);
        assertTrue(s.a.findViewById(R.id.ll_room_name).isShown());
        item(s.a, R.id.fangming_shi, 0);
        assertEquals("主卧", room.roomName);
        s.tap(room.NamePoint);
        // With this grid entry chosen, the name comes from et_room_name when tv_room_name_ok is
        // clicked.
        item(s.a, R.id.fangming_x, 7);                   // 自定义
        ((EditText) s.a.findViewById(R.id.et_room_name)).setText("琴房");
        s.click(R.id.tv_room_name_ok);
        assertEquals("琴房", room.roomName);

        s.click(R.id.gongju_top);
        s.click(R.id.title_rect);                      // 文本
        ((EditText) s.a.findViewById(R.id.et_remark)).setText("朝南");
        s.click(R.id.tv_remark_ok);
        assertEquals(1, s.canvas.house.listText.size());
        LFText text = s.canvas.house.listText.get(0);
        assertEquals("朝南", text.text);
        s.tap(3, 2.5f);                                // leaves the new remark
        // Tapping a remark's position reopens its editor, so ok edits the same LFText: the count
        // stays 1 and the object's own text changes.
        s.tap(text.position);
        ((EditText) s.a.findViewById(R.id.et_remark)).setText("朝南 采光好");
        s.click(R.id.tv_remark_ok);
        assertEquals(1, s.canvas.house.listText.size());
        assertEquals("朝南 采光好", text.text);
        s.shot("room-name");
    }

    @Test
    public void undoAfterARemarkUndoesOneStep() throws Exception {
        s = DrawScreen.withRoom();
        s.click(R.id.gongju_top, R.id.title_rect);
        ((EditText) s.a.findViewById(R.id.et_remark)).setText("朝南");
        s.click(R.id.tv_remark_ok);
        s.tap(3, 2.5f);
        s.tap(3, 1);
        s.pick(R.id.door, R.id.door_dan);
        s.click(R.id.ll_delete);
        s.click(R.id.draw2_Rit_menu1, R.id.tv_draw_backup);   // brings the door back, and only it
        // One door and one remark together show that the undo restored the deleted door and left
        // the earlier remark in place.
        assertEquals(1, s.doors().size());
        assertEquals(1, s.canvas.house.listText.size());
    }
}
