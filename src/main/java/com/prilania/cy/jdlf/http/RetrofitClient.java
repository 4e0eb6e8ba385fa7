/*
 * Builds ServiceApi once, on the first call. It uses an OkHttp client whose interceptor adds the
 * user headers to each request, a base URL from a system property, Gson conversion and a
 * main-thread callback executor. Later calls return the same instance.
 */
package com.prilania.cy.jdlf.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.prilania.cy.jdlf.base.BaseApplication;
import com.prilania.cy.jdlf.data.DataManager;
import com.prilania.cy.jdlf.data.PrefService;
import com.prilania.cy.jdlf.util.GsonFactory;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * ServiceApi on the service host (system property jdlf.service.url). Every call carries the stored
 * user's User-Id and User-Token headers; callbacks run on the main thread, as Retrofit does on Android.
 */
public class RetrofitClient {
    private static ServiceApi sServiceApi;

    /**
     * synchronized so that simultaneous first calls build only one instance.
     */
    public static synchronized ServiceApi getServiceApi() {
        if (sServiceApi == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // Preferences are read on every request, so a login that happens after the
                    // client is built still applies to later calls.
                    PrefService sp = DataManager.getInstance().getPreferenceService();
                    Context context = BaseApplication.getContext();
                    return chain.proceed(chain.request().newBuilder()
                            .header("User-Id", sp.getUserId(context))
                            .header("User-Token", sp.getUserToken(context)).build());
                }
            }).build();
            // The base URL property is read only here, so changing it after the first call has no
            // effect; callbacks are posted through a Handler on the main looper.
            sServiceApi = new Retrofit.Builder()
                    .baseUrl(System.getProperty("jdlf.service.url", "http://api.service.example/"))
                    .client(client).callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create(GsonFactory.getGson()))
                    .build().create(ServiceApi.class);
        }
        return sServiceApi;
    }
}
