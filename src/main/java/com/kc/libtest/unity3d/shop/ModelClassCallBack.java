/*
 * Converts the category list response into ModelClass objects through getModeClass. On success it
 * stores the raw JSON with a timestamp in the ModelClassDBCache table under the category list URL.
 * The empty onError and onResponse are left for subclasses to override.
 */
package com.kc.libtest.unity3d.shop;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kc.libtest.draw.obj.ModelClass;
import com.kc.libtest.draw.utils.Constans;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;

/**
 * Parses the category JSON and caches it only when it parses. The result can be null when the
 * body is not a JSON array.
 */
public abstract class ModelClassCallBack extends Callback<List<ModelClass>> {
    @Override
    public List<ModelClass> parseNetworkResponse(Response response, int id) throws Exception {
        // The body can be read only once, so the same string feeds both parsing and the cache.
        String jsonData = response.body().string();
        //生成模型分类集合
        List<ModelClass> modelClasses = getModeClass(jsonData);
        // A null result skips the cache write, so an earlier cached category list stays intact
        // when the server sends something that is not an array.
        if (modelClasses != null) {
            //缓存模型分类 首先判断是否有缓存
            ModelClassDBCache modelClassDBCache = new ModelClassDBCache();
            modelClassDBCache.setModel_class_url(Constans.categoryListUrl);
            modelClassDBCache.setModel_class_json(jsonData);
            modelClassDBCache.setModel_class_cachetime(System.currentTimeMillis());
            // Updates the row stored under this URL in place, or inserts one when none exists.
            modelClassDBCache.saveOrUpdate("model_class_url=?", Constans.categoryListUrl);
            Log.i("ShopCache", "缓存模型分类至数据库");
        }
        return modelClasses;
    }

    public List<ModelClass> getModeClass(String data) {
        if (data != null) {
            try {
                // This step fails for anything but a top-level array, for example an object such
                // as {"data": [...]}, and the catch then yields null.
                JSONArray jsonArray = new JSONArray(data);
                Type type = new TypeToken<List<ModelClass>>() {
                }.getType();
                List<ModelClass> modelClasses = (ArrayList<ModelClass>) new Gson().fromJson(jsonArray.toString(), type);
                return modelClasses;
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
    public void onResponse(List<ModelClass> response, int id) {

    }
}
