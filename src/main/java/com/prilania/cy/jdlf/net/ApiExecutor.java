/*
 * Builds RxJava observables for each backend call and sends them through a chain of executors.
 * getDefault makes a root with version "v2", sync wraps an executor in a new layer, and fmap
 * applies the layers from the root outward. Every Observable call except download(String) lifts
 * ApiResultParser, which turns the ApiResult envelope into its data, a completion or an
 * ApiServerException. Authenticated calls take their User-Id and User-Token headers from a static
 * map shared by all executors, and logout drops that map on completion. A separate download method
 * uses the system DownloadManager with a broadcast receiver that reacts once.
 */
package com.prilania.cy.jdlf.net;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.prilania.cy.jdlf.data.ApiData;
import com.prilania.cy.jdlf.data.DataManager;
import com.prilania.cy.jdlf.data.PrefService;

import io.reactivex.Observable;
import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public abstract class ApiExecutor {

    /**
     * Callback for download(Context, String, File, DownloadListener); at most one method runs,
     * once, for that download.
     */
    public interface DownloadListener {
        void onDownloadFinish(File file);

        void onDownloadFailed();
    }

    /**
     * The executor this one wraps; null only for the root made by getDefault, since sync always
     * passes the current executor.
     */
    private ApiExecutor actual = null;

    /**
     * Copied from the wrapped executor, so every layer of a chain sends the root's "v2".
     */
    private String version;
    /**
     * Static, so one cache serves every executor; logout's completion sets it back to null.
     */
    private static Map<String, String> headers;

    /**
     * Each call builds a new root whose layer passes the observable through unchanged, so no
     * scheduler is applied unless a sync(false) layer is added.
     */
    public static ApiExecutor getDefault() {
        return new ApiExecutor("v2") {
            @Override
            protected <in, out> Observable<out> fmapActual(Observable<in> observable) {
                return (Observable<out>) observable;
            }
        };
    }

    private ApiExecutor(String version) {
        this.version = version;
    }

    private ApiExecutor(ApiExecutor actual) {
        this.actual = actual;
        this.version = actual.version;
    }

    protected abstract <in, out> Observable<out> fmapActual(Observable<in> observable);

    /**
     * Returns a new layer and leaves this executor unchanged. With isSync false the request is
     * subscribed on the io scheduler and delivered on the Android main thread; with true it passes
     * through, keeping whatever the inner layers applied.
     */
    public ApiExecutor sync(final boolean isSync) {
        return new ApiExecutor(this) {
            @Override
            protected <in, out> Observable<out> fmapActual(Observable<in> observable) {
                return isSync ?
                        (Observable<out>) observable :
                        (Observable<out>) observable
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Recurses to the root first, then applies each layer on the way back out. For
     * getDefault().sync(true).sync(false), the root and the sync(true) layer return the observable
     * as is, and the outer sync(false) layer adds the io and main-thread schedulers.
     */
    private <in, out> Observable<out> fmap(Observable<in> observable) {
        return fmapActual(actual != null ? actual.fmap(observable) : observable);
    }

    public Observable<ApiData.Login.Response> login(
            final Context context,
            final String phone,
            final String code) {
        // Sends phone and code as form parts with the version and no auth headers; ApiResultParser
        // turns the envelope into its data or an error.
        return fmap(ApiServiceGenerator.getApiService().login(
                version,
                ApiUtil.prepareFormData(phone),
                ApiUtil.prepareFormData(code)
        ).lift(new ApiResultParser<>()));
    }

    public Observable<ApiData.Login.Response> loginByPhone(final String phone, final String sign) {

        return fmap(ApiServiceGenerator.getApiService().loginByPhone(
                version,
                ApiUtil.prepareFormData(phone),
                ApiUtil.prepareFormData(sign)
        ).lift(new ApiResultParser<>()));
    }

    /**
     * Emits "success" for a parsed response. When the server reports success with null data,
     * ApiResultParser completes without a value, so subscribers see only completion, which still
     * clears the cached headers.
     */
    public Observable<String> logout(final Context context) {
        // Headers are empty when no credentials are stored.
        return fmap(ApiServiceGenerator.getApiService().logout(getHeadersMap(context), version)
                .lift(new ApiResultParser<>())
                .lift(new ObservableOperator<String, ApiData.Logout.Response>() {
                    @Override
                    public Observer<? super ApiData.Logout.Response>
                    apply(final Observer<? super String> observer) throws Exception {
                        return new Observer<ApiData.Logout.Response>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                observer.onSubscribe(d);
                            }

                            @Override
                            public void onNext(ApiData.Logout.Response response) {
                                observer.onNext("success");
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Server codes 10004, 10005 and 10009 end up as the value "error"
                                // followed by completion instead of onError. Other codes, and
                                // exceptions that are not server errors, reach onError.
                                try {
                                    // A failed cast skips the switch, and the error is forwarded
                                    // unchanged at the end of this method.
                                    int code = ((ApiServerException) e).code;
                                    switch (code) {
                                        case 10004:
                                        case 10005:
                                            observer.onNext("error");
                                            // Calls this observer's own onComplete rather than the
                                            // downstream one, so the cached headers are cleared
                                            // before downstream completes.
                                            onComplete();
                                            return;
                                        case 10009:
                                            observer.onNext("error");
                                            onComplete();
                                            return;
                                    }
                                } catch (ClassCastException ignore) { /* ignore */ }
                                observer.onError(e);
                            }

                            @Override
                            public void onComplete() {
                                // Dropping the cached map makes the next authenticated call read
                                // credentials from preferences again. The codes above that end
                                // as "error" complete here too; other errors keep the map.
                                if (headers != null) {
                                    headers.clear();
                                    headers = null;
                                }
                                observer.onComplete();
                            }
                        };
                    }
                }));
    }

    /**
     * Needs no stored credentials; only the version and the phone form part are sent.
     */
    public Observable<ApiData.GetSms.Response> getSms(final Context context, final String phone) {

        return fmap(ApiServiceGenerator.getApiService().getSmsCode(
                version,
                ApiUtil.prepareFormData(phone)
        ).lift(new ApiResultParser<>()));
    }

    public Observable<ApiData.GetInfo.Response> getUserInfo(final Context context) {
        return fmap(ApiServiceGenerator.getApiService().getUserInfo(getHeadersMap(context), version)
                .lift(new ApiResultParser<>()));
    }

    /**
     * Returns the raw body without ApiResultParser and without auth headers, so no envelope code
     * is checked.
     */
    public Observable<ResponseBody> download(String url) {
        return fmap(ApiServiceGenerator.getApiService().downloadFile(url));
    }

    public Observable<ApiData.Upload.Response> uploadFile(final Context context, final URI uploadUri, String zipType) {
        // The file goes as a part named by ApiEndpoints.Upload.UP_FILE; the zip type and a fixed
        // "0" follow as form parts.
        return fmap(ApiServiceGenerator.getApiService().uploadFile(
                getHeadersMap(context),
                ApiUtil.prepareFileData(ApiEndpoints.Upload.UP_FILE, uploadUri),
                ApiUtil.prepareFormData(zipType),
                ApiUtil.prepareFormData("0")
        ).lift(new ApiResultParser<>()));
    }

    public Observable<ApiData.UpdateHouseTypeInfo.Response> updateHouseTypeInfo(
            final Context context, final String fileUrl, final String objFileUrl) {
        // No version is passed, and the last service argument is null.
        return fmap(ApiServiceGenerator.getApiService().updateHouseTypeInfo(
                getHeadersMap(context),
                ApiUtil.prepareFormData(fileUrl),
                ApiUtil.prepareFormData(objFileUrl),
                null).lift(new ApiResultParser<>()));
    }

    public Observable<ApiData.HouseDetail.Response> getHouseDetail(final Context context, final String houseUuid) {
        return fmap(ApiServiceGenerator.getApiService()
                .getHouseDetail(getHeadersMap(context), houseUuid)
                .lift(new ApiResultParser<>()));
    }

    /**
     * Every field is passed by position, so swapping two of these String parameters still compiles
     * but sends the values under the wrong keys.
     */
    public Observable<ApiData.CreateOwner.Response> addOwner(final Context context,
                                                             final String chiefId,
                                                             final String address,
                                                             final String area,
                                                             final String city,
                                                             final String decorationType,
                                                             final String houseNum,
                                                             final String isNew,
                                                             final String mobile,
                                                             final String name,
                                                             final String type) {
        return fmap(ApiServiceGenerator.getApiService().addOwner(
                getHeadersMap(context),
                ApiUtil.prepareFormData(chiefId),
                ApiUtil.prepareFormData(address),
                ApiUtil.prepareFormData(area),
                ApiUtil.prepareFormData(city),
                ApiUtil.prepareFormData(decorationType),
                ApiUtil.prepareFormData(houseNum),
                ApiUtil.prepareFormData(isNew),
                ApiUtil.prepareFormData(mobile),
                ApiUtil.prepareFormData(name),
                ApiUtil.prepareFormData(type)
        ).lift(new ApiResultParser<>()));
    }

    public Observable<ApiData.SaveHouseTypeInfo.Response> saveHouseTypeInfo(final Context context,
                                                                            final String chiefId,
                                                                            final String chiefMobile,
                                                                            final String chiefName,
                                                                            final String ownerMobile,
                                                                            final String workOrderId,
                                                                            final String houseUuid) {

        // Unlike updateHouseTypeInfo, this call sends no file URLs; the house UUID goes as the
        // last form part.
        return fmap(ApiServiceGenerator.getApiService().saveHouseTypeInfo(
                getHeadersMap(context),
                ApiUtil.prepareFormData(chiefId),
                ApiUtil.prepareFormData(chiefMobile),
                ApiUtil.prepareFormData(chiefName),
                ApiUtil.prepareFormData(ownerMobile),
                ApiUtil.prepareFormData("0"),   // is_copy
                null,       // file_url
                null,       // obj_file_url
                ApiUtil.prepareFormData(workOrderId),
                ApiUtil.prepareFormData(houseUuid))
                .lift(new ApiResultParser<>()));
    }

    /**
     * The location calls send neither the version nor auth headers.
     */
    public Observable<ApiData.LocList.Response<ApiData.Province>> getProvinceList() {
        return fmap(ApiServiceGenerator.getApiService().getProvinceList()
                .lift(new ApiResultParser<>()));
    }

    public Observable<ApiData.LocList.Response<ApiData.City>> getCityList(String provinceID) {
        return fmap(ApiServiceGenerator.getApiService().getCityList(provinceID)
                .lift(new ApiResultParser<>()));
    }

    /**
     * A cityId of 0 or less (none picked yet, or cleared) sends no city filter. Ten results are
     * requested.
     */
    public Observable<ApiData.CommunitySearch.Response> searchCommunity(int cityId, String query) {
        // The conditional has type Integer, so a cityId of 5 is sent as 5 while 0 becomes null.
        return fmap(ApiServiceGenerator.getApiService().searchCommunity(
                null,
                10,
                (cityId <= 0 ? null : cityId),
                query)
                .lift(new ApiResultParser<>()));
    }

    public Observable<ApiData.SearchLayout.Response> searchLayout(final Context context,
                                                                  final Integer startIndex,
                                                                  final Integer count,
                                                                  final Integer cityId,
                                                                  final Integer layout,
                                                                  final Integer communityId,
                                                                  final String query,
                                                                  final Integer minArea,
                                                                  final Integer maxArea) {

        // The service takes query before communityId, unlike this method's parameter order, and
        // the Integer arguments are passed as given, null included.
        return fmap(ApiServiceGenerator.getApiService().searchLayout(
                getHeadersMap(context),
                version,
                startIndex,
                count,
                cityId,
                layout,
                query,
                communityId,
                minArea,
                maxArea
        ).lift(new ApiResultParser<>()));
    }

    public Observable<ApiData.LayoutConfiguration.Response> getLayoutConfig(final Context context) {
        return fmap(ApiServiceGenerator.getApiService().getLayoutConfig(getHeadersMap(context), version)
                .lift(new ApiResultParser<>()));
    }

    /**
     * The card number is the only form part; the cached auth headers and the version go with it.
     */
    public Observable<ApiData.CardAccept.Response> checkKcCard(final Context context, final String cardNumber, final String userToken) {
        return fmap(ApiServiceGenerator.getApiService()
                .checkKcCard(getHeadersMap(context), version,
                        ApiUtil.prepareFormData(cardNumber))
                .lift(new ApiResultParser<>()));
    }

    public Observable<ApiData.RequestAccessCode.Response> requestAccessCode(final Context context, final String mobile, final String userToken) {
        // Same shape as checkKcCard, with the mobile number as the single form part.
        return fmap(ApiServiceGenerator.getApiService()
                .requestAccessCode(getHeadersMap(context), version,
                        ApiUtil.prepareFormData(mobile))
                .lift(new ApiResultParser<>()));
    }

    public Observable<ApiData.ChiefDetail.Response> chiefDetail(final Context context) {
        return fmap(ApiServiceGenerator.getApiService()
                .chiefDetail(getHeadersMap(context))
                .lift(new ApiResultParser<>()));
    }

    /**
     * Enqueues a system download that carries the auth headers, and throws when the download
     * service is unavailable.
     */
    public void download(Context context, String url, File file, final DownloadListener listener) {
        Uri uri = Uri.parse(url);

        /* build request header */
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // Reuses the cached auth map when present; with no stored credentials the map is empty and
        // the request gets no extra headers. This local variable hides the static field of the
        // same name.
        Map<String, String> headers = getHeadersMap(context);
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            request.addRequestHeader(entry.getKey(), entry.getValue());
        }

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setDestinationUri(Uri.fromFile(file));

        request.setTitle("Demo").setDescription("Something useful. No, really.");

        final DownloadManager dm =
                (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) {
            throw new RuntimeException("Cannot find download manager");
        }

        // A one-element array lets the receiver, created before the id exists, read the id that
        // enqueue stores below; until then it holds -1.
        final long[] enqueuedId = {-1L};
        // Registered before enqueue, so no completion broadcast can arrive while no receiver is
        // listening.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                    // A broadcast without the extra yields 0. Any id other than this call's is
                    // ignored, including those of other downloads, and the receiver stays
                    // registered.
                    long downloadId = intent.getLongExtra(
                            DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                    if (downloadId != enqueuedId[0]) {
                        return;
                    }
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor c = dm.query(query);
                    // These defaults stand when the query finds no row: a failed status and a null
                    // URI, which reports failure below.
                    int status = DownloadManager.STATUS_FAILED;
                    String uri = null;
                    if (c.moveToFirst()) {
                        status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        uri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    }
                    c.close();
                    // Unregisters after the completion broadcast for its own download, so each
                    // call reacts once.
                    context.unregisterReceiver(this);

                    // Without a listener, unregistering is the only effect.
                    if (listener == null) {
                        return;
                    }

                    // A null local URI reports failure and a URI with a successful status reports
                    // the file; a URI with any other status calls neither method.
                    if (uri == null) {
                        listener.onDownloadFailed();
                    } else if (DownloadManager.STATUS_SUCCESSFUL == status) {
                        listener.onDownloadFinish(new File(uri));
                    }
                }
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        // The receiver compares each broadcast against the id that enqueue returns.
        enqueuedId[0] = dm.enqueue(request);
    }

    /**
     * Returns the cached map while it holds the stored id and token. Otherwise it builds and
     * caches one only if both token and id are non-empty. Else it returns an empty map and caches
     * nothing, so later calls look again.
     */
    private static Map<String, String> getHeadersMap(Context context) {
        PrefService sp = DataManager.getInstance().getPreferenceService();
        String user_token = sp.getUserToken(context);
        String user_id = sp.getUserId(context);
        // A stored id or token that differs from the cached one, as after logging in as another
        // user, falls through and rebuilds the map.
        if (headers != null && user_id.equals(headers.get(ApiEndpoints.Headers.USER_ID))
                && user_token.equals(headers.get(ApiEndpoints.Headers.USER_TOKEN))) return headers;
        if (!TextUtils.isEmpty(user_token) && !TextUtils.isEmpty(user_id)) {
            // A new map replaces the cached one instead of editing it.
            headers = new HashMap<>();
            headers.put(ApiEndpoints.Headers.USER_ID, user_id);
            headers.put(ApiEndpoints.Headers.USER_TOKEN, user_token);
            return headers;
        }
        // Returned fresh on each call and never cached, so headers stays null until both values
        // are stored.
        return new HashMap<>();
    }

    /**
     * Carries the server's result code so that logout can branch on it.
     */
    private static class ApiServerException extends Exception {
        int code;

        ApiServerException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * Unwraps the server's ApiResult envelope. Code 0 or 10000 counts as success: its data is
     * emitted, or the stream completes if the data is null. Any other code becomes an
     * ApiServerException with the server's code and message; for example, code 10004 reaches
     * downstream onError, which logout turns into "error".
     */
    private static class ApiResultParser<U>
            implements ObservableOperator<U, ApiResult<U>> {

        @Override
        public Observer<? super ApiResult<U>> apply(
                final Observer<? super U> observer) throws Exception {

            return new Observer<ApiResult<U>>() {
                // Set by the first error or completion; after that every event is dropped, so a
                // later completion from upstream is not passed on twice.
                private boolean done;

                @Override
                public void onSubscribe(Disposable d) {
                    if (observer != null) {
                        observer.onSubscribe(d);
                    }
                }

                @Override
                public void onNext(ApiResult<U> t) {
                    if (done) return;
                    int code = t.getCode();
                    if (0 == code ||
                        10000 == code) {

                        U data = t.getData();
                        if (data == null) {
                            // if "successful" and null, I think it just means onComplete
                            onComplete();

                        } else {
                            if (observer != null) {
                                observer.onNext(data);
                            }
                        }
                    } else {
                        onError(new ApiServerException(code, t.getMsg()));
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (done) return;
                    done = true;
                    if (observer != null) {
                        observer.onError(t);
                    }
                }

                @Override
                public void onComplete() {
                    if (done) return;
                    done = true;
                    if (observer != null) {
                        observer.onComplete();
                    }
                }
            };
        }
    }


    private static class ApiLoadingWrapper<U>
            implements ObservableOperator<U, U> {

        @Override
        public Observer<? super U> apply(final Observer<? super U> observer) throws Exception {
            return new Observer<U>() {
                @Override
                public void onSubscribe(Disposable d) { }

                @Override
                public void onNext(U value) { }

                @Override
                public void onError(Throwable e) { }

                @Override
                public void onComplete() { }
            };
        }
    }
}
