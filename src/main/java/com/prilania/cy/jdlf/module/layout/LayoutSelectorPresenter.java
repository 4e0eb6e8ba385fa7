/*
 * Presenter contract: getLayouts requests the layout list that fills the view.
 */
package com.prilania.cy.jdlf.module.layout;

import com.prilania.cy.jdlf.base.BasePresenter;

public interface LayoutSelectorPresenter extends BasePresenter {

    void getLayouts();
}
