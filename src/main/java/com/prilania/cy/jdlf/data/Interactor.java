/*
 * Declares the app's data operations and the callback interfaces through which each one reports
 * back. No operation returns a value. Results arrive through the listener, often as one call per
 * record, and Factory.create supplies the implementation.
 */
package com.prilania.cy.jdlf.data;

import android.content.Context;
import android.support.annotation.Nullable;

import java.io.File;
import java.util.List;

public interface Interactor {
    void getSms(String phone, GetSmsListener listener);

    void login(String phone, String checkCode, LoginListener listener);

    void getProvinceList(@Nullable LocListener listener);

    void getCityList(String provinceId, @Nullable LocListener listener);

    void searchCommunity(int cityId, String targetName, @Nullable SearchCommunityListener listener);

    void getLayoutConfig(@Nullable LayoutConfigListener listener);

    void searchLayout(
            int startIndex,
            int count,
            int cityId,
            int layoutId,
            int communityId,
            String communityQuery,
            float area,
            @Nullable SearchLayoutListener listener
    );

    void checkKcCard(
            String customerId,
            String kCardId,
            @Nullable KcCardCheckListener listener
    );

    void requestDrawCode(String phone, @Nullable RequestDrawCodeListener listener);

    void download(Context context, String url, File dest, @Nullable DownloadListener listener);

    void chiefDetail(@Nullable ChiefDetailListener listener);

    void logout(LogoutListener listener);

    void authorize(String response, @Nullable AuthorizedListener listener);

    interface GetSmsListener {
        void onGetSmsCode(String smsCode);
    }

    interface LoginListener {
        void onGetToken(int userId, String token);

        /**
         * Called once per login, after onGetToken, with the user-info fields in this fixed order.
         */
        void onGetUserInfo(
                int point,
                String registered,
                long phone,
                String intro,
                int coin,
                String nickname,
                String level,
                String gender,
                String birthdate,
                String avatar,
                String email,
                String location,
                List<?> tags,
                List<?> work,
                int following,
                int fans,
                int reward,
                int message_count
        );
    }

    interface LocListener {
        /**
         * provinceName is the parent province's name, and null for provinces.
         */
        void onLocReceive(String pinyinInitial, String pinyin, int id, String name, String provinceName);
    }

    /**
     * onResultsGet comes once per server response, before that response's onEachSearchResult
     * calls, and also when the response has no records.
     */
    interface SearchCommunityListener {
        void onResultsGet();

        void onEachSearchResult(String cityName, int id, int huxing_count, String name);
    }

    /**
     * The last onEachLayout call is the locally added entry with id 99, after all server entries.
     */
    interface LayoutConfigListener {
        void onEachLayout(int id, String name);
    }

    /**
     * onNoResult covers both an empty search and a failed request, and the listener cannot tell
     * them apart.
     */
    interface SearchLayoutListener {
        void onNoResult();

        void onResult(List<ApiData.Layout> results);
    }

    /**
     * onFail receives the error's message, which may be null.
     */
    interface KcCardCheckListener {
        void onFail(String msg);

        void onSuccess(String kcard, String security_code);
    }

    /**
     * Called when the request completes without error; there is no failure callback.
     */
    interface RequestDrawCodeListener {
        void onRequestSuccess();
    }

    /**
     * file is the absolute path of the downloaded file.
     */
    interface DownloadListener {
        void onFinish(String file);
    }

    /**
     * Calls arrive as onChief first, then each owner's onEachOwner before that owner's onEachHouse
     * calls.
     */
    interface ChiefDetailListener {
        void onChief(String chief_id,
                     String name,
                     String mobile,
                     int state,
                     String create_time,
                     String modify_time);

        void onEachOwner(String building_area,
                         int is_new,
                         String create_time,
                         String address,
                         String house_type,
                         String house_num,
                         String name,
                         String district, String mobile, int state, String modify_time, int work_order_id);

        void onEachHouse(String obj_file,
                         String modify_time,
                         String name,
                         String pkg,
                         String no,
                         String area_simple_file,
                         String lf_file,
                         int state,
                         String create_time,
                         String area_file,
                         int work_order_id,
                         String pic_file,
                         String owner_mobile,
                         int is_copy,
                         String house_num,
                         String mtl_file,
                         String cad_file);
    }

    interface LogoutListener {
        void onLogout();
    }

    interface AuthorizedListener {
        void onAuthorized(String token);

        void onFail(String error);
    }

    class Factory {
        /**
         * Returns a new DefaultInteractorImpl on each call, so separate instances share no
         * community-search state.
         */
        public static Interactor create() {
            return new DefaultInteractorImpl();
        }
    }
}
