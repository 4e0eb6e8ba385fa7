/*
 * Lets the presenter append one layout item to the shown list.
 */
package com.prilania.cy.jdlf.module.list;

import com.prilania.cy.jdlf.base.BaseView;
import com.prilania.cy.jdlf.widget.item.LayoutListItem;

interface LayoutListView extends BaseView {

	void addListItem(LayoutListItem item);

}
