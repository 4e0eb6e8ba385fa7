/*
 * Connects the Interactor to the view: getLayouts passes this object as the LayoutConfigListener
 * to getLayoutConfig, and each onEachLayout callback turns one id and name pair into a
 * SimpleTextItem appended to the view.
 */
package com.prilania.cy.jdlf.module.layout;

import com.prilania.cy.jdlf.data.Interactor;
import com.prilania.cy.jdlf.widget.item.SimpleTextItem;

/**
 * @description {@link LayoutSelectorPresenter} 的具体实现
 */
class LayoutSelectorPresenterImpl implements LayoutSelectorPresenter,
        Interactor.LayoutConfigListener {

    private Interactor mInteractor;
    private LayoutSelectorView mView;

    LayoutSelectorPresenterImpl(LayoutSelectorView view, Interactor interactor) {
        mInteractor = interactor;
        mView = view;
    }

    @Override
    public void getLayouts() {
        mInteractor.getLayoutConfig(this);
    }

    @Override
    public void onEachLayout(int id, String name) {
        // The id is stored as text, e.g. 3 becomes "3"; the fragment parses it back to an int when
        // the item is clicked.
        mView.addLayoutItem(new SimpleTextItem(String.valueOf(id), name));
    }
}
