/*
 * Hosts the layout-download flow in one screen by swapping fragments in the content area. route
 * packs the city, community and layout details into router parameters, and onCreate reads them
 * back from the intent to start with a loading fragment. Fragments then call the
 * DownloadLayoutController methods, which read the same intent extras again. Each method either
 * replaces the current fragment with the no-result, layout list, completion or access-code view,
 * or launches the hand-drawing activity. Missing numeric extras fall back to -1.
 */
package com.prilania.cy.jdlf.module.viewer;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.prilania.cy.jdlf.base.BaseActivity;
import com.prilania.cy.jdlf.data.ApiData;
import com.prilania.cy.jdlf.data.DataManager;
import com.prilania.cy.jdlf.data.PrefService;
import com.prilania.cy.jdlf.module.draw.loading.LoadingActivity;
import com.prilania.cy.jdlf.module.viewer.complete.DownloadCompleteViewFragment;
import com.prilania.cy.jdlf.module.viewer.loading.DownloadLayoutLoadingViewFragment;
import com.prilania.cy.jdlf.module.viewer.noresult.DownloadLayoutNoResultViewFragment;
import com.prilania.cy.jdlf.module.viewer.request.RequestAccessCodeViewFragment;
import com.prilania.router.sdk.Router;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DownloadLayoutActivity extends BaseActivity implements DownloadLayoutController {

    /**
     * The keys here match the extra names read from the intent in the methods below, so renaming
     * one means renaming it in every getIntent call as well.
     */
    public static void route(Context context, String cityName, String communityName,
                              String hxName, int cityId, int communityId, int layoutId, float hxMJ) {

        Map<String, Object> params = new HashMap<>();

        params.put("cityId", cityId);
        params.put("cityName", cityName);
        params.put("communityId", communityId);
        params.put("communityName", communityName);
        params.put("layoutId", layoutId);
        params.put("layoutName", hxName);
        params.put("area", hxMJ);

        Router.getInstance().route(context, "download-layout", 0, params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing extras give -1 for the ids and the area; cityName and layoutName are not needed
        // by the loading fragment and are read later by the routeTo methods.
        int cityId = getIntent().getIntExtra("cityId", -1);
        int communityId = getIntent().getIntExtra("communityId", -1);
        String communityName = getIntent().getStringExtra("communityName");
        int layoutId = getIntent().getIntExtra("layoutId", -1);
        float area = getIntent().getFloatExtra("area", -1);

        // On recreation the fragment manager restores the existing fragment, so adding only on a
        // first start keeps a second loading view from stacking on top of it.
        if(savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content,
                            DownloadLayoutLoadingViewFragment.newInstance(cityId, communityId,
                                    communityName, layoutId, area),
                            "DownloadLayoutLoadingView")
                    .commit();
        }
    }

    @Override
    public void routeToNoResult() {
        String cityName = getIntent().getStringExtra("cityName");
        String communityName = getIntent().getStringExtra("communityName");
        String hxName = getIntent().getStringExtra("layoutName");
        float area = getIntent().getFloatExtra("area", -1);

        // Area is shown with two decimals in the default locale, so 89.5 becomes "89.50m²" and a
        // missing area becomes "-1.00m²". The replace is not put on the back stack, so Back leaves
        // the activity instead of returning to the loading view.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content,
                        DownloadLayoutNoResultViewFragment.newInstance(cityName, communityName, hxName,
                                String.format(Locale.getDefault(), "%.2fm²", area)),
                        "DownloadLayoutNoResultView")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }

    @Override
    public void routeToDownloadLayout(List<ApiData.Layout> layouts) {

        String cityName = getIntent().getStringExtra("cityName");
        String communityName = getIntent().getStringExtra("communityName");
        String layoutName = getIntent().getStringExtra("layoutName");
        float area = getIntent().getFloatExtra("area", -1);

        // Replaces the loading view with the found layouts, passing location, layout name and the
        // formatted area as download hints; like the no-result case, it is not put on the back
        // stack.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content,
                        DownloadLayoutViewFragment.newInstance(layouts, cityName, communityName, layoutName,
                                String.format(Locale.getDefault(), "%.2fm²", area)),
                        "DownloadLayoutView")
                .commit();
    }

    @Override
    public void routeToDownloadComplete() {
        // Put on the back stack so Back returns to the layout list.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, new DownloadCompleteViewFragment())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void routeToDrawByHand() {
        String cityName = getIntent().getStringExtra("cityName");
        String communityName = getIntent().getStringExtra("communityName");
        String layoutName = getIntent().getStringExtra("layoutName");
        float area = getIntent().getFloatExtra("area", -1);

        // The user id comes from stored preferences rather than from the intent.
        PrefService service = DataManager.getInstance().getPreferenceService();
        String userId = service.getUserId(this);

        // Area goes as a plain string: 89.5 becomes "89.5", not the two-decimal form, and a missing
        // area becomes "-1.0".
        LoadingActivity.route(DownloadLayoutActivity.this, userId,
                cityName, communityName, layoutName, String.valueOf(area));
    }

    @Override
    public void routeToRequestDrawCode() {
        // Also put on the back stack, so Back from the access-code screen returns to the layout
        // list after a failed card check.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, RequestAccessCodeViewFragment.newInstance(),
                        "RequestAccessCodeView")
                .addToBackStack(null)
                .commit();
    }
}
