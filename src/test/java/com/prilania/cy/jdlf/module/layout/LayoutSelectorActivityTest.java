package com.prilania.cy.jdlf.module.layout;

import static com.prilania.cy.jdlf.module.search.LayoutSearchFragmentTest.openSearchPage;
import static com.prilania.cy.jdlf.module.search.LayoutSearchFragmentTest.openSelector;
import static com.prilania.cy.jdlf.module.search.LayoutSearchFragmentTest.returned;
import static com.prilania.cy.jdlf.module.search.LayoutSearchFragmentTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.module.main.MainActivity;
import com.prilania.cy.jdlf.net.ApiExecutorTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiStandIn;

/**
 * Checks the layout picker opened from the search page: its list, what it returns and what the
 * search fragment shows afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutSelectorActivityTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        ApiStandIn.startForApp();
    }

    /**
     * The list shows six rows as asserted, and tapping "不限" returns RESULT_OK with layoutId 99 and
     * that label on the search page.
     */
    @Test
    public void serverTypesPlusAnyReturnTheChosenLayout() throws Exception {
        // A signed-in user is needed before the picker loads its types from the server.
        ApiExecutorTest.signIn("13900000024");
        MainActivity main = openSearchPage();
        LayoutSelectorActivity activity = openSelector(main, R.id.fragment_layout_search_layout_label, 24, LayoutSelectorActivity.class);
        tapRow(activity, "不限");
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.layouts)).getAdapter().getItemCount());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(99, shadowOf(activity).getResultIntent().getIntExtra("layoutId", 0));
        assertEquals("不限", returned(main, activity, R.id.fragment_layout_search_layout));
    }
}
