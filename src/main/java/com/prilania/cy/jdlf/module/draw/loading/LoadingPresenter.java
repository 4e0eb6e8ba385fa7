/*
 * Presenter contract: launch the drawing and upload its result; TAG finds the fragment.
 */
package com.prilania.cy.jdlf.module.draw.loading;

import android.content.Intent;

public interface LoadingPresenter {
    String TAG = LoadingPresenter.class.getName();

    void processIntent();

    void uploadLF(Intent data);
}
