/*
 * Starts each test from DrawScreen.withRoom. A wall or the floor is tapped, a part is picked from
 * a menu group, and the new part is read from canvas.selectedRoomObject. Sizes are typed in
 * millimetres on the editor's fields and read back in metres, so 500 becomes 0.5. The tests also
 * check that a tap near a pillar selects it and that a typed margin_2 is kept.
 */
package com.kc.libtest.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.kc.libtest.R;
import com.kc.libtest.draw.obj.LFGroundSignType;
import com.kc.libtest.draw.obj.LFRoomObject;
import com.kc.libtest.draw.obj.LFWallSignType;
import com.kc.libtest.draw.obj.PillarType;
import com.kc.libtest.draw.obj.RoomObjectType;

import org.junit.Test;

/** A beam, pillars, ground and wall signs put in a drawn room from the parts menus and resized on the pad. */
public class RoomObjectTest extends OnDrawScreen {
    /**
     * The tap sets where the part goes. field is the id of the editor field to fill and mm is its
     * text. Returns the object the editor then changed.
     */
    private static LFRoomObject add(DrawScreen s, float x, float y, int group, int item, int field, String mm) throws InterruptedException {
        s.tap(x, y);                                   // a wall of the room
        s.pick(group, item);
        // The object is captured while it is still selected, because later taps change
        // canvas.selectedRoomObject.
        LFRoomObject o = s.canvas.selectedRoomObject;
        s.click(R.id.ll_editor);
        s.type(field, mm);
        s.key("确定");
        return o;
    }

    @Test
    public void addAndResize() throws Exception {
        s = DrawScreen.withRoom();
        LFRoomObject beam = add(s, 3, 1, R.id.liang, R.id.menu_liang, R.id.Et3, "500");          // 宽
        LFRoomObject square = add(s, 5, 2.5f, R.id.pillar, R.id.pillar_fang, R.id.Et3, "600");  // 长
        LFRoomObject round = add(s, 1, 2.5f, R.id.pillar, R.id.pillar_yuan, R.id.Et3, "300");   // 直径
        LFRoomObject drain = add(s, 3, 4, R.id.label, R.id.menu_fang, R.id.Et3, "300");         // 长
        LFRoomObject socket = add(s, 3, 4, R.id.label_qiang, R.id.menu_qiangdian, R.id.Et2, "600"); // 长
        // The five calls above add one part each.
        assertEquals(5, s.objects().size());
        assertSame(RoomObjectType.LFBeam, beam.objectType);
        // 500 mm typed into the width field reads back as 0.5 m. The values below convert the same
        // way.
        assertEquals(0.5f, beam.width, 1e-3f);
        assertSame(PillarType.PillarTypeRect, square.pillartype);
        assertEquals(0.6f, square.length, 1e-3f);
        assertSame(PillarType.PillarTypeCircle, round.pillartype);
        assertEquals(0.3f, round.width, 1e-3f);
        assertSame(LFGroundSignType.GroundSignRect, drain.groundtype);
        assertEquals(0.3f, drain.length, 1e-3f);
        assertSame(LFWallSignType.qiangDianXiang, socket.wallSignType);
        assertEquals(0.6f, socket.length, 1e-3f);
        s.shot("room-objects");
    }

    @Test
    public void selectsAPillarTappedJustAboveItsCentre() throws Exception {
        s = DrawScreen.withRoom();
        s.tap(5, 2.5f);
        s.pick(R.id.pillar, R.id.pillar_fang);
        LFRoomObject pillar = s.canvas.selectedRoomObject;
        // A tap in the room's middle, away from the pillar, clears the selection.
        s.tap(3, 2.5f);
        assertEquals(null, s.canvas.selectedRoomObject);
        // A tap 0.2 above the pillar's centre still falls within it and selects the same object.
        s.tap(pillar.centerPoint.x, pillar.centerPoint.y + 0.2f);
        assertSame(pillar, s.canvas.selectedRoomObject);
    }

    @Test
    public void keepsATypedMargin2WhenLengthIsNotWidth() throws Exception {
        s = DrawScreen.withRoom();
        // The east wall is used for a square pillar and the south wall for a square ground sign,
        // paired by index with parts.
        float[][] walls = {{5, 2.5f}, {3, 4}};
        int[][] parts = {{R.id.pillar, R.id.pillar_fang}, {R.id.label, R.id.menu_fang}};
        for (int k = 0; k < 2; k++) {
            s.tap(walls[k][0], walls[k][1]);
            s.pick(parts[k][0], parts[k][1]);
            LFRoomObject o = s.canvas.selectedRoomObject;
            s.click(R.id.ll_editor);
            s.type(R.id.Et3, "600");                   // 长
            s.type(R.id.Et2, "250");                   // 边距2
            s.key("确定");
            s.tap(o.centerPoint);                      // selected, its margins are read back as drawn
            assertEquals(0.25f, o.margin_2, 1e-3f);
            // Deselects before the next part, so the next tap on a wall is not taken by this
            // object.
            s.tap(3, 2.5f);
        }
    }
}
