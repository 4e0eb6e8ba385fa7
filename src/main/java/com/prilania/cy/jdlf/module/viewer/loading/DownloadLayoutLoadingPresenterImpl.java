/*
 * Runs layout searches for the loading view through the Interactor. It routes the view to the
 * no-result or download screen depending on which listener callback fires.
 */
package com.prilania.cy.jdlf.module.viewer.loading;

import com.prilania.cy.jdlf.data.ApiData;
import com.prilania.cy.jdlf.data.Interactor;

import java.util.List;

class DownloadLayoutLoadingPresenterImpl implements DownloadLayoutLoadingPresenter,
        Interactor.SearchLayoutListener {

    private final DownloadLayoutLoadingView mView;
    private final Interactor mInteractor;

    /**
     * Page size passed with each search request.
     */
    private static final int STEP = 10;

    private int mCurrentIndex = 0;

    DownloadLayoutLoadingPresenterImpl(
            DownloadLayoutLoadingView view, Interactor interactor) {
        mView = view;
        mInteractor = interactor;
    }

    @Override
    public void searchLayouts(int cityId, int communityId, String communityQuery, int layoutId, float area) {
        mInteractor.searchLayout(mCurrentIndex, STEP, cityId, layoutId, communityId, communityQuery, area, this);
        // Advances the offset after each request, so successive calls on one presenter ask for
        // offsets 0, 10, 20 and so on.
        mCurrentIndex += STEP;
    }

    @Override
    public void onNoResult() {
        mView.routeToNoResult();
    }

    @Override
    public void onResult(List<ApiData.Layout> results) {
        mView.routeToDownload(results);
    }
}
