/*
 * Selects the room's south wall, opens the wall face popup through initVerticalFaceWin, switches
 * it to the inner face and checks one pixel of its drawing before closing it. The idle calls let
 * the popup show and dismiss before its state is read.
 */
package com.kc.libtest.draw;

import static com.kc.libtest.draw.DrawingUser.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.PopupWindow;

import com.kc.libtest.R;
import com.kc.libtest.draw.drawutil.DrawPaintStyle;
import com.prilania.cy.jdlf.module.draw.KcDrawActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WallElevationPopupTest extends OnDrawScreen {
    @Test
    public void showsTheSelectedWallsFaceAndCloses() throws Exception {
        s = DrawScreen.withRoom();
        KcDrawActivity a = s.a;
        s.tap(3, 4);
        a.initVerticalFaceWin(a.getWindow().getDecorView());
        // Lets the popup show, so getLatestPopupWindow returns it.
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View face = popup.getContentView();
        face.findViewById(R.id.tv_vertical_face_nei).performClick();
        assertTrue(face.findViewById(R.id.tv_vertical_face_nei).isSelected());
        assertFalse(face.findViewById(R.id.tv_vertical_face_wai).isSelected());
        Bitmap b = DrawingUser.draw(face);
        assertEquals(DrawPaintStyle.thickFillPaintDarkGray.getColor(), b.getPixel(100, 240)); // the wall's left edge
        face.findViewById(R.id.tv_vertical_face_close).performClick();
        // Lets the dismissal run before isShowing is checked.
        idle();
        assertFalse(popup.isShowing());
    }
}
