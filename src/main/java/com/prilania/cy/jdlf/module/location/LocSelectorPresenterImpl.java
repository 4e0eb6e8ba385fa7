/*
 * Fetches provinces or cities through the interactor and turns each received location into a list
 * item on the view.
 */
package com.prilania.cy.jdlf.module.location;

import com.prilania.cy.jdlf.data.Interactor;
import com.prilania.cy.jdlf.widget.item.LocItem;

class LocSelectorPresenterImpl implements LocSelectorPresenter, Interactor.LocListener {

	private Interactor mInteractor;
	private LocSelectorView mView;

	LocSelectorPresenterImpl(Interactor interactor, LocSelectorView view) {
		mInteractor = interactor;
		mView = view;
	}

	@Override
	public void onLocReceive(String pinyinInitial, String pinyin, int id, String name, String provinceName) {
		// Keeps only the id and name; pinyin and province name are dropped.
		mView.addLocItem(new LocItem(id, name));
	}

	@Override
	public void getLocList(int parent) {
		// Any value but -1 is a province id, sent as a string.
		if (-1 == parent) {
			mInteractor.getProvinceList(this);
		} else {
			mInteractor.getCityList(String.valueOf(parent), this);
		}
	}

}
