/*
 * Calls a login view makes on its host: validation, SMS request, login.
 */
package com.prilania.cy.jdlf.module.login;

public interface LoginPresenter {

    boolean validate(String... fields);

    void onGetSms(String phone);

    void onLogin(String phone, String code);

}
