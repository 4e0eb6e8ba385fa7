/*
 * Builds one ApiService proxy lazily, pairing an OkHttp client that has 30-second timeouts and
 * basic logging with Retrofit, RxJava2 call adapters and the shared Gson converter.
 */
package com.prilania.cy.jdlf.net;

import com.prilania.cy.jdlf.util.GsonFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiServiceGenerator {
  /**
   * Redirects are followed, and read, connect and write each time out after 30 seconds.
   */
  private static final OkHttpClient.Builder sOkHttpClientBuilder = new OkHttpClient.Builder()
          .followRedirects(true).readTimeout(30, TimeUnit.SECONDS)
          .connectTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS);

  /**
   * The base URL comes from the jdlf.api.url system property when it is set, and otherwise from
   * the built-in default.
   */
  private static final Retrofit.Builder sRetrofitBuilder =
          new Retrofit.Builder().baseUrl(System.getProperty("jdlf.api.url", "http://api.floorplan.example/")).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getGson()));

  private static ApiService sApiService;

  /**
   * The first caller builds the client and the proxy under the class lock; later calls get the
   * same instance.
   */
  public static ApiService getApiService() {
    synchronized (ApiServiceGenerator.class) {
      if (null == sApiService) {
        /** 配置OkHttpClient */
        final OkHttpClient okHttpClient = ApiServiceGenerator.sOkHttpClientBuilder
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)).build();

        /** 配置Retrofit */
        final Retrofit retrofit = ApiServiceGenerator.sRetrofitBuilder.client(okHttpClient).build();

        /** 生成ApiService */
        sApiService = retrofit.create(ApiService.class);
      }
    }
    return sApiService;
  }
}
