/*
 * Navigation callbacks the hosting activity offers its fragments, each switching to one step of
 * the layout-download flow.
 */
package com.prilania.cy.jdlf.module.viewer;

import com.prilania.cy.jdlf.data.ApiData;

import java.util.List;

public interface DownloadLayoutController {

    void routeToNoResult();

    void routeToDownloadLayout(List<ApiData.Layout> layouts);

    void routeToDownloadComplete();

    void routeToDrawByHand();

    void routeToRequestDrawCode();
}
