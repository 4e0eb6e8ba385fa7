/*
 * Hosts the layout list screen: it adds the list fragment on first creation and, as the fragment's
 * controller, turns an edit request for a layout UUID into a launch of the loading screen with the
 * stored user id.
 */
package com.prilania.cy.jdlf.module.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prilania.cy.jdlf.base.BaseActivity;
import com.prilania.cy.jdlf.data.DataManager;
import com.prilania.cy.jdlf.module.draw.loading.LoadingActivity;

public class LayoutListActivity extends BaseActivity implements LayoutListController {

	public static void route(Context context) {
		context.startActivity(new Intent(context, LayoutListActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only on a fresh start; after recreation the fragment manager restores the fragment
		// itself, so adding again would stack a duplicate.
		if (null == savedInstanceState) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new LayoutListViewFragment(), LayoutListView.class.getSimpleName())
					.commit();
		}
	}

	@Override
	public void routeToDownload() {
	}

	@Override
	public void routeToKcDraw(final String layoutUUID) {
		LoadingActivity.route(this, DataManager.getInstance().getPreferenceService().getUserId(this), layoutUUID);
	}

}
