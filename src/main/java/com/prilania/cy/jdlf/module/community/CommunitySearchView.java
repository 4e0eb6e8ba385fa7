/*
 * Operations the presenter drives on the search screen: progress display, the list of matches, and
 * handing back a chosen community.
 */
package com.prilania.cy.jdlf.module.community;

import com.prilania.cy.jdlf.base.BaseView;
import com.prilania.cy.jdlf.widget.item.SearchCommunityItem;

public interface CommunitySearchView extends BaseView {
    void showProgress();
    void hideProgress();
    void clearSimilarItems();
    void addSimilarItem(SearchCommunityItem item);
    void saveCommunity(int communityId, String communityName);
}
