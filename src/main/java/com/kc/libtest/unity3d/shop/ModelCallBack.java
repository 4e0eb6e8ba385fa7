/*
 * Turns the HTTP response body for the model list into a ModelBean with Gson. It then writes the
 * raw JSON into the local cache table, keyed by the model list URL and stamped with the current
 * time. getModes is a separate helper that turns a JSON array string into a list of Model objects.
 */
package com.kc.libtest.unity3d.shop;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kc.libtest.draw.obj.Model;
import com.kc.libtest.draw.obj.ModelBean;
import com.kc.libtest.draw.utils.Constans;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;

/**
 * Parses the model-list JSON into a ModelBean and caches it only when it parses. onError and
 * onResponse are empty here, so subclasses supply the handling.
 */
public abstract class ModelCallBack extends Callback<ModelBean> {

    @Override
    public ModelBean parseNetworkResponse(Response response, int id) throws Exception {
        // OkHttp lets a response body be read only once, so the string is kept and used both for
        // parsing and for caching.
        String jsonData = response.body().string();
        //生成bean
        ModelBean modelBean = new Gson().fromJson(jsonData, ModelBean.class);
        //缓存数据 首先判断是否有缓存
        ModelDBCache modelCache = new ModelDBCache();
        modelCache.setModel_url(Constans.modelListUrl);
        modelCache.setModel_json(jsonData);
        modelCache.setModel_cachetime(System.currentTimeMillis());
        // LitePal's saveOrUpdate updates the rows whose model_url equals the list URL, or inserts
        // a new row if none match, rather than adding a row on every fetch.
        modelCache.saveOrUpdate("model_url=?", Constans.modelListUrl);
        Log.i("ShopCache", "缓存模型至数据库");
        return modelBean;
    }

    public List<Model> getModes(String data) {
        if (data != null) {
            try {
                // Parsing into JSONArray first rejects input that is not a top-level array. null
                // is returned in that case, for malformed text and for null input.
                JSONArray jsonArray = new JSONArray(data);
                Type type = new TypeToken<List<Model>>() {
                }.getType();
                return (ArrayList<Model>) new Gson().fromJson(jsonArray.toString(), type);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    @Override
    public void onError(Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(ModelBean response, int id) {

    }
}
