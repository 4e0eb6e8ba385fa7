/*
 * Stores the logged-in user's session values through PreferenceHelper under six fixed keys, each
 * with a set, a get and a remove method. Each getter falls back to a default when its key is
 * absent. DefaultInteractorImpl.logout removes all six keys.
 */
package com.prilania.cy.jdlf.data;

import android.content.Context;

import com.prilania.cy.jdlf.R;
import com.prilania.cy.jdlf.binding.ImageViewBinder;
import com.prilania.cy.jdlf.util.PreferenceHelper;

public class PrefService {

    /**
     * Package-private, so instances can only be made inside the data package.
     */
    PrefService() {
    }

    public void setUserToken(Context context, String token) {
        PreferenceHelper.setString(context, "token", token);
    }

    public void setUserId(Context context, String userId) {
        PreferenceHelper.setString(context, "userId", userId);
    }

    /**
     * Returns an empty string rather than null when no token is stored. The same holds for userId,
     * userPhone and userNickname.
     */
    public String getUserToken(Context context) {
        return PreferenceHelper.getString(context, "token", "");
    }

    public String getUserId(Context context) {
        return PreferenceHelper.getString(context, "userId", "");
    }

    public void removeUserToken(Context context) {
        PreferenceHelper.removeKey(context, "token");
    }

    public void removeUserId(Context context) {
        PreferenceHelper.removeKey(context, "userId");
    }

    public void setUserAvatar(Context context, String avatar) {
        PreferenceHelper.setString(context, "userAvatar", avatar);
    }

    /**
     * With no stored avatar, falls back to the bundled default avatar drawable, turned into a URL
     * string by ImageViewBinder.castResIdToUrl.
     */
    public String getUserAvatar(Context context) {
        return PreferenceHelper.getString(
                context,
                "userAvatar",
                ImageViewBinder.castResIdToUrl(R.drawable.avatar_default)
        );
    }

    public void removeUserAvatar(Context context) {
        PreferenceHelper.removeKey(context, "userAvatar");
    }

    public void setUserPhone(Context context, String phone) {
        PreferenceHelper.setString(context, "userPhone", phone);
    }

    public String getUserPhone(Context context) {
        return PreferenceHelper.getString(context, "userPhone", "");
    }

    public void removeUserPhone(Context context) {
        PreferenceHelper.removeKey(context, "userPhone");
    }

    /**
     * Coins are stored as an int, and getUserCoin returns 0 when none are stored.
     */
    public void setUserCoin(Context context, int coins) {
        PreferenceHelper.setInt(context, "userCoin", coins);
    }

    public int getUserCoin(Context context) {
        return PreferenceHelper.getInt(context, "userCoin", 0);
    }

    public void removeUserCoin(Context context) {
        PreferenceHelper.removeKey(context, "userCoin");
    }

    public void setUserNickname(Context context, String nickname) {
        PreferenceHelper.setString(context, "userNickname", nickname);
    }

    public String getUserNickname(Context context) {
        return PreferenceHelper.getString(
                context,
                "userNickname",
                ""
        );
    }

    public void removeUserNickname(Context context) {
        PreferenceHelper.removeKey(context, "userNickname");
    }

}
