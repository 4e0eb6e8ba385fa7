/*
 * Calls the presenter makes back on the download fragment: adding a preview item and asking for
 * one of three navigation steps.
 */
package com.prilania.cy.jdlf.module.viewer;

import com.prilania.cy.jdlf.base.BaseView;
import com.prilania.cy.jdlf.widget.item.LayoutPreviewItem;

interface DownloadLayoutView extends BaseView {
    void addLayoutItem(LayoutPreviewItem item);

    void routeToDownloadComplete();

    void routeToDrawByHand();

    void routeToRequestDrawCode();
}
