// Stand-in for Umeng's analytics SDK (not rebuilt): page-time hooks that report nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
