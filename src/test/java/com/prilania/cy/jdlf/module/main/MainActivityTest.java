/*
 * Robolectric tests of the main screen, with openMain shared by other test classes. openMain runs
 * LauncherTest.launch, requires it to finish and to start MainActivity next, then builds that
 * activity from the captured intent and drains the main looper. The single test stores a user id
 * and token in preferences and answers the activity's last permission request twice, on two
 * separate activities: once granted, where no toast may appear, and once denied. It then reads the
 * pager's fragments and clicks the bottom navigation items, checking which page is current.
 */
package com.prilania.cy.jdlf.module.main;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.prilania.cy.jdlf.LauncherTest;
import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.data.DataManager;
import com.prilania.cy.jdlf.data.PrefService;
import com.prilania.cy.jdlf.module.mine.MineFragment;
import com.prilania.cy.jdlf.module.search.LayoutSearchFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * BeforeClass methods run once for the class, before any of its tests, and must be static.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        ApiStandIn.startForApp();
    }

    /** Opens main as the launcher does for the stored user: the login screen goes straight on to it. */
    public static MainActivity openMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher has to finish itself; one that stays open fails here rather than at the
        // component check below.
        assertTrue(LauncherTest.launch().isFinishing());
        // Robolectric removes the intent it returns from the application's started list, so a
        // second call would see a later start or null.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so anything requested while
        // starting, such as the permission request the test reads, is already recorded.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs posted main-thread work that is due, such as fragment transactions, before the
        // caller looks at views.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void bottomNavigationSwitchesPagesAndADeniedPermissionIsToasted() throws Exception {
        PrefService prefs = DataManager.getInstance().getPreferenceService();
        prefs.setUserId(RuntimeEnvironment.getApplication(), "1");
        prefs.setUserToken(RuntimeEnvironment.getApplication(), "token");
        MainActivity granted = openMain(); // the user answers the storage request in the system's dialog
        ShadowActivity.PermissionsRequest asked = shadowOf(granted).getLastRequestedPermission();
        // The answer reuses the recorded request code and permission names, so it matches the
        // request the activity made.
        granted.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowToast.getTextOfLatestToast());
        // A fresh activity makes its own request, so the denial answers a request that has not
        // been answered yet.
        MainActivity main = openMain();
        asked = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用", ShadowToast.getTextOfLatestToast());
        ViewPager pager = main.findViewById(R.id.container);
        // instantiateItem returns the fragment the adapter holds for position 0, so the page type
        // is checked without scrolling.
        assertTrue(pager.getAdapter().instantiateItem(pager, 0) instanceof LayoutSearchFragment);
        main.findViewById(R.id.navigation_mine).performClick();
        // The looper is drained after this click, but the click back to item 0 is asserted without
        // draining, so that switch has to be immediate.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(pager.getAdapter().instantiateItem(pager, 1) instanceof MineFragment);
        main.findViewById(R.id.navigation_layout).performClick();
        assertEquals(0, pager.getCurrentItem());
    }
}
