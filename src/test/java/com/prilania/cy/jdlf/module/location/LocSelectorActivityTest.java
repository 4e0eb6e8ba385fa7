/*
 * Checks the location picker opened from the search page: a province tap then a city tap must
 * close it with the city shown on the page. Opening the community picker afterwards proves the
 * chosen city's id is passed on.
 */
package com.prilania.cy.jdlf.module.location;

import static com.prilania.cy.jdlf.module.search.LayoutSearchFragmentTest.openSearchPage;
import static com.prilania.cy.jdlf.module.search.LayoutSearchFragmentTest.openSelector;
import static com.prilania.cy.jdlf.module.search.LayoutSearchFragmentTest.returned;
import static com.prilania.cy.jdlf.module.search.LayoutSearchFragmentTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.module.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        LocSelectorActivity loc = openSelector(main, R.id.fragment_layout_search_city_label, 25, LocSelectorActivity.class);
        // The first tap lists the province's cities and the second picks one and finishes.
        tapRow(loc, "江苏");
        tapRow(loc, "苏州");
        assertTrue(loc.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(loc).getResultCode());
        assertEquals("苏州", returned(main, loc, R.id.fragment_layout_search_city));
        main.findViewById(R.id.fragment_layout_search_community_label).performClick();
        Intent community = shadowOf(main).getNextStartedActivityForResult().intent;
        // The community picker must be started with the chosen city's id, asserted as 3205.
        assertEquals(3205, community.getIntExtra("cityId", 0));
    }
}
