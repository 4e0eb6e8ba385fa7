/*
 * Turns the upload response body into a HouseUpLoad with Gson and passes it on. Failures reach
 * onError, which ignores them unless a subclass overrides it.
 */
package com.kc.libtest.draw.FileNetOperation;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Parses the upload answer; onResponse hands it to onUpLoaded, which subclasses fill.
 */
public abstract class FileUpLoadCallBack extends Callback<HouseUpLoad> {

    @Override
    public HouseUpLoad parseNetworkResponse(Response response, int id) throws Exception {
        // The body is read as one string, and an OkHttp body can be read only once.
        return new Gson().fromJson(response.body().string(), HouseUpLoad.class);
    }

    @Override
    public void onError(Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(HouseUpLoad response, int id) {
        onUpLoaded(response, id);
    }

    public void onUpLoaded(HouseUpLoad response, int id) {

    }
}
