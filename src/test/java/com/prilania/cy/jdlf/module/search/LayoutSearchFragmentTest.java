/*
 * Robolectric tests of the layout search page on the main screen, plus helpers other test classes
 * reuse. openSearchPage builds MainActivity directly and waits for the prefilled city.
 * openSelector taps a label, checks the request code of the activity started for a result and
 * builds that activity. returned hands the selector's result back to the main screen and reads a
 * field, and tapRow clicks the parent of a view found by its text. The one test feeds community
 * and layout results straight back, types an area, and checks that the intent starting
 * DownloadLayoutActivity carries every chosen value with its type.
 */
package com.prilania.cy.jdlf.module.search;

import static com.prilania.cy.jdlf.LauncherTest.find;
import static com.prilania.cy.jdlf.LauncherTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.module.main.MainActivity;
import com.prilania.cy.jdlf.module.viewer.DownloadLayoutActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;


import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class LayoutSearchFragmentTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        ApiStandIn.startForApp();
    }

    /** Opens the main screen and waits until the search page has pre-filled the city. */
    public static MainActivity openSearchPage() throws InterruptedException {
        // Built directly rather than through the launcher, unlike MainActivityTest.openMain.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView city = main.findViewById(R.id.fragment_layout_search_city);
        idleUntil(() -> "上海".contentEquals(city.getText()));
        return main;
    }

    /** Taps a label of the search page and opens the selector it starts for result with this request code. */
    public static <T extends Activity> T openSelector(MainActivity main, int label, int requestCode, Class<T> type) {
        main.findViewById(label).performClick();
        // Robolectric removes the recorded intent when it returns it, so this sees only what the
        // click just started.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // A wrong request code fails here, before any selector is built.
        assertEquals(requestCode, pick.requestCode);
        return Robolectric.buildActivity(type, pick.intent).setup().get();
    }

    /** The selector's result reaches the search page; returns the text the page then shows in this field. */
    public static String returned(MainActivity main, Activity selector, int field) {
        // Robolectric finds the request code by the intent that started the selector. The result
        // code is RESULT_CANCELED unless the selector called setResult.
        shadowOf(main).receiveResult(selector.getIntent(), shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) main.findViewById(field)).getText().toString();
    }

    /** Waits for a list row showing exactly this text and taps the row. */
    public static void tapRow(Activity activity, String text) throws InterruptedException {
        ((View) find(activity.getWindow().getDecorView(), text).getParent()).performClick();
        // Drains what the click posted, so the caller sees its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filledFormOpensTheLayoutViewerWithTypedExtras() throws Exception {
        MainActivity main = openSearchPage();
        ShadowActivity shadow = shadowOf(main);
        main.findViewById(R.id.fragment_layout_search_community_label).performClick();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        // The community selector must receive the city id that came with the prefilled city.
        assertEquals(3101, pick.getIntExtra("cityId", 0));
        // The result is handed back directly, with no selector activity built. These extras are
        // what the page must copy into the viewer intent checked at the end.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("communityId", 101).putExtra("communityName", "春江花园"));
        main.findViewById(R.id.fragment_layout_search_layout_label).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("layoutId", 2).putExtra("layoutName", "两室一厅"));
        TextView viewer = main.findViewById(R.id.fragment_layout_search_viewer);
        shadowOf(Looper.getMainLooper()).idle();
        // With city, community and layout chosen but no area, the viewer button stays disabled.
        // Typing the area is the step that enables it.
        assertFalse(viewer.isEnabled());
        ((EditText) main.findViewById(R.id.fragment_layout_search_area)).setText("90");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewer.isEnabled());
        viewer.performClick();
        Intent viewerIntent = shadow.getNextStartedActivity();
        assertEquals(DownloadLayoutActivity.class.getName(), viewerIntent.getComponent().getClassName());
        Bundle x = viewerIntent.getExtras();
        // assertEquals compares objects here, so the literal 3101 boxes to Integer and the extra
        // must have been put as an int.
        assertEquals(3101, x.get("cityId"));
        assertEquals("上海", x.get("cityName"));
        assertEquals(101, x.get("communityId"));
        assertEquals("春江花园", x.get("communityName"));
        assertEquals(2, x.get("layoutId"));
        assertEquals("两室一厅", x.get("layoutName"));
        // The typed text 90 must arrive as the Float 90.0f. A Double or String extra would fail
        // this equals.
        assertEquals(90f, x.get("area"));
    }
}
