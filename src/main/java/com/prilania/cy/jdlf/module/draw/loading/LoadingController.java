/*
 * Host contract: hands out the presenter and view, and navigates to the layout list.
 */
package com.prilania.cy.jdlf.module.draw.loading;

public interface LoadingController {
    LoadingPresenter getPresenter();

    LoadingView getView();

    void routeToViewMyLayouts();
}
