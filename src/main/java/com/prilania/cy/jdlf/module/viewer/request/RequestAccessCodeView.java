/*
 * View operations the presenter calls after a successful code request.
 */
package com.prilania.cy.jdlf.module.viewer.request;

import com.prilania.cy.jdlf.base.BaseView;

interface RequestAccessCodeView extends BaseView {
  void routeToDrawByHand();
  void showMessage(String message);
}
