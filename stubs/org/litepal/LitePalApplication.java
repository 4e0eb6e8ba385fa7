// Stand-in for LitePal 1.x (not served by any registry): the Application base that keeps the
// application context for LitePal and for code that reads LitePalApplication.getContext().
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }
}
