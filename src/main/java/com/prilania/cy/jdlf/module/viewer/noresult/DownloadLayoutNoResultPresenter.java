/*
 * Presenter contract for the no-result screen: checks a user's Kc draw card.
 */
package com.prilania.cy.jdlf.module.viewer.noresult;

import com.prilania.cy.jdlf.base.BasePresenter;

interface DownloadLayoutNoResultPresenter extends BasePresenter {

    void checkKcDrawCard(String userId, String userToken);

}
