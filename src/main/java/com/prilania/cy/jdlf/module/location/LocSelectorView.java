/*
 * View contract for a location list, plus a factory that makes either the province screen (parent
 * -1) or one province's city screen as a fragment.
 */
package com.prilania.cy.jdlf.module.location;

import com.prilania.cy.jdlf.base.BaseView;
import com.prilania.cy.jdlf.widget.item.LocItem;

public interface LocSelectorView extends BaseView {

	void addLocItem(LocItem item);

	class Factory {

		static LocSelectorView createProvince() {
			return create(-1);
		}

		static LocSelectorView createCity(int province) {
			return create(province);
		}

		private static LocSelectorView create(int parent) {
			return LocSelectorViewFragment.newInstance(parent);
		}

	}

}
