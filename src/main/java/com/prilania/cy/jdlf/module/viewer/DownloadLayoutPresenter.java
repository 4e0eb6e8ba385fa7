/*
 * Actions the layout-download fragment hands to its presenter: filling previews from parcelled
 * layouts, downloading chosen URLs and checking the draw card.
 */
package com.prilania.cy.jdlf.module.viewer;

import android.os.Parcelable;

import com.prilania.cy.jdlf.base.BasePresenter;

import java.util.List;

/*package*/ interface DownloadLayoutPresenter extends BasePresenter {

    void initLayoutPreviews(Parcelable[] layoutPreviews);

    void downloadLayouts(List<String> urlList);

    void checkKcDrawCard(String phone, String token);
}
