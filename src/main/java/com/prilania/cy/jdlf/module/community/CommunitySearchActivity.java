/*
 * Lets the user search for a community and hands the chosen id and name back to the caller as an
 * activity result. The fragment reaches saveCommunity through CommunitySearchController.
 */
package com.prilania.cy.jdlf.module.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prilania.cy.jdlf.base.BaseActivity;
import com.prilania.cy.jdlf.module.search.SearchContract;

public class CommunitySearchActivity extends BaseActivity implements CommunitySearchController {

    public static void route(Activity activity, int cityId) {
        activity.startActivityForResult(new Intent(activity, CommunitySearchActivity.class)
                .putExtra("cityId", cityId), SearchContract.Community.REQUEST);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // here would create a duplicate.
        if (savedInstanceState == null) {
            // -1 is used when the caller passed no city id.
            int cityId = getIntent().getIntExtra("cityId", -1);
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, CommunitySearchViewFragment.newInstance(cityId))
                    .commit();
        }
    }

    @Override
    public void saveCommunity(int communityId, String communityName) {
        Intent data = new Intent();
        data.putExtra("communityId", communityId);
        data.putExtra("communityName", communityName);
        // The caller receives these extras under the request code that route used.
        setResult(RESULT_OK, data);
        finish();
    }
}
