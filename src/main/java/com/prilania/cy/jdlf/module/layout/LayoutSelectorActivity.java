/*
 * Hosts the layout picker: route starts it for a result, onCreate mounts
 * LayoutSelectorViewFragment, and the fragment reports the user's choice through saveLayout, which
 * returns the id and name to the caller and closes.
 */
package com.prilania.cy.jdlf.module.layout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prilania.cy.jdlf.base.BaseActivity;
import com.prilania.cy.jdlf.module.search.SearchContract;

/**
 * @description 户型选择
 */
public class LayoutSelectorActivity extends BaseActivity implements LayoutSelectorController {

    public static void route(Activity activity) {
        Intent intent = new Intent(activity, LayoutSelectorActivity.class);
        // The caller's onActivityResult must match this request code to read the chosen layout.
        activity.startActivityForResult(intent, SearchContract.Layout.REQUEST);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation; after recreation the FragmentManager
        // restores it, and adding again would stack a second copy.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new LayoutSelectorViewFragment())
                    .commit();
    }

    @Override
    public void saveLayout(int id, String name) {
        Intent data = new Intent();
        // Callers read the result under these two keys, the id as an int and the name as a String.
        data.putExtra("layoutId", id);
        data.putExtra("layoutName", name);
        setResult(RESULT_OK, data);
        finish();
    }
}
