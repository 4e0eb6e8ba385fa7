/*
 * Fragment-facing requests: load the layout list or download one file by url.
 */
package com.prilania.cy.jdlf.module.list;

import com.prilania.cy.jdlf.base.BasePresenter;

interface LayoutListPresenter extends BasePresenter {

	void getLayoutList();

	void downloadLayout(String url);

}
