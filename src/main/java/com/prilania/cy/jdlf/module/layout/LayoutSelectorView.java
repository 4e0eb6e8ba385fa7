/*
 * View contract the presenter feeds with one SimpleTextItem per layout.
 */
package com.prilania.cy.jdlf.module.layout;

import com.prilania.cy.jdlf.base.BaseView;
import com.prilania.cy.jdlf.widget.item.SimpleTextItem;

public interface LayoutSelectorView extends BaseView {

    void addLayoutItem(SimpleTextItem item);
}
