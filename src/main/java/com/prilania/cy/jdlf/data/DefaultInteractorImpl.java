/*
 * Turns each Interactor request into an ApiExecutor call, subscribes at once, and replays the
 * response to the caller's listener as plain callbacks, often one per list record. Lists are split
 * with flatMap and Observable.fromIterable. Where a parent record has its own callback, it fires
 * before the records beneath it. Most failures go to ERROR_TO_HANDLER, the shared fallback that
 * forwards to RxJava's global error handler. The only state kept between calls is the latest
 * community-search subscription. Logout also clears the stored user values through PrefService.
 */
package com.prilania.cy.jdlf.data;

import android.content.Context;
import android.support.annotation.Nullable;

import com.prilania.cy.jdlf.base.BaseApplication;
import com.prilania.cy.jdlf.net.ApiExecutor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;

/**
 * Every call subscribes at once and reports only through the listener it is given, which may
 * always be null. Only searchLayout and checkKcCard tell the listener of a failed request.
 */
class DefaultInteractorImpl implements Interactor {
    /**
     * Hands a failed request's error to RxJava's global error handler as a missing error consumer
     * would. The resumed BaseActivity installs that handler to toast the message. With no handler
     * installed the error is dropped, as RxJava's default handling would crash the app.
     */
    private static final Consumer<Throwable> ERROR_TO_HANDLER = new Consumer<Throwable>() {
        // Runs for each failure of the subscriptions that take ERROR_TO_HANDLER as their error
        // consumer, in place of any listener callback. For those requests the caller gets no
        // failure signal of its own.
        @Override
        public void accept(Throwable throwable) throws Exception {
            if (RxJavaPlugins.getErrorHandler() != null) {
                Functions.ON_ERROR_MISSING.accept(throwable);
            }
        }
    };

    /**
     * Requests an SMS code for mobile and passes response.code to onGetSmsCode when the response
     * arrives. A failed request reaches only ERROR_TO_HANDLER, so the listener hears nothing.
     */
    @Override
    public void getSms(String mobile, final GetSmsListener listener) {
        ApiExecutor.getDefault().sync(false)
                .getSms(BaseApplication.getContext(), mobile).subscribe(
                new Consumer<ApiData.GetSms.Response>() {
                    @Override
                    public void accept(ApiData.GetSms.Response response) throws Exception {
                        if (listener != null) {
                            listener.onGetSmsCode(response.code);
                        }
                    }
                }, ERROR_TO_HANDLER);
    }

    /**
     * Logs in, then chains the user-info request inside flatMap so both run as one subscription.
     * onGetToken fires as soon as the login response is in, before getUserInfo is requested. If
     * that second request fails, the listener already has the token but never gets onGetUserInfo,
     * and the error goes to ERROR_TO_HANDLER. A failed login skips both callbacks.
     */
    @Override
    public void login(String mobile, String smsCode, final LoginListener listener) {
        ApiExecutor.getDefault().sync(false).login(BaseApplication.getContext(), mobile, smsCode)
                .flatMap(new Function<ApiData.Login.Response, ObservableSource<ApiData.GetInfo.Response>>() {
                    @Override
                    public ObservableSource<ApiData.GetInfo.Response> apply(
                            ApiData.Login.Response loginResponse) throws Exception {
                        if (listener != null) {
                            listener.onGetToken(loginResponse.user_id, loginResponse.token);
                        }

                        // The returned Observable takes the place of the login response, so only
                        // GetInfo emissions reach the subscriber below.
                        return ApiExecutor.getDefault().sync(false)
                                .getUserInfo(BaseApplication.getContext());
                    }
                })
                // 把获取token和用户信息合并成一个
                .subscribe(new Consumer<ApiData.GetInfo.Response>() {
                    @Override
                    public void accept(ApiData.GetInfo.Response getUserInfoResponse) throws Exception {
                        if (listener != null) {
                            // All eighteen fields are passed by position, so their order must
                            // match the parameters of LoginListener.onGetUserInfo. Several
                            // neighbours share a type, such as following, fans, reward and
                            // message_count, which are all ints, so a swap would still compile.
                            listener.onGetUserInfo(getUserInfoResponse.point,
                                    getUserInfoResponse.registered,
                                    getUserInfoResponse.phone,
                                    getUserInfoResponse.intro,
                                    getUserInfoResponse.coin,
                                    getUserInfoResponse.nickname,
                                    getUserInfoResponse.level,
                                    getUserInfoResponse.gender,
                                    getUserInfoResponse.birthdate,
                                    getUserInfoResponse.avatar,
                                    getUserInfoResponse.email,
                                    getUserInfoResponse.location,
                                    getUserInfoResponse.tags,
                                    getUserInfoResponse.work,
                                    getUserInfoResponse.following,
                                    getUserInfoResponse.fans,
                                    getUserInfoResponse.reward,
                                    getUserInfoResponse.message_count
                            );
                        }
                    }
                }, ERROR_TO_HANDLER);
    }


    /**
     * Splits the province list into single records and calls onLocReceive once per province, in
     * the order of records. It passes null as provinceName because a province has no parent.
     */
    @Override
    public void getProvinceList(@Nullable final LocListener listener) {
        ApiExecutor.getDefault()
                .sync(false)
                .getProvinceList()
                .flatMap(
                        new Function<ApiData.LocList.Response<ApiData.Province>, ObservableSource<ApiData.Province>>() {
                            @Override
                            public ObservableSource<ApiData.Province> apply(ApiData.LocList.Response<ApiData.Province> response) throws Exception {
                                // A null records list makes fromIterable throw inside the flatMap
                                // mapper. RxJava turns that into onError, so it reaches
                                // ERROR_TO_HANDLER and no province is reported.
                                return Observable.fromIterable(response.records);
                            }
                        }
                )
                .subscribe(
                        new Consumer<ApiData.Province>() {
                            @Override
                            public void accept(ApiData.Province province) throws Exception {
                                if (listener != null) {
                                    listener.onLocReceive(
                                            province.pinyin_initial,
                                            province.pinyin,
                                            province.id,
                                            province.name,
                                            null);
                                }
                            }
                        }, ERROR_TO_HANDLER
                );
    }

    /**
     * Same flow as getProvinceList, for the cities of one province. Each city also carries
     * province_name as the fifth argument.
     */
    @Override
    public void getCityList(String provinceId, @Nullable final LocListener listener) {
        ApiExecutor.getDefault()
                .sync(false)
                .getCityList(provinceId)
                .flatMap(
                        new Function<ApiData.LocList.Response<ApiData.City>, ObservableSource<ApiData.City>>() {
                            @Override
                            public ObservableSource<ApiData.City> apply(ApiData.LocList.Response<ApiData.City> response) throws Exception {
                                return Observable.fromIterable(response.records);
                            }
                        }
                )
                .subscribe(
                        new Consumer<ApiData.City>() {
                            @Override
                            public void accept(ApiData.City city) throws Exception {
                                if (listener != null) {
                                    listener.onLocReceive(
                                            city.pinyin_initial,
                                            city.pinyin,
                                            city.id,
                                            city.name,
                                            city.province_name
                                    );
                                }
                            }
                        }, ERROR_TO_HANDLER
                );
    }

    /**
     * Subscription of the most recent searchCommunity call; null until the first call. It belongs
     * to one instance, and Factory.create builds a new instance each time, so only searches made
     * through the same Interactor cancel each other.
     */
    private Disposable mCommunitySearch;

    @Override
    public void searchCommunity(int cityId, String searchTarget, @Nullable final SearchCommunityListener listener) {
        // A new query drops the one before it, so only the latest query's answer reaches the listener.
        if (mCommunitySearch != null) mCommunitySearch.dispose();
        // The dispose above must run before this assignment, because once mCommunitySearch is
        // overwritten the earlier subscription can no longer be reached. Disposing a subscription
        // that has already finished does nothing.
        mCommunitySearch = ApiExecutor.getDefault()
                .sync(false)
                .searchCommunity(cityId, searchTarget)
                .flatMap(
                        new Function<ApiData.CommunitySearch.Response, ObservableSource<ApiData.Community>>() {
                            @Override
                            public ObservableSource<ApiData.Community> apply(ApiData.CommunitySearch.Response response) throws Exception {
                                // onResultsGet fires once per response, before any of that
                                // response's onEachSearchResult calls, and it fires even when
                                // records is empty.
                                if (listener != null) {
                                    listener.onResultsGet();
                                }
                                return Observable.fromIterable(response.records);
                            }
                        }
                )
                .subscribe(
                        new Consumer<ApiData.Community>() {
                            @Override
                            public void accept(ApiData.Community community) throws Exception {
                                // Called once per community record, in the order of
                                // response.records.
                                if (listener != null) {
                                    listener.onEachSearchResult(
                                            community.city_name,
                                            community.id,
                                            community.huxing_count,
                                            community.name
                                    );
                                }
                            }
                        }, ERROR_TO_HANDLER
                );
    }

    /**
     * Reports each layout option from the server through onEachLayout, then one more entry built
     * here.
     */
    @Override
    public void getLayoutConfig(@Nullable final LayoutConfigListener listener) {
        ApiExecutor.getDefault().sync(false)
                .getLayoutConfig(BaseApplication.getContext())
                .flatMap(
                        new Function<ApiData.LayoutConfiguration.Response, ObservableSource<ApiData.LayoutConfig>>() {
                            @Override
                            public ObservableSource<ApiData.LayoutConfig> apply(ApiData.LayoutConfiguration.Response response) throws Exception {
                                //这里需要手动添加不限

                                ApiData.LayoutConfig anyLayoutConfig = new ApiData.LayoutConfig();
                                // The local entry is appended after the server's results, so it is
                                // the last onEachLayout call, with id 99. The server's list is
                                // changed in place. A null results list throws here, and the error
                                // goes to ERROR_TO_HANDLER.
                                anyLayoutConfig.id = 99;
                                anyLayoutConfig.name = "不限";
                                response.results.add(anyLayoutConfig);

                                return Observable.fromIterable(response.results);
                            }
                        }
                )
                .subscribe(new Consumer<ApiData.LayoutConfig>() {
                    @Override
                    public void accept(ApiData.LayoutConfig layoutConfig) throws Exception {
                        if (listener != null) {
                            listener.onEachLayout(
                                    layoutConfig.id,
                                    layoutConfig.name
                            );
                        }
                    }
                }, ERROR_TO_HANDLER);
    }

    /**
     * Searches layouts page by page (startIndex, count) with optional filters. The area filter is
     * a window of 15 either side of area, cut to int by truncation toward zero. For example, area
     * 80.7 sends 65 and 95 ((int) 65.7 and (int) 95.7), and area 10 sends -5 and 25. This method
     * uses a full Observer instead of a Consumer so that a failure can also end in onNoResult.
     */
    @Override
    public void searchLayout(
            int startIndex,
            int count,
            int cityId,
            int layoutId,
            int communityId,
            String communityQuery,
            float area,
            @Nullable final SearchLayoutListener listener
    ) {

        // The value -2 for cityId, layoutId or communityId means no filter and is sent as null.
        // communityQuery is sent only when communityId is -1. Otherwise it is null even if the
        // caller passed one.
        ApiExecutor.getDefault()
                .sync(false)
                .searchLayout(BaseApplication.getContext(), startIndex,
                        count,
                        (-2 == cityId) ? null : cityId,
                        (-2 == layoutId) ? null : layoutId,
                        (-2 == communityId) ? null : communityId,
                        (-1 == communityId) ? communityQuery : null,
                        (int) (area - 15),
                        (int) (area + 15)
                )
                .subscribe(
                        new Observer<ApiData.SearchLayout.Response>() {
                            @Override
                            public void onError(Throwable e) {
                                try {
                                    // When a global error handler is installed, the error goes
                                    // to RxJava's global error consumer first. Anything thrown
                                    // from there is swallowed so that onNoResult below still runs.
                                    if (RxJavaPlugins.getErrorHandler() != null) {
                                        Functions.ERROR_CONSUMER.accept(e);
                                    }
                                } catch (Exception e1) {
                                }
                                // A failed request therefore looks the same to the listener as an
                                // empty result.
                                if (listener != null) {
                                    listener.onNoResult();
                                }
                            }

                            @Override
                            public void onComplete() {

                            }

                            // The Disposable is not kept, so unlike searchCommunity this request
                            // cannot be cancelled from here.
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(ApiData.SearchLayout.Response response) {
                                // The choice rests on total_count, not on records. With
                                // total_count 0 the listener gets onNoResult whatever records
                                // holds. With total_count above 0, records is passed as is, even
                                // if that page is empty.
                                if (response.total_count > 0) {
                                    if (listener != null) {
                                        listener.onResult(response.records);
                                    }
                                } else {
                                    if (listener != null) {
                                        listener.onNoResult();
                                    }
                                }
                            }
                        }
                );
    }

    /**
     * Checks a card for customerId and reports only through the listener. A success passes kcard
     * and security_code from each response, and a failure passes the error's message to onFail.
     * Errors from this request never reach the global handler.
     */
    @Override
    public void checkKcCard(
            String customerId,
            String kCardId,
            @Nullable final KcCardCheckListener listener
    ) {
        ApiExecutor.getDefault()
                .sync(false)
                .checkKcCard(BaseApplication.getContext(), customerId, kCardId)
                .subscribe(
                        new Observer<ApiData.CardAccept.Response>() {
                            @Override
                            public void onError(Throwable e) {
                                if (listener != null) {
                                    // getMessage() returns null for a Throwable built without a
                                    // message, so onFail can receive null.
                                    listener.onFail(e.getMessage());
                                }
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(ApiData.CardAccept.Response response) {
                                // Called once per emitted response. A stream that completes with
                                // no item produces neither onSuccess nor onFail.
                                if (listener != null) {
                                    listener.onSuccess(response.kcard, response.security_code);
                                }
                            }
                        }
                );
    }

    /**
     * Asks for an access code for phone, passing null as the third argument of requestAccessCode.
     * The response body is ignored. Success is signalled from onComplete, after the stream ends
     * without error, so it fires even if no response item was emitted.
     */
    @Override
    public void requestDrawCode(String phone, @Nullable final RequestDrawCodeListener listener) {
        ApiExecutor.getDefault()
                .sync(false)
                .requestAccessCode(BaseApplication.getContext(), phone, null)
                .subscribe(
                        new Observer<ApiData.RequestAccessCode.Response>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(ApiData.RequestAccessCode.Response response) {
                                //do nothing here
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    // Errors go only to RxJava's global consumer, when a global
                                    // error handler is installed. The listener is never told that
                                    // the request failed.
                                    if (RxJavaPlugins.getErrorHandler() != null) {
                                        Functions.ERROR_CONSUMER.accept(e);
                                    }
                                } catch (Exception e1) {

                                }
                            }

                            @Override
                            public void onComplete() {
                                if (listener != null) {
                                    listener.onRequestSuccess();
                                }
                            }
                        }
                );
    }

    /**
     * Goes straight to ApiExecutor.download with the caller's context instead of
     * BaseApplication's, and no Observable is involved. A finished download reaches onFinish as
     * the file's absolute path.
     */
    @Override
    public void download(Context context, String url, File dest, @Nullable final DownloadListener listener) {
        ApiExecutor.getDefault()
                .download(context, url, dest,
                        new ApiExecutor.DownloadListener() {
                            @Override
                            public void onDownloadFinish(File file) {
                                if (listener != null) {
                                    listener.onFinish(file.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onDownloadFailed() {

                            }
                        });
    }

    /**
     * Reports the chief's record, then each owner in owner_list, then each house in that owner's
     * house_list. Each flatMap calls its listener method before returning the list beneath it. So
     * onChief comes before every onEachOwner, and each onEachOwner comes before the houses of that
     * owner. A null owner_list or house_list throws in fromIterable and stops the whole chain at
     * ERROR_TO_HANDLER. An owner with an empty house_list still gets onEachOwner.
     */
    @Override
    public void chiefDetail(@Nullable final ChiefDetailListener chiefDetailListener) {
        ApiExecutor.getDefault().sync(false).chiefDetail(BaseApplication.getContext())
                .flatMap(
                        new Function<ApiData.ChiefDetail.Response, ObservableSource<ApiData.ChiefDetail.Response.Owner>>() {
                            @Override
                            public ObservableSource<ApiData.ChiefDetail.Response.Owner> apply(ApiData.ChiefDetail.Response chiefDetail) throws Exception {
                                if (chiefDetailListener != null) {
                                    chiefDetailListener.onChief(
                                            chiefDetail.chief_id,
                                            chiefDetail.name,
                                            chiefDetail.mobile,
                                            chiefDetail.state,
                                            chiefDetail.create_time,
                                            chiefDetail.modify_time
                                    );
                                }
                                return Observable.fromIterable(chiefDetail.owner_list);
                            }
                        }
                )
                .flatMap(
                        new Function<ApiData.ChiefDetail.Response.Owner, ObservableSource<ApiData.ChiefDetail.Response.Owner.House>>() {
                            @Override
                            public ObservableSource<ApiData.ChiefDetail.Response.Owner.House> apply(ApiData.ChiefDetail.Response.Owner owner) throws Exception {
                                if (chiefDetailListener != null) {
                                    chiefDetailListener.onEachOwner(
                                            owner.building_area,
                                            owner.is_new,
                                            owner.create_time,
                                            owner.address,
                                            owner.house_type,
                                            owner.house_num,
                                            owner.name,
                                            owner.district,
                                            owner.mobile,
                                            owner.state,
                                            owner.modify_time,
                                            owner.work_order_id
                                    );
                                }
                                return Observable.fromIterable(owner.house_list);
                            }
                        }
                )
                .subscribe(
                        new Consumer<ApiData.ChiefDetail.Response.Owner.House>() {
                            @Override
                            public void accept(ApiData.ChiefDetail.Response.Owner.House house) throws Exception {
                                if (chiefDetailListener != null) {
                                    // Seventeen fields passed by position, so keep their order in
                                    // step with ChiefDetailListener.onEachHouse. Most neighbours
                                    // there are Strings, so a swap would still compile.
                                    chiefDetailListener.onEachHouse(
                                            house.obj_file,
                                            house.modify_time,
                                            house.name,
                                            house.pkg,
                                            house.no,
                                            house.area_simple_file,
                                            house.lf_file,
                                            house.state,
                                            house.create_time,
                                            house.area_file,
                                            house.work_order_id,
                                            house.pic_file,
                                            house.owner_mobile,
                                            house.is_copy,
                                            house.house_num,
                                            house.mtl_file,
                                            house.cad_file
                                    );
                                }
                            }
                        }, ERROR_TO_HANDLER
                );
    }

    /**
     * Calls the logout endpoint and, only on success, clears the stored user values before telling
     * the listener. A failure leaves every stored value in place and goes to ERROR_TO_HANDLER.
     */
    @Override
    public void logout(final LogoutListener listener) {
        final Context context = BaseApplication.getContext();
        ApiExecutor.getDefault().sync(false)
                .logout(context)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        // The six keys removed here are all the keys PrefService writes. They are
                        // removed before onLogout, so the listener already sees them gone, and
                        // getUserAvatar falls back to its default image URL again.
                        PrefService spService = DataManager.getInstance().getPreferenceService();
                        //on success
                        spService.removeUserId(context);//logout emptied user id
                        spService.removeUserToken(context);//logout emptied access
                        spService.removeUserAvatar(context);
                        spService.removeUserNickname(context);
                        spService.removeUserCoin(context);
                        spService.removeUserPhone(context);

                        if (listener != null) {
                            listener.onLogout();
                        }
                    }
                }, ERROR_TO_HANDLER);
    }

    @Override
    public void authorize(String code, @Nullable AuthorizedListener listener) {
    }
}
