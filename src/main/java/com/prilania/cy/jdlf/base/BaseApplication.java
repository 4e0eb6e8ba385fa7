/*
 * Application entry point that installs MultiDex before onCreate. onCreate keeps a static app
 * context, sets up the router with two native route schemas and starts analytics with logging off.
 * It then chains a logging handler in front of the default uncaught-exception handler.
 */
package com.prilania.cy.jdlf.base;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.prilania.router.sdk.Option;
import com.prilania.router.sdk.Router;
import com.kc.libtest.application.ApplicationData;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;

public class BaseApplication extends ApplicationData {
    /**
     * Null until onCreate runs; getAppContext returns it.
     */
    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;

        Router router = Router.getInstance();
        Option option = new Option();
        option.nativeRouteSchema = new ArrayList<>();
        option.nativeRouteSchema.add("eju");
        option.nativeRouteSchema.add("action");
        router.initialize(this, option);

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "eju", 1, null);
        UMConfigure.setLogEnabled(false);

        // Captures the handler set before this call, so crashes are logged here and then still
        // reach it.
        Thread.setDefaultUncaughtExceptionHandler(new PassThroughExceptionHandler(
                Thread.getDefaultUncaughtExceptionHandler()));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    private static final class PassThroughExceptionHandler implements Thread.UncaughtExceptionHandler {
        Thread.UncaughtExceptionHandler handler;

        PassThroughExceptionHandler(Thread.UncaughtExceptionHandler handler) {
            this.handler = handler;
        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            Log.e("ApplicationError", "=========================================");
            Log.e("ApplicationError", "=========================================");
            Log.e("ApplicationError", String.format("[%d, %s]", t.getId(), t.getName()));
            e.printStackTrace();
            Log.e("ApplicationError", "=========================================");
            Log.e("ApplicationError", "=========================================");
            // Delegating keeps whatever crash handling was installed before, after the extra
            // logging.
            handler.uncaughtException(t, e);
        }
    }

    public static Context getAppContext() {
        return mContext;
    }

    public Context getApplication() {
        return this;
    }
}
