/*
 * Screen that shows the user's stored phone number and requests an access code for it. onCreate
 * builds the presenter, and initData fills the binding's title, phone and handler. onRequestClick
 * sends the phone the binding holds. On success the presenter has this fragment show a toast and
 * ask the host activity, as a DownloadLayoutController, to route to manual entry.
 */
package com.prilania.cy.jdlf.module.viewer.request;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilania.cy.jdlf.base.BaseFragment;
import com.prilania.cy.jdlf.data.Interactor;
import com.prilania.cy.jdlf.databinding.FragmentRequestDrawCodeBinding;
import com.prilania.cy.jdlf.module.viewer.DownloadLayoutController;

public class RequestAccessCodeViewFragment
  extends BaseFragment<FragmentRequestDrawCodeBinding>
  implements
  RequestAccessCodeView {

  /**
   * Created in onCreate; initData and onRequestClick both call it, so it must exist before either
   * runs.
   */
  private RequestAccessCodePresenter mPresenter;

  public static RequestAccessCodeViewFragment newInstance() {
    return new RequestAccessCodeViewFragment();
  }

  @Override
  public void setViewTitle(String title) {
    // Reads the ObservableField that initData stores, so calling this before initData throws
    // NullPointerException.
    getBinding().getTitle().set(title);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mPresenter = new RequestAccessCodePresenterImpl(this, Interactor.Factory.create());
  }

  @Nullable
  @Override
  public FragmentRequestDrawCodeBinding createView(LayoutInflater inflater,
                                                   @Nullable ViewGroup container,
                                                   @Nullable Bundle savedInstanceState) {
    return FragmentRequestDrawCodeBinding.inflate(inflater, container, false);
  }

  @Override
  public void viewCreated(@NonNull FragmentRequestDrawCodeBinding binding,
                          @Nullable Bundle savedInstanceState) {

    // Set Toolbar Nav Icon
    Toolbar toolbar = (Toolbar) binding.toolbar.getRoot();
    setSupportActionBar(toolbar);
    displayUpIndicator();
  }

  @Override
  protected boolean validateData(@NonNull FragmentRequestDrawCodeBinding binding,
                                 @Nullable Bundle savedInstanceState) {
    // True only after initData has set this fragment as the binding's handler.
    return binding.getHandler() != null;
  }

  @Override
  protected void initData(@NonNull FragmentRequestDrawCodeBinding binding,
                          @Nullable Bundle savedInstanceState) {
    // Must come before setViewTitle below, which writes into this field.
    binding.setTitle(new ObservableField<String>());
    binding.setPhone(mPresenter.getUserMobile());
    binding.setHandler(this);

    setViewTitle(getFragmentTitle());
  }

  /**
   * Sends whatever phone the binding holds at click time, which starts as the value initData read
   * from preferences.
   */
  public void onRequestClick() {
    mPresenter.requestDrawAccessCode(getBinding().getPhone());
  }

  @Override
  public void routeToDrawByHand() {
    getController().routeToDrawByHand();
  }

  @Override
  public void showMessage(String message) {
    toast(message);
  }

  private DownloadLayoutController getController() {
    // Casts the host activity, so hosting this fragment in an activity that is not a
    // DownloadLayoutController throws ClassCastException when routing.
    return (DownloadLayoutController) getActivity();
  }

  @Override
  public String getFragmentTitle() {
    return "获取授权码";
  }
}
