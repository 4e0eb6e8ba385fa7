// Stand-in for Umeng's analytics SDK (a sign-up service, not rebuilt): accepts the
// configuration calls and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
