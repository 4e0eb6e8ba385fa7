/*
 * Checks that the help item in the drawing screen's menu starts AppVideoLessonActivity, and that
 * this screen, built from the captured intent, is titled 视频教程 and shows 暂无视频教程 as the first child
 * of its content frame.
 */
package com.kc.libtest.draw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.kc.libtest.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppVideoLessonActivityTest {
    @After
    public void closeScreens() {
        // Closes every DrawScreen opened by the test so none remains open for the next test.
        DrawScreen.closeAll();
    }

    @Test
    public void helpButtonOpensTheLessonScreen() throws Exception {
        DrawScreen s = new DrawScreen();
        DrawActivity draw = s.a;
        s.click(R.id.draw2_Rit_menu1, R.id.tv_draw_help);
        Intent next = shadowOf(draw).getNextStartedActivity();
        assertEquals(AppVideoLessonActivity.class.getName(), next.getComponent().getClassName());
        AppVideoLessonActivity help = Robolectric.buildActivity(AppVideoLessonActivity.class, next).setup().get();
        TextView text = (TextView) ((android.view.ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("视频教程", help.getTitle());
        assertEquals("暂无视频教程", text.getText().toString());
    }
}
