/*
 * Turns the plan id response body into a HousePlanId with Gson and passes it on. Failures reach
 * onError, which ignores them unless a subclass overrides it.
 */
package com.kc.libtest.draw.FileNetOperation;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Parses the plan id answer; onResponse hands it to onPlanIdLoaded, which subclasses fill.
 */
public abstract class HousePlanIdCallBack extends Callback<HousePlanId> {

    @Override
    public HousePlanId parseNetworkResponse(Response response, int id) throws Exception {
        // The body is read as one string, and an OkHttp body can be read only once.
        return new Gson().fromJson(response.body().string(), HousePlanId.class);
    }

    @Override
    public void onError(Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(HousePlanId response, int id) {
        onPlanIdLoaded(response, id);
    }

    public void onPlanIdLoaded(HousePlanId response, int id) {

    }
}
