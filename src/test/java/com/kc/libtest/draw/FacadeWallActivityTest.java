package com.kc.libtest.draw;

import static com.kc.libtest.draw.DrawingUser.delivered;
import static com.kc.libtest.draw.DrawingUser.idle;
import static com.kc.libtest.draw.DrawingUser.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
        s.tap(2, 4);                                   // the wall beside the door
        s.click(R.id.ll_elevation);
        s.tap(s.canvas.house.currentWall.labelNeiRect.labelCenPoint);

        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(311, started.requestCode);
        FacadeWallActivity f = Robolectric.buildActivity(FacadeWallActivity.class, delivered(started.intent)).setup().get();
        VerticalFaceKCanvas2 face = f.findViewById(R.id.tv_vertical_face_kcanvas);
        LFPoint door = face.toScreen(face.innerWall.getDoorwindList().get(0).getCenterPoint());
        tap(face, door.x, door.y);
        assertEquals("2000", f.heightInput.getText().toString());
        tap(f.heightInput, 10, 10);
        DrawingUser.item(f, R.id.gv_keybord, 1, 0, 9, 9, 11); // 2 1 0 0 确认
        f.findViewById(R.id.tv_facadewall_save).performClick();

        assertEquals(113, shadowOf(f).getResultCode());
        shadowOf(a).receiveResult(started.intent, 113, delivered(shadowOf(f).getResultIntent()));
        idle();
        float height = 0;
        for (LFDoor d : s.doors()) height = d.getHeight();
        assertEquals(2.1f, height, 1e-4f);
    }
}
