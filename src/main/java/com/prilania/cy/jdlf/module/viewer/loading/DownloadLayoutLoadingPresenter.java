/*
 * Presenter contract for the loading screen; one call starts a filtered layout search.
 */
package com.prilania.cy.jdlf.module.viewer.loading;

import com.prilania.cy.jdlf.base.BasePresenter;

interface DownloadLayoutLoadingPresenter extends BasePresenter {

    void searchLayouts(int cityId, int communityId, String communityQuery, int layoutId, float area);

}
