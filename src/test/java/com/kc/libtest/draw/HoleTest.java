/*
 * Tests doors and windows on a drawn room. It also tests the parts menu that offers the window
 * kinds. Most tests first tap a wall to select it and pick a part from the parts bar. Then they
 * tap labels or the editor and enter millimetres on the pad. The values show up in metres on the
 * selected door or window. Tapping the room centre, (3, 2.5), either drops the part that is still
 * moving or clears the selection.
 */
package com.kc.libtest.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import com.kc.libtest.R;
import com.kc.libtest.draw.drawutil.ActionType;
import com.kc.libtest.draw.obj.DoorOrientation;
import com.kc.libtest.draw.obj.DoorType;
import com.kc.libtest.draw.obj.LFDoor;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFWindow;
import com.kc.libtest.draw.obj.WindowType;
import com.kc.libtest.draw.utils.BujianMenu;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Doors and windows put on the walls of a drawn room, then resized, moved and turned. */
public class HoleTest extends OnDrawScreen {
    @Test
    public void doors() throws Exception {
        s = DrawScreen.withRoom();
        // Selects the wall at y 1, the room's first wall, so the picked door goes on it.
        s.tap(3, 1);
        s.pick(R.id.door, R.id.door_dan);
        LFDoor d = s.canvas.selectedDoor;
        assertEquals(DoorType.DoorTypeSimpleDoor, d.getType());
        assertEquals(0.9f, d.getWidth(), 1e-3f);
        s.tap(d.leftTopRect.labelCenPoint);           // the distance to the corner, on the pad
        s.type(R.id.Et1, "500");
        s.key("确定");
        assertEquals(0.5f, d.leftTopRect.data, 1e-3f);
        // The label counts from the wall's centre line: 0.5 minus half of a 0.24 wall gives a 0.38
        // inside gap.
        assertEquals(0.38f, d.margin_1, 1e-3f);       // inside the 0.12 half wall
        s.tap(3, 2.5f);
        // Tapping the door's centre selects it again after the centre tap cleared it, so the
        // editor opens on this door.
        s.tap(d.getCenterPoint());
        s.click(R.id.ll_editor);
        s.type(R.id.Et1, "1200");
        s.type(R.id.Et2, "2100");
        DoorOrientation was = d.getOrientation();
        s.click(R.id.Et7);                            // 朝向
        s.key("确定");
        // Width and height are typed in millimetres on Et1 and Et2, so 1200 and 2100 show up as
        // metres.
        assertEquals(1.2f, d.getWidth(), 1e-3f);
        assertEquals(2.1f, d.getHeight(), 1e-3f);
        assertNotEquals(was, d.getOrientation());
        s.shot("doors-single");
        s.tap(5, 2.5f);
        s.pick(R.id.door, R.id.door_shuang);
        s.tap(3, 2.5f);
        s.tap(3, 4);
        s.pick(R.id.door, R.id.door_tui);
        s.tap(3, 2.5f);
        assertEquals(3, s.doors().size());
        assertEquals(DoorType.DoorTypeSlidingDoor, s.doors().get(2).getType());
        // The sliding door comes in at 1.6 m wide, unlike the single door's 0.9.
        assertEquals(1.6f, s.doors().get(2).getWidth(), 1e-3f);
        s.shot("doors");
    }

    @Test
    public void aRightLabelLongerThanTheLeftGapPutsTheDoorAtTheCorner() throws Exception {
        s = DrawScreen.withRoom();
        s.tap(3, 1);
        s.pick(R.id.door, R.id.door_dan);
        LFDoor d = s.canvas.selectedDoor;
        s.tap(d.leftTopRect.labelCenPoint);
        s.type(R.id.Et1, "500");
        s.key("确定");
        assertEquals(0.38f, d.margin_1, 1e-3f);
        // The left gap is 0.38 and the door is 0.9 wide. Making the right label 0.8 longer pushes
        // the door 0.8 to the left. That is past the 0.38 gap but short of 1.28, so the door stops
        // at the corner with no gap.
        s.tap(d.rigthTopRect.labelCenPoint);          // 0.8 longer: more than the 0.38 gap, less than it and the door
        s.type(R.id.Et1, String.valueOf(Math.round(d.rigthTopRect.data * 1000) + 800));
        s.key("确定");
        assertEquals(0, d.margin_1, 1e-3f);
    }

    @Test
    public void windows() throws Exception {
        s = DrawScreen.withRoom();
        s.tap(3, 1);
        s.pick(R.id.window, R.id.window_pu);
        LFWindow w = s.canvas.selectedWindow;
        assertEquals(WindowType.WindowTypeFixedWindow, w.getType());
        s.click(R.id.ll_editor);
        s.type(R.id.Et1, "1500");
        s.type(R.id.Et3, "900");                      // 离地
        s.key("确定");
        assertEquals(1.5f, w.getWidth(), 1e-3f);
        // The height was not typed, so 1.3 is the fixed window's default; only width and height
        // from the ground were changed.
        assertEquals(1.3f, w.getHeight(), 1e-3f);
        assertEquals(0.9f, w.getHeightFromGround(), 1e-3f);
        s.tap(3, 4);
        s.pick(R.id.window, R.id.window_piao);
        LFWindow bay = s.canvas.selectedWindow;
        s.click(R.id.ll_editor);
        s.type(R.id.Et4, "800");                      // 飘出
        DoorOrientation was = bay.orientation;
        s.click(R.id.Et7);
        s.key("确定");
        // Et4 sets how far the bay window juts out, stored as GotoWidth.
        assertEquals(0.8f, bay.GotoWidth, 1e-3f);
        assertNotEquals(was, bay.orientation);
        s.tap(5, 2.5f);
        s.pick(R.id.window, R.id.window_luo);
        assertEquals(WindowType.WindowTypeFrenchWindow, s.canvas.selectedWindow.getType());
        // After the pick the French window follows the pointer in move_hole mode, so the next tap
        // at the centre places it.
        assertEquals(ActionType.move_hole, s.canvas.actionType);
        s.tap(3, 2.5f);
        assertEquals(3, s.windows().size());
        s.shot("windows");
    }

    @Test
    public void aSelectedWindowIsDrawnTranslucent() throws Exception {
        s = DrawScreen.withRoom();
        s.tap(3, 1);
        s.pick(R.id.window, R.id.window_pu);
        LFPoint c = s.canvas.toScreen(s.canvas.selectedWindow.getCenterPoint());
        int px = s.idle().getPixel(Math.round(c.x), Math.round(c.y));
        // The canvas is read from the drawn root view at the window's centre pixel. A red channel
        // above 0x40 means the wall's colour shows through, not a flat selection blue.
        assertTrue("opaque blue: " + Integer.toHexString(px), Color.red(px) > 0x40);   // the wall under it shows through
    }

    @Test
    public void theWindowPartsMenuOffersThreeWindowsAndReportsThePick() {
        BujianMenu menu = new BujianMenu(RuntimeEnvironment.getApplication());
        int[] picked = {0};
        // Records the last position the menu reports, starting from 0 so a missed report fails the
        // check.
        menu.setOnSegmentViewClickListener((view, position) -> picked[0] = position);
        menu.setType("窗");
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) shown.add(((TextView) menu.getChildAt(i)).getText().toString());
        assertEquals(Arrays.asList("普通窗", "飘窗", "落地窗"), shown);
        menu.getChildAt(1).performClick();
        // The second child, at index 1, reports 2, so reported positions run one above the child
        // indices.
        assertEquals(2, picked[0]);
    }
}
