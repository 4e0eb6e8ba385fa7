/*
 * Opens AiFwoActivity through the key-check screen with the plan in PLAN as its data, then checks
 * the imported beans, the drawn pixels, two-finger panning and an empty permission answer. Every
 * test passes the same JSON built the same way, and LibraryStandIn is started once for the class.
 */
package com.kc.libtest.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

import com.google.gson.Gson;
import com.kc.libtest.draw.checkkey.LFKeyCheckActivityTest;
import com.kc.libtest.draw.drawutil.AifwoPaintStyle;
import com.kc.libtest.draw.obj.LFPoint;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.LibraryStandIn;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiFwoActivityTest {
    /**
     * One 400 by 400 room named 客厅 with corners at (0, 0) and (400, 400), and one outer wall along
     * x = -20 from y = -20 to 420.
     */
    private static final String PLAN = "{\"rooms\":[{\"funcName\":\"客厅\",\"labelX\":300,\"labelY\":100,\"points\":[{\"x\":0,\"y\":0},"
            + "{\"x\":400,\"y\":0},{\"x\":400,\"y\":400},{\"x\":0,\"y\":400}]}],\"out_walls\":[{\"startPoint\":{\"x\":-20,\"y\":-20},"
            + "\"endPoint\":{\"x\":-20,\"y\":420}}],\"openings\":[],\"boxes\":[]}";

    @BeforeClass
    public static void standIn() throws Exception {
        LibraryStandIn.startForLibrary();
    }

    @Test
    public void drawsTheImportedPlan() throws Exception {
        AiFwoActivity activity = LFKeyCheckActivityTest.behindTheCheck(
                LFKeyCheckActivityTest.start("7", "0123456789abcdef", "{\"data\":[{\"data\":" + new Gson().toJson(PLAN) + "}]}"));
        assertEquals("客厅", activity.canvas.beans.get(0).getRooms().get(0).getFuncName());
        assertEquals(1, activity.canvas.beans.get(0).getOut_walls().size());
        Bitmap bitmap = DrawingUser.draw(activity.canvas);
        // (100, 300) lies inside the room and (-20, 100) on the outer wall; toScreen maps both to
        // canvas pixels for sampling.
        LFPoint room = activity.canvas.toScreen(new LFPoint(100, 300, 0)), wall = activity.canvas.toScreen(new LFPoint(-20, 100, 0));
        assertEquals(AifwoPaintStyle.roomFill.getColor(), bitmap.getPixel((int) room.x, (int) room.y));
        // The wall is a thin vertical line, so its x is rounded rather than truncated, and any
        // visible alpha there counts as drawn.
        assertTrue(Color.alpha(bitmap.getPixel(Math.round(wall.x), (int) wall.y)) > 0);
    }

    @Test
    public void liftingTheFirstFingerOfTwoLeavesTheOtherPanningSmoothly() throws Exception {
        AiFwoActivity activity = LFKeyCheckActivityTest.behindTheCheck(
                LFKeyCheckActivityTest.start("7", "0123456789abcdef", "{\"data\":[{\"data\":" + new Gson().toJson(PLAN) + "}]}"));
        DrawingUser.look(activity.canvas);
        float x = activity.canvas.toScreen(new LFPoint(100, 300, 0)).x;
        DrawingUser.touch(activity.canvas, MotionEvent.ACTION_DOWN, 200, 200, 0);
        // A second pointer goes down 100 px to the right at 20 ms. At 40 ms, ACTION_POINTER_UP
        // with no index bits lifts pointer 0, the first finger.
        DrawingUser.touch(activity.canvas, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 200, 200, 300, 200, 20);
        DrawingUser.touch(activity.canvas, MotionEvent.ACTION_POINTER_UP, 200, 200, 300, 200, 40);
        // The remaining finger, last at x 300, moves to 310. A smooth pan shifts the plan by those
        // 10 px and does not jump by the 100 px gap between the two fingers.
        DrawingUser.touch(activity.canvas, MotionEvent.ACTION_MOVE, 310, 200, 60);
        DrawingUser.touch(activity.canvas, MotionEvent.ACTION_UP, 310, 200, 80);
        assertEquals(x + 10, activity.canvas.toScreen(new LFPoint(100, 300, 0)).x, 0.5);
    }

    @Test
    public void aCancelledPermissionRequestLeavesThePlanShown() throws Exception {
        AiFwoActivity activity = LFKeyCheckActivityTest.behindTheCheck(
                LFKeyCheckActivityTest.start("7", "0123456789abcdef", "{\"data\":[{\"data\":" + new Gson().toJson(PLAN) + "}]}"));
        // Empty permission and result arrays must not be taken as a refusal.
        activity.onRequestPermissionsResult(104, new String[0], new int[0]); // the system's answer when the dialog is cancelled
        assertFalse(activity.isFinishing());
    }
}
