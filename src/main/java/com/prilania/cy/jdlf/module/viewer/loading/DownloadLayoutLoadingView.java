/*
 * View contract for the loading screen: route to no-result, or to download with found layouts.
 */
package com.prilania.cy.jdlf.module.viewer.loading;

import com.prilania.cy.jdlf.base.BaseView;
import com.prilania.cy.jdlf.data.ApiData;

import java.util.List;

interface DownloadLayoutLoadingView extends BaseView {

    void routeToNoResult();

    void routeToDownload(List<ApiData.Layout> layoutInfo);

}
