/*
 * Activity base whose onNewIntent merges each new intent's extras into the one getIntent returns,
 * so later reads of getIntent see them.
 */
package com.kc.libtest.personal;

import android.app.Activity;
import android.content.Intent;

public class BaseActivity extends Activity {

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getIntent().putExtras(intent);
    }
}
