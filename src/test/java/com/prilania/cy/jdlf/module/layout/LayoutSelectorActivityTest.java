package com.prilania.cy.jdlf.module.layout;

import static com.prilania.cy.jdlf.module.search.LayoutSearchFragmentTest.openSearchPage;
import static com.prilania.cy.jdlf.module.search.LayoutSearchFragmentTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.module.main.MainActivity;
import com.prilania.cy.jdlf.net.ApiExecutorTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class LayoutSelectorActivityTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        ApiStandIn.startForApp();
    }

    @Test
    public void serverTypesPlusAnyReturnTheChosenLayout() throws Exception {
        ApiExecutorTest.signIn("13900000024");
        MainActivity main = openSearchPage();
        main.findViewById(R.id.fragment_layout_search_layout_label).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(24, pick.requestCode);
        LayoutSelectorActivity activity = Robolectric.buildActivity(LayoutSelectorActivity.class, pick.intent).setup().get();
        tapRow(activity, "不限");
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.layouts)).getAdapter().getItemCount());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(99, shadowOf(activity).getResultIntent().getIntExtra("layoutId", 0));
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("不限", ((TextView) main.findViewById(R.id.fragment_layout_search_layout)).getText().toString());
    }
}
