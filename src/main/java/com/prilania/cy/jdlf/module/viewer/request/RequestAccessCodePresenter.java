/*
 * Contract for reading the stored mobile number and requesting an access code for it.
 */
package com.prilania.cy.jdlf.module.viewer.request;

import com.prilania.cy.jdlf.base.BasePresenter;

interface RequestAccessCodePresenter extends BasePresenter {
  String getUserMobile();

  void requestDrawAccessCode(String mobile);
}
