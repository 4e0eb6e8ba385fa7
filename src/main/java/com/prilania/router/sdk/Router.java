package com.prilania.router.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import java.io.Serializable;
import java.util.Map;

/**
 * Opens screens by route name. Each route is an activity of this app whose manifest intent filter
 * takes VIEW for one of the option's schemes with the route name as host; the params become
 * Intent extras of their own types.
 */
public class Router {
    private static final Router sInstance = new Router();

    private Option mOption = new Option();

    public static Router getInstance() {
        return sInstance;
    }

    public void initialize(Context context, Option option) {
        // The context argument is not kept; only the option replaces the default.
        mOption = option;
    }

    public void route(Context context, String name, int requestCode) {
        route(context, name, requestCode, null);
    }

    public void route(Context context, String name, int requestCode, Map<String, Object> params) {
        // Schemes are tried in list order and the first that resolves wins, so an earlier scheme
        // shadows a later one that maps the same name.
        for (String schema : mOption.nativeRouteSchema) {
            // setPackage limits resolution to activities of the calling app, so a matching filter
            // in another app is never chosen.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schema + "://" + name))
                    .setPackage(context.getPackageName());
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                continue;
            }
            // Making the intent explicit pins the start to the activity that was just resolved.
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            if (params != null) {
                intent.putExtras(toExtras(params));
            }
            // Only an Activity can start another for a result; a request code of zero or below
            // becomes -1, which Android treats as asking for no result. Other contexts have no
            // task of their own, hence FLAG_ACTIVITY_NEW_TASK on that path.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode > 0 ? requestCode : -1);
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            return;
        }
        throw new IllegalArgumentException("No route: " + name);
    }

    /**
     * Boxed primitives and String are matched before the Serializable branch, which they would
     * also pass, so each keeps its own Bundle type. Null values and objects that are not
     * Serializable are left out without error.
     */
    private static Bundle toExtras(Map<String, Object> params) {
        Bundle extras = new Bundle();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Integer) {
                extras.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Float) {
                extras.putFloat(entry.getKey(), (Float) value);
            } else if (value instanceof String) {
                extras.putString(entry.getKey(), (String) value);
            } else if (value instanceof Long) {
                extras.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Double) {
                extras.putDouble(entry.getKey(), (Double) value);
            } else if (value instanceof Boolean) {
                extras.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Serializable) {
                extras.putSerializable(entry.getKey(), (Serializable) value);
            }
        }
        return extras;
    }
}
