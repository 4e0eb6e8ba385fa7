/*
 * Retrofit declarations of the app's HTTP calls. Each method returns an unexecuted Call that
 * Retrofit's converter turns into the named bean, and some of those beans are wrapped in
 * ApiResult's code, msg and data envelope. The multipart posts send every field as its own
 * RequestBody part, so callers must wrap plain strings before calling.
 */
package com.prilania.cy.jdlf.http;

import com.prilania.cy.jdlf.bean.AddressBean;
import com.prilania.cy.jdlf.bean.LoginByPhoneBean;
import com.prilania.cy.jdlf.data.ApiData;
import com.prilania.cy.jdlf.net.ApiResult;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ServiceApi {

    @GET("/location/address/")
    Call<AddressBean> getAddress();

    @Multipart
    @POST("/api/v2/statistics/")
    Call<ApiResult<ApiData.GetInfo.Response>> statistical(@Part("platform") RequestBody platform,
                                                          @Part("os_version") RequestBody osVersion,
                                                          @Part("version_code") RequestBody versionCode,
                                                          @Part("channel") RequestBody channel);

    @GET
    Call<ApiData.Authorization.Response> getTokenWithPhone(@Url String url, @Query("phone") String phone);

    @Multipart
    @POST("/api/v2/user/login_by_phone/")
    Call<LoginByPhoneBean> loginByphone(@Part("phone") RequestBody phone, @Part("sign") RequestBody sign);

    @GET("/api/v2/user/info/")
    Call<ApiResult<ApiData.GetInfo.Response>> getUserInfo();
}
