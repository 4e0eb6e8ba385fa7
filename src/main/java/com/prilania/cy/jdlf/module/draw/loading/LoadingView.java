/*
 * View contract: show a progress hint and the save-success dialog; TAG locates it.
 */
package com.prilania.cy.jdlf.module.draw.loading;

public interface LoadingView {
    String TAG = LoadingView.class.getName();

    void setHint(String msg);

    void showSaveSuccess();
}
