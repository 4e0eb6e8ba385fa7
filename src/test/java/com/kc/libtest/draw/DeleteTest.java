/*
 * Places one of each kind of object on the plan, selects it and removes it with the delete item,
 * checking that walls, rooms and the selection recover. DrawScreen.withRoom gives a room whose
 * walls the taps at (3, 1), (3, 4), (5, 2.5) and (1, 2.5) land on. The second test saves and
 * reopens the house, and the third removes a wall so the room no longer exists.
 */
package com.kc.libtest.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.kc.libtest.R;
import com.kc.libtest.draw.drawutil.ActionType;
import com.kc.libtest.draw.obj.LFRoomObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Each kind of thing on the plan, selected and removed with the editor's delete item. */
public class DeleteTest extends OnDrawScreen {
    @Test
    public void deleteEachKind() throws Exception {
        s = DrawScreen.withRoom();
        s.tap(3, 1);
        s.pick(R.id.door, R.id.door_dan);
        s.click(R.id.ll_delete);
        assertEquals(0, s.doors().size());
        assertEquals(4, s.canvas.house.houseWalls.size());   // the wall split by the door is whole again
        s.tap(3, 4);
        s.pick(R.id.window, R.id.window_pu);
        s.click(R.id.ll_delete);
        assertEquals(0, s.windows().size());
        assertEquals(4, s.canvas.house.houseWalls.size());

        // Each pair is a toolbar group and one of its items. Each is added from the wall at (5,
        // 2.5) and must be the only object before the delete, gone after it, and leave no object
        // selected.
        int[][] parts = {{R.id.liang, R.id.menu_liang}, {R.id.pillar, R.id.pillar_fang}, {R.id.pillar, R.id.pillar_yuan},
                {R.id.label, R.id.menu_fang}, {R.id.label, R.id.menu_matong}, {R.id.label_qiang, R.id.menu_ruodian}};
        for (int[] p : parts) {
            s.tap(5, 2.5f);
            s.pick(p[0], p[1]);
            assertEquals(1, s.objects().size());
            s.click(R.id.ll_delete);
            assertEquals(0, s.objects().size());
            assertNull(s.canvas.selectedRoomObject);
        }

        s.pick(R.id.furniture, R.id.furniture_kct);
        s.furniture(5);
        assertEquals(1, s.canvas.house.houseFurniture.size());
        s.click(R.id.ll_delete);
        assertEquals(0, s.canvas.house.houseFurniture.size());

        // A remark typed in the title tool is placed at (2, 2) and then selected by tapping its
        // position.
        s.click(R.id.gongju_top);
        s.click(R.id.title_rect);
        ((EditText) s.a.findViewById(R.id.et_remark)).setText("备注");
        s.click(R.id.tv_remark_ok);
        s.tap(2, 2);
        s.tap(s.canvas.house.listText.get(0).position);
        s.click(R.id.ll_delete);
        assertEquals(0, s.canvas.house.listText.size());

        // Deleting the wall at x 1 breaks the room, leaving 3 walls and no room, and the editor
        // returns to move.
        s.tap(1, 2.5f);
        s.click(R.id.ll_delete);
        assertEquals(3, s.canvas.house.houseWalls.size());
        assertEquals(0, s.canvas.house.houseRooms.size());
        assertEquals(ActionType.move, s.canvas.actionType);
        s.shot("deleted");
    }

    @Test
    public void deletesASquarePillarAndRectangularSignOfAReopenedHouse() throws Exception {
        s = DrawScreen.withRoom();
        s.tap(5, 2.5f);
        s.pick(R.id.pillar, R.id.pillar_fang);
        s.tap(3, 2.5f);                                // leaves the pillar
        s.tap(3, 4);
        s.pick(R.id.label, R.id.menu_fang);
        // The house is saved and reopened by its UUID, so both objects must be restored from the
        // file.
        s.a.saveLF();
        s = new DrawScreen(s.a.getHouseUUID());
        assertEquals(2, s.objects().size());
        // Drag mode is set before tapping each object's centre, so the taps select the objects.
        s.click(R.id.draw2_Rit_menu1, R.id.draw2_drag);
        for (LFRoomObject o : s.objects()) {
            s.tap(o.centerPoint);
            s.click(R.id.ll_delete);
        }
        assertEquals(0, s.objects().size());
    }

    @Test
    public void addsNoPillarOnWallsLeftOutOfARoom() throws Exception {
        s = DrawScreen.withRoom();
        // Once the left wall is gone there is no room, so adding a pillar is refused with the
        // toast and no object is created.
        s.tap(1, 2.5f);
        s.click(R.id.ll_delete);
        s.tap(5, 2.5f);
        s.pick(R.id.pillar, R.id.pillar_fang);
        assertEquals("条件未满足，形成房间后可添加", ShadowToast.getTextOfLatestToast());
        assertEquals(0, s.objects().size());
    }
}
