/*
 * Tests that open the wall-face screen from the drawing screen and check its effects in both
 * directions. The first test sets a door's height on the wall face and reads it back in the
 * drawing. The second checks how two-finger gestures zoom and pan the face. Each test draws a room
 * through DrawScreen and taps a wall's inner label with elevation mode on. It catches the started
 * intent and builds FacadeWallActivity from a Parcel copy of it. A result goes back through the
 * drawing activity's receiveResult, as the system would deliver it.
 */
package com.kc.libtest.draw;

import static com.kc.libtest.draw.DrawingUser.delivered;
import static com.kc.libtest.draw.DrawingUser.idle;
import static com.kc.libtest.draw.DrawingUser.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import com.kc.libtest.R;
import com.kc.libtest.draw.customview.VerticalFaceKCanvas2;
import com.kc.libtest.draw.obj.LFDoor;
import com.kc.libtest.draw.obj.LFPoint;
import com.prilania.cy.jdlf.module.draw.KcDrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class FacadeWallActivityTest extends OnDrawScreen {
    @Test
    public void theDoorHeightSetOnTheWallFaceReachesTheDrawing() throws Exception {
        s = DrawScreen.withRoom();
        KcDrawActivity a = s.a;
        s.tap(3, 4);
        s.pick(R.id.door, R.id.door_dan);
        s.tap(3, 2.5f);
        // Selects the wall at y 4 again, now holding the door, so elevation mode opens that wall's
        // face.
        s.tap(2, 4);                                   // the wall beside the door
        s.click(R.id.ll_elevation);
        s.tap(s.canvas.house.currentWall.labelNeiRect.labelCenPoint);

        // Tapping the label in elevation mode starts the face screen for a result, not a plain
        // activity, and 311 is the request code the drawing screen must recognise on return.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(311, started.requestCode);
        FacadeWallActivity f = Robolectric.buildActivity(FacadeWallActivity.class, delivered(started.intent)).setup().get();
        VerticalFaceKCanvas2 face = f.findViewById(R.id.tv_vertical_face_kcanvas);
        LFPoint door = face.toScreen(face.innerWall.getDoorwindList().get(0).getCenterPoint());
        tap(face, door.x, door.y);
        // The field shows millimetres, so the 2000 here and the 2.1f checked at the end are the
        // same units the drawing keeps in metres.
        assertEquals("2000", f.heightInput.getText().toString());
        tap(f.heightInput, 10, 10);
        DrawingUser.item(f, R.id.gv_keybord, 1, 0, 9, 9, 11); // 2 1 0 0 确认
        f.findViewById(R.id.tv_facadewall_save).performClick();

        // 113 is the result code the drawing activity expects from a save; the same code is passed
        // to receiveResult below.
        assertEquals(113, shadowOf(f).getResultCode());
        shadowOf(a).receiveResult(started.intent, 113, delivered(shadowOf(f).getResultIntent()));
        idle();
        float height = 0;
        // Keeps the last door's height; the room has the one door placed above.
        for (LFDoor d : s.doors()) height = d.getHeight();
        assertEquals(2.1f, height, 1e-4f);
    }

    @Test
    public void aSecondPinchAtAnotherSpreadPansTheWall() throws Exception {
        s = DrawScreen.withRoom();
        s.tap(3, 4);
        s.click(R.id.ll_elevation);
        s.tap(s.canvas.house.currentWall.labelNeiRect.labelCenPoint);
        ShadowActivity.IntentForResult started = shadowOf(s.a).getNextStartedActivityForResult();
        FacadeWallActivity f = Robolectric.buildActivity(FacadeWallActivity.class, delivered(started.intent)).setup().get();
        VerticalFaceKCanvas2 face = f.findViewById(R.id.tv_vertical_face_kcanvas);
        // Puts pointer index 1 into the action bits, so the pointer down and up events below name
        // the second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // First pinch: one finger rests at x 200 while the other moves from 300 to 400, so the
        // spread grows from 100 to 200 and the face zooms.
        DrawingUser.touch(face, MotionEvent.ACTION_DOWN, 200, 200, 0);
        DrawingUser.touch(face, MotionEvent.ACTION_POINTER_DOWN | second, 200, 200, 300, 200, 20);
        for (int i = 1; i <= 10; i++) DrawingUser.touch(face, MotionEvent.ACTION_MOVE, 200, 200, 300 + 10 * i, 200, 20 + 20 * i);
        DrawingUser.touch(face, MotionEvent.ACTION_POINTER_UP | second, 200, 200, 400, 200, 240);
        DrawingUser.touch(face, MotionEvent.ACTION_UP, 200, 200, 260);
        float scale = face.scale, x = face.toScreen(new LFPoint(0, 0, 0)).x;

        // Second pinch starts at a spread of 300, not the 200 the first one ended on. Both fingers
        // then move 5 px four times, keeping the spread, so only a 20 px pan is expected.
        DrawingUser.touch(face, MotionEvent.ACTION_DOWN, 100, 150, 0);
        DrawingUser.touch(face, MotionEvent.ACTION_POINTER_DOWN | second, 100, 150, 400, 150, 20);
        for (int i = 1; i <= 4; i++) DrawingUser.touch(face, MotionEvent.ACTION_MOVE, 100 + 5 * i, 150, 400 + 5 * i, 150, 20 + 20 * i);
        DrawingUser.touch(face, MotionEvent.ACTION_POINTER_UP | second, 120, 150, 420, 150, 120);
        DrawingUser.touch(face, MotionEvent.ACTION_UP, 120, 150, 140);
        // An unchanged scale shows the new spread was measured from this pinch's own pointer down,
        // not against the earlier gesture.
        assertEquals(scale, face.scale, 1e-6f);
        assertEquals(x + 20, face.toScreen(new LFPoint(0, 0, 0)).x, 0.5);
    }
}
