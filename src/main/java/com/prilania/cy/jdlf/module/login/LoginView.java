/*
 * Click handlers a login screen provides for the SMS-code and login buttons.
 */
package com.prilania.cy.jdlf.module.login;

public interface LoginView {

    void onGetSmsClick();

    void onLoginClick();

}
