/*
 * Declares the HTTP endpoints as a Retrofit interface whose proxy ApiServiceGenerator builds, so
 * each method call describes one request and returns an RxJava Observable that performs it when
 * subscribed. Most responses are decoded by Gson into ApiResult wrapping a nested ApiData response
 * type, while downloadFile yields the raw ResponseBody. Versioned endpoints put the version
 * argument into the {version} path segment, and endpoints that need extra headers take them per
 * call through a HeaderMap. Multipart methods expect each form value already wrapped as a
 * RequestBody, such as those from ApiUtil.prepareFormData, and Retrofit skips null parts and null
 * query values instead of sending them.
 */
package com.prilania.cy.jdlf.net;

import android.support.annotation.Nullable;

import com.prilania.cy.jdlf.data.ApiData;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Every annotated path starts with a slash, so Retrofit resolves it against the host root of the
 * base URL; any path segment added to the base URL would be dropped, not prefixed.
 */
interface ApiService {

  @Multipart
  @POST("/api/{version}/user/sms-code/")
  Observable<ApiResult<ApiData.GetSms.Response>> getSmsCode(@Path("version") String version, @Part("phone") RequestBody phone);

  /**
   * loginByPhone and login both decode into ApiData.Login.Response, so callers handle either
   * result the same way; they differ only in sending sign or code alongside phone.
   */
  @Multipart
  @POST("/api/{version}/user/login_by_phone/")
  Observable<ApiResult<ApiData.Login.Response>> loginByPhone(@Path("version") String version,
                                                             @Part("phone") RequestBody phone,
                                                             @Part("sign") RequestBody sign);

  @Multipart
  @POST("/api/{version}/user/login/")
  Observable<ApiResult<ApiData.Login.Response>> login(@Path("version") String version,
                                                      @Part("phone") RequestBody phone,
                                                      @Part("code") RequestBody code);

  /**
   * Takes no body parameters; the request carries only the caller's headers and the version path
   * segment.
   */
  @POST("/api/{version}/user/logout/")
  Observable<ApiResult<ApiData.Logout.Response>> logout(@HeaderMap Map<String, String> headers, @Path("version") String version);

  @GET("/api/{version}/user/info/")
  Observable<ApiResult<ApiData.GetInfo.Response>> getUserInfo(@HeaderMap Map<String, String> headers,
                                                              @Path("version") String version);

  /**
   * The location endpoints have no version segment and take no header map, so they go out without
   * caller-supplied headers.
   */
  @GET("/location/province/list/")
  Observable<ApiResult<ApiData.LocList.Response<ApiData.Province>>> getProvinceList();

  /**
   * A null provinceId drops the province_id query parameter entirely instead of sending an empty
   * value.
   */
  @GET("/location/city/list/")
  Observable<ApiResult<ApiData.LocList.Response<ApiData.City>>> getCityList(@Nullable @Query("province_id") String provinceId);

  /**
   * start_index and count page the results; boxed Integer parameters let callers pass null to
   * leave any of them out of the query string.
   */
  @GET("/location/community/search/")
  Observable<ApiResult<ApiData.CommunitySearch.Response>> searchCommunity(@Query("start_index") Integer startIndex,
                                                                          @Query("count") Integer count,
                                                                          @Query("city_id") Integer cityId,
                                                                          @Query("query") String query);

  /**
   * Each filter is optional in the same way: a null Integer or String is omitted from the query,
   * so callers set only the filters they use.
   */
  @GET("/api/{version}/huxing/search/")
  Observable<ApiResult<ApiData.SearchLayout.Response>> searchLayout(@HeaderMap Map<String, String> headers,
                                                                    @Path("version") String version,
                                                                    @Query("start_index") Integer startIndex,
                                                                    @Query("count") Integer count,
                                                                    @Query("city_id") Integer cityId,
                                                                    @Query("layout") Integer layout,
                                                                    @Query("query") String query,
                                                                    @Query("community_id") Integer communityId,
                                                                    @Query("min_area") Integer minArea,
                                                                    @Query("max_area") Integer maxArea);

  @GET("/measure/chief/detail/")
  Observable<ApiResult<ApiData.ChiefDetail.Response>> chiefDetail(@HeaderMap Map<String, String> headers);

  /**
   * All ten form fields are RequestBody parts; a null part, such as the one prepareFormData
   * returns for empty text, is left out of the multipart body.
   */
  @Multipart
  @POST("/measure/owner/add/")
  Observable<ApiResult<ApiData.CreateOwner.Response>> addOwner(@HeaderMap Map<String, String> headers,
                                                               @Part("chief_id") RequestBody chief,
                                                               @Part("house_num") RequestBody houseNum,
                                                               @Part("owner_name") RequestBody owner,
                                                               @Part("owner_mobile") RequestBody phone,
                                                               @Part("district") RequestBody district,
                                                               @Part("address") RequestBody address,
                                                               @Part("area") RequestBody area,
                                                               @Part("house_type") RequestBody type,
                                                               @Part("is_new") RequestBody isNew,
                                                               @Part("decorate_type") RequestBody decorateType);

  /**
   * houseUUID is put into the path and URL-encoded by Retrofit as a single path segment.
   */
  @POST("/measure/house/detail/{houseUUID}/")
  Observable<ApiResult<ApiData.HouseDetail.Response>> getHouseDetail(@HeaderMap Map<String, String> headers,
                                                                     @Path("houseUUID") String houseUUID);

  /**
   * requestAccessCode and checkKcCard send the same single mobile part to different card endpoints
   * with different response types.
   */
  @Multipart
  @POST("/api/{version}/card/number/")
  Observable<ApiResult<ApiData.RequestAccessCode.Response>> requestAccessCode(@HeaderMap Map<String, String> headers,
                                                                              @Path("version") String version,
                                                                              @Part("mobile") RequestBody phone);

  @Multipart
  @POST("/api/{version}/card/accept/")
  Observable<ApiResult<ApiData.CardAccept.Response>> checkKcCard(@HeaderMap Map<String, String> headers,
                                                                 @Path("version") String version,
                                                                 @Part("mobile") RequestBody phone);

  @GET("/api/{version}/config/huxing-layout/")
  Observable<ApiResult<ApiData.LayoutConfiguration.Response>> getLayoutConfig(@HeaderMap Map<String, String> headers,
                                                                              @Path("version") String version);

  /**
   * The file part has no name in its annotation because a MultipartBody.Part carries its own field
   * name and file name, as built by ApiUtil.prepareFileData.
   */
  @Multipart
  @POST("/measure/zipfile/upload/")
  Observable<ApiResult<ApiData.Upload.Response>> uploadFile(@HeaderMap Map<String, String> headers,
                                                            @Part MultipartBody.Part file,
                                                            @Part("house_num") RequestBody houseUuid,
                                                            @Part("zip_type") RequestBody zipType);

  @Streaming
  @GET
  Observable<ResponseBody> downloadFile(@Url String url);

  /**
   * Nine form parts; house_num is the same field name that addOwner, uploadFile and
   * updateHouseTypeInfo send.
   */
  @Multipart
  @POST("/measure/house/save/")
  Observable<ApiResult<ApiData.SaveHouseTypeInfo.Response>> saveHouseTypeInfo(@HeaderMap Map<String, String> headers,
                                                                              @Part("chief_id") RequestBody chiefId,
                                                                              @Part("chief_name") RequestBody chiefName,
                                                                              @Part("chief_mobile") RequestBody chiefMobile,
                                                                              @Part("owner_mobile") RequestBody ownerMobile,
                                                                              @Part("is_copy") RequestBody isCopy,
                                                                              @Part("file_url") RequestBody fileUrl,
                                                                              @Part("obj_file_url") RequestBody objFileUrl,
                                                                              @Part("work_order_id") RequestBody workOrderId,
                                                                              @Part("house_num") RequestBody houseNum);

  /**
   * Sends only house_num and the two file URL fields, a subset of what saveHouseTypeInfo posts.
   */
  @Multipart
  @POST("/measure/house/update/")
  Observable<ApiResult<ApiData.UpdateHouseTypeInfo.Response>> updateHouseTypeInfo(@HeaderMap Map<String, String> headers,
                                                                                  @Part("house_num") RequestBody houseNum,
                                                                                  @Part("file_url") RequestBody fileUrl,
                                                                                  @Part("obj_file_url") RequestBody objFileUrl);
}
