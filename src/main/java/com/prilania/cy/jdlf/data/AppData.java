package com.prilania.cy.jdlf.data;

/**
 * Define data and constant values for the application
 */
public interface AppData {

    /**
     * Preference file name
     */
    String PREF_FILE_NAME = "JdlfPrefsFile";

    /**
     * Keys inside the PREF_FILE_NAME preferences. Changing a value leaves data stored under the
     * old key unreadable.
     */
    String USER_PHONE = "userPhone";
    String USER_ID = "userId";
    String USER_TOKEN = "token";
    String USER_NICKNAME = "userNickname";
    String USER_AVATAR = "userAvatar";
    String USER_COIN = "userCoin";
}
