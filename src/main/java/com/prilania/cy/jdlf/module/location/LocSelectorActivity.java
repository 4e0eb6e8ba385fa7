/*
 * Runs a two-step location pick started for a result: first a province list, then that province's
 * cities. Picking a city returns its id and name to the caller and closes the screen.
 */
package com.prilania.cy.jdlf.module.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.prilania.cy.jdlf.base.BaseActivity;
import com.prilania.cy.jdlf.module.search.SearchContract;

public class LocSelectorActivity extends BaseActivity implements LocSelectorController {

	public static void route(Activity act) {
		final Intent intent = new Intent(act, LocSelectorActivity.class);
		act.startActivityForResult(intent, SearchContract.Location.REQUEST);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (null == savedInstanceState) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, (Fragment) LocSelectorView.Factory.createProvince())
					.commit();
		}
	}

	@Override
	public void routeToNext(int preLocId, int locId, String locName) {
		// -1 marks the province screen, so a tap there (say on province 12) replaces it with the
		// city list for 12; a tap on that city screen, whose preLocId is 12, sets the result
		// extras and finishes.
		if (-1 == preLocId) {
			getSupportFragmentManager().beginTransaction()
					.replace(android.R.id.content, (Fragment) LocSelectorView.Factory.createCity(locId))
					.commit();
		} else {
			final Intent data = new Intent();
			data.putExtra("locId", locId);
			data.putExtra("locName", locName);
			setResult(RESULT_OK, data);
			finish();
		}
	}

}
