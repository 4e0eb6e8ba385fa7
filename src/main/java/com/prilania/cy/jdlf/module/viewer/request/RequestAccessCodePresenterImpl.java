/*
 * Connects the access-code view to the Interactor. It reads the user's phone from the preference
 * service using the view's context and hands each request to the interactor with itself as the
 * listener. On success it shows a fixed message first and then has the view route to manual entry.
 */
package com.prilania.cy.jdlf.module.viewer.request;

import com.prilania.cy.jdlf.data.DataManager;
import com.prilania.cy.jdlf.data.Interactor;

class RequestAccessCodePresenterImpl implements RequestAccessCodePresenter, Interactor.RequestDrawCodeListener {

  private final Interactor      mInteractor;
  private       RequestAccessCodeView mView;


  RequestAccessCodePresenterImpl(RequestAccessCodeView view, Interactor interactor) {
    mView = view;
    mInteractor = interactor;
  }

  @Override
  public String getUserMobile() {
    return DataManager.getInstance().getPreferenceService().getUserPhone(mView.getContext());
  }

  @Override
  public void requestDrawAccessCode(String mobile) {
    mInteractor.requestDrawCode(mobile, this);
  }

  @Override
  public void onRequestSuccess() {
    mView.showMessage("卡密已经以短信方式发送至您手机，请注意查收");
    mView.routeToDrawByHand();
  }
}
