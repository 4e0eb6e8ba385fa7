package com.prilania.cy.jdlf.module.location;

import static com.prilania.cy.jdlf.module.search.LayoutSearchFragmentTest.openSearchPage;
import static com.prilania.cy.jdlf.module.search.LayoutSearchFragmentTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.module.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class LocSelectorActivityTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        ApiStandIn.startForApp();
    }

    @Test
    public void provinceThenCitySetsTheSearchCity() throws Exception {
        MainActivity main = openSearchPage();
        main.findViewById(R.id.fragment_layout_search_city_label).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(25, pick.requestCode);
        LocSelectorActivity loc = Robolectric.buildActivity(LocSelectorActivity.class, pick.intent).setup().get();
        tapRow(loc, "江苏");
        tapRow(loc, "苏州");
        assertTrue(loc.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(loc).getResultCode());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(loc).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("苏州", ((TextView) main.findViewById(R.id.fragment_layout_search_city)).getText().toString());
        main.findViewById(R.id.fragment_layout_search_community_label).performClick();
        Intent community = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(3205, community.getIntExtra("cityId", 0));
    }
}
