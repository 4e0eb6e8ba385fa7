/*
 * Decides on launch whether to show the login form or skip to the main screen. It does this by
 * checking the stored user id and token. It also acts as the presenter for the login form, passing
 * SMS-code and login requests to an Interactor with itself as the listener for both. The
 * Interactor's callbacks then store the returned credentials and profile. Navigation to the main
 * screen happens only when user info arrives.
 */
package com.prilania.cy.jdlf.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.base.BaseActivity;
import com.prilania.cy.jdlf.data.DataManager;
import com.prilania.cy.jdlf.data.Interactor;
import com.prilania.cy.jdlf.data.PrefService;
import com.prilania.router.sdk.Router;

import java.util.List;

public final class LoginActivity extends BaseActivity implements LoginPresenter, Interactor.LoginListener, Interactor.GetSmsListener {

    /**
     * One Interactor per activity instance; the activity itself is passed as the callback target
     * on every request, so results arrive on these overridden listener methods.
     */
    private Interactor mInteractor = Interactor.Factory.create();

    public static void route(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        routeToJDHome();
    }


    private void routeToJDHome() {

        PrefService prefService = DataManager.getInstance().getPreferenceService();
        String userId = prefService.getUserId(this);
        String userToken = prefService.getUserToken(this);
        // Both values must be non-empty to skip login; a null or "" in either one shows the form.
        // When both are present the login layout is never inflated before routing away.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userToken)) {
            setContentView(R.layout.activity_login);

        } else {
            gotoMain();
        }
    }

    @Override
    public boolean validate(String... fields) {
        // A call with no fields is rejected, so validate() never returns true vacuously; e.g.
        // validate("13800000000", "") fails on the second field.
        if (fields.length == 0) {
            return false;
        }
        for (String field : fields) {
            if (TextUtils.isEmpty(field)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onGetSms(String phone) {
        mInteractor.getSms(phone, this);
    }

    @Override
    public void onLogin(String phone, String code) {
        mInteractor.login(phone, code, this);
    }

    private void persistIdToken(int id, String token) {
        PrefService prefService = DataManager.getInstance().getPreferenceService();
        // The int id is stored as text (42 becomes "42") because routeToJDHome reads it back as a
        // String.
        prefService.setUserId(this, id + "");
        prefService.setUserToken(this, token);
    }

    private void persistUserInfo(String avatar, String nickname, long phone, int coin) {
        PrefService prefService = DataManager.getInstance().getPreferenceService();
        prefService.setUserAvatar(this, avatar);
        prefService.setUserNickname(this, nickname);
        prefService.setUserPhone(this, phone + "");
        prefService.setUserCoin(this, coin);
    }

    @Override
    public void onGetSmsCode(String code) {
    }

    @Override
    public void onGetToken(int id, String token) {
        persistIdToken(id, token);
    }

    @Override
    public void onGetUserInfo(int point, String registered, long phone, String intro, int coin, String nickname,
                              String level, String gender, String birthdate, String avatar, String email,
                              String location, List<?> tags, List<?> work, int following, int fans,
                              int reward, int messageCount) {
        // Only avatar, nickname, phone and coin are kept; the other profile fields are dropped.
        // Reaching this callback is what moves the user on to the main screen.
        persistUserInfo(avatar, nickname, phone, coin);
        gotoMain();
    }

    private void gotoMain() {
        Router.getInstance().route(this, "main", 0);
        // Finishing removes this screen from the back stack, so pressing back from main does not
        // return to login.
        finish();
    }

}
