package com.prilania.cy.jdlf.module.community;

import static com.prilania.cy.jdlf.LauncherTest.idleUntil;
import static com.prilania.cy.jdlf.module.search.LayoutSearchFragmentTest.openSearchPage;
import static com.prilania.cy.jdlf.module.search.LayoutSearchFragmentTest.openSelector;
import static com.prilania.cy.jdlf.module.search.LayoutSearchFragmentTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.module.main.MainActivity;
import com.prilania.cy.jdlf.module.search.LayoutSearchFragmentTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class CommunitySearchActivityTest {
    private MainActivity main;

    @BeforeClass
    public static void startStandIn() throws Exception {
        ApiStandIn.startForApp();
    }

    /**
     * Opens a fresh search page and the community selector from its label, then types the query;
     * setText alone is what starts the search.
     */
    private CommunitySearchActivity open(String typed) throws Exception {
        main = openSearchPage();
        CommunitySearchActivity activity = openSelector(main, R.id.fragment_layout_search_community_label, 23, CommunitySearchActivity.class);
        ((EditText) activity.findViewById(R.id.community_name)).setText(typed);
        return activity;
    }

    /**
     * Condenses the result to "id name", e.g. "101 春江花园", after checking that the search fragment
     * displays the same name the intent carries; a missing id reads as 0.
     */
    private String returned(CommunitySearchActivity activity) {
        Intent data = shadowOf(activity).getResultIntent();
        assertEquals(data.getStringExtra("communityName"), LayoutSearchFragmentTest.returned(main, activity, R.id.fragment_layout_search_community));
        return data.getIntExtra("communityId", 0) + " " + data.getStringExtra("communityName");
    }

    @Test
    public void typingSearchesTheCityAndATapReturnsTheCommunity() throws Exception {
        CommunitySearchActivity activity = open("花园");
        tapRow(activity, "春江花园");
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.search_list)).getAdapter().getItemCount());
        assertEquals("101 春江花园", returned(activity));
    }

    /**
     * Two queries are typed back to back, so the answer to "江" could arrive after the answer to
     * "江花" and overwrite the list.
     */
    @Test
    public void typingKeyByKeyShowsOnlyTheLatestQuerysAnswer() throws Exception {
        CommunitySearchActivity activity = open("江");
        ((EditText) activity.findViewById(R.id.community_name)).setText("江花");
        RecyclerView list = activity.findViewById(R.id.search_list);
        // Waiting for the first rows and then sleeping lets any late answer land; draining the
        // looper applies it, so a count of 1 shows the stale answer was dropped.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        Thread.sleep(500); // any earlier answer has come by now
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void saveReturnsTheTypedName() throws Exception {
        // A name with no matching row is saved from the menu; the asserted id -1 is what comes
        // back with the typed name.
        CommunitySearchActivity activity = open("新建小区");
        shadowOf(activity).clickMenuItem(R.id.option_save);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("-1 新建小区", returned(activity));
    }
}
