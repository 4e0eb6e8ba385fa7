/*
 * Changes each setting in SettingActivity and checks what they leave behind. The second test
 * checks that saving the wall-height field untyped keeps the height already saved. The first test
 * opens SettingActivity from the drawing screen's menu and saves each setting. It then checks the
 * preferences written, and hands the result back to KcDrawActivity. Last, it checks that the
 * drawing picks up the colour, accuracy, label visibility, font size and grid.
 */
package com.kc.libtest.personal;

import static com.kc.libtest.draw.DrawingUser.click;
import static com.kc.libtest.draw.DrawingUser.look;
import static com.kc.libtest.draw.DrawingUser.touch;
import static com.prilania.cy.jdlf.LauncherTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.kc.libtest.R;
import com.kc.libtest.draw.DrawScreen;
import com.kc.libtest.draw.customview.SettingParams;
import com.kc.libtest.draw.drawutil.DrawPaintStyle;
import com.prilania.cy.jdlf.module.draw.KcDrawActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @After
    public void closeScreens() {
        // Closes the screens DrawScreen opened, so none carries into the next test.
        DrawScreen.closeAll();
    }

    @Test
    public void savedSettingsAreAppliedToTheDrawing() throws Exception {
        SettingParams.getInstance().loadPreferences(); // the singleton may hold an earlier test's app
        DrawScreen d = new DrawScreen();
        KcDrawActivity draw = d.a;
        // Opening the menu and then the setting entry starts SettingActivity for a result.
        d.click(R.id.draw2_Rit_menu1, R.id.tv_draw_setting);
        ShadowActivity.IntentForResult req = shadowOf(draw).getNextStartedActivityForResult();
        assertEquals(310, req.requestCode);
        // SettingActivity is started with the same intent the drawing screen sent.
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class, req.intent).setup();
        SettingActivity s = c.get();
        shadowOf(Looper.getMainLooper()).idle();

        // The clicks toggle grid lines and labels, save font 28 and accuracy 10, and open the
        // wall-thickness field.
        click(s, R.id.tb_setting_gridline, R.id.tb_setting_label, R.id.rl_setting_font, R.id.rl_setting_font28, R.id.tv_setting_font_save,
                R.id.rl_setting_accuracy, R.id.rl_setting_accuray10, R.id.tv_setting_accuray_save, R.id.rl_setting_thiness);
        ((EditText) s.findViewById(R.id.et_setting_wall_thiness)).setText("240");
        // The typed thickness of 240 is saved, and then the height field is opened.
        click(s, R.id.tv_setting_thiness_save, R.id.rl_setting_height);
        ((EditText) s.findViewById(R.id.et_setting_wall_heigth)).setText("3000");
        click(s, R.id.tv_setting_heigth_save);
        // Wall colour: touch the ring on its left (hue 180, cyan), then tap the centre disc.
        click(s, R.id.rl_setting_color, R.id.rl_wall_color);
        View ring = ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // r is half the ring view's width, so (r, r) is its centre.
        float r = ring.getWidth() / 2f;
        // (r/8, r) lies near the left edge at mid-height.
        touch(ring, MotionEvent.ACTION_DOWN, r / 8, r, 0);
        touch(ring, MotionEvent.ACTION_UP, r, r, 0);
        click(s, R.id.tv_setting_color_save, R.id.setting_activity_back);
        // Leaving with the back button sets result code 310, the same as the request.
        assertEquals(310, shadowOf(s).getResultCode());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Waits until the wall colour preference reads cyan, then reads the float settings.
        idleUntil(() -> prefs.getInt("set_wall_color", 0) == Color.CYAN);
        assertEquals(240f, prefs.getFloat("set_wall_thiness", 0), 0);
        assertEquals(3000f, prefs.getFloat("set_wall_heigth", 0), 0);

        // Hands 310 back to the drawing activity with no data, as a return from SettingActivity
        // would.
        shadowOf(draw).receiveResult(req.intent, 310, null);
        // Waits until the fill paint turns cyan, showing that the saved settings were applied.
        idleUntil(() -> DrawPaintStyle.fillPaintDarkGray.getColor() == Color.CYAN);
        assertEquals(10, draw.kCanvas.settingParams.getLengthAccuracy());
        assertTrue(draw.kCanvas.settingParams.isLabelVisible());
        assertTrue(draw.back_canvas.drawEnabled);
        // The redrawn screen shows the grid and sizes text by the chosen font size.
        Bitmap b = look(draw.kCanvas);
        // The label text size is font 28 × 0.8 × the canvas zoom.
        assertEquals(28 * 0.8f * draw.kCanvas.zoom, DrawPaintStyle.grayLabelText18.getTextSize(), 1e-3);
        int[] row = new int[b.getWidth()];
        // One pixel row across the middle of the drawn canvas.
        b.getPixels(row, 0, b.getWidth(), 0, b.getHeight() / 2, b.getWidth(), 1);
        // More than one distinct colour in that row means something such as the grid was drawn
        // across the background.
        assertTrue(java.util.Arrays.stream(row).distinct().count() > 1);
    }

    @Test
    public void savingTheWallHeightUntypedKeepsTheSavedOne() {
        SettingParams.getInstance().loadPreferences();
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(s, R.id.rl_setting_height);
        ((EditText) s.findViewById(R.id.et_setting_wall_heigth)).setText("3000");
        // The height field is reopened and saved again with nothing typed in it.
        click(s, R.id.tv_setting_heigth_save, R.id.rl_setting_height, R.id.tv_setting_heigth_save);
        assertEquals(3000f, SettingParams.getInstance().getWallHeight(), 0);
    }
}
