/*
 * Contract for a screen: set a title, show a message, supply a Context.
 */
package com.prilania.cy.jdlf.base;

import android.content.Context;

public interface BaseView {

    void setViewTitle(String title);

    void toast(String message);

    Context getContext();
}
