/*
 * Marker view contract for the download-complete screen, adding nothing to BaseView.
 */
package com.prilania.cy.jdlf.module.viewer.complete;

import com.prilania.cy.jdlf.base.BaseView;

interface DownloadCompleteView extends BaseView {
}
