/*
 * View contract for the no-result screen: routes to hand drawing or card request.
 */
package com.prilania.cy.jdlf.module.viewer.noresult;

import com.prilania.cy.jdlf.base.BaseView;

interface DownloadLayoutNoResultView extends BaseView {

    void routeToDrawByHand();

    void routeToGetKcCard();

}
