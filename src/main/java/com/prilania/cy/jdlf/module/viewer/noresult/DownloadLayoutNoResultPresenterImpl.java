/*
 * Checks the user's Kc draw card through the Interactor. On success it sends the view to hand
 * drawing; on failure it shows the message and routes to getting a card.
 */
package com.prilania.cy.jdlf.module.viewer.noresult;

import com.prilania.cy.jdlf.data.Interactor;

class DownloadLayoutNoResultPresenterImpl implements DownloadLayoutNoResultPresenter, Interactor.KcCardCheckListener {

    private final DownloadLayoutNoResultView mView;
    private final Interactor mInteractor;

    DownloadLayoutNoResultPresenterImpl(
            DownloadLayoutNoResultView view, Interactor interactor) {
        mView = view;
        mInteractor = interactor;
    }

    @Override
    public void checkKcDrawCard(String userId, String userToken) {
        mInteractor.checkKcCard(userId, userToken, this);
    }

    @Override
    public void onSuccess(String userId, String userToken) {
        mView.routeToDrawByHand();
    }

    @Override
    public void onFail(String message) {
        mView.toast(message);
        mView.routeToGetKcCard();
    }
}
