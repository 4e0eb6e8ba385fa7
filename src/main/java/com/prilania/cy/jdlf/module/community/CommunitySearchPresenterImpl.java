/*
 * Connects the search view to the Interactor. A keyword search shows progress, clears the old
 * results and asks the interactor to search within the city. Each result then arrives through
 * onEachSearchResult and becomes a list item, and onResultsGet hides the progress. Saving a
 * community is passed straight back to the view.
 */
package com.prilania.cy.jdlf.module.community;

import android.support.annotation.NonNull;

import com.prilania.cy.jdlf.data.Interactor;
import com.prilania.cy.jdlf.widget.item.SearchCommunityItem;

public class CommunitySearchPresenterImpl implements CommunitySearchPresenter,
        Interactor.SearchCommunityListener {
    private CommunitySearchView mView;
    private Interactor mInteractor;
    /**
     * Set from the constructor, where -1 is the value the fragment passes when no city id was
     * supplied.
     */
    private int mCityId = -1;

    CommunitySearchPresenterImpl(CommunitySearchView view, Interactor interactor, int cityId) {
        mView = view;
        mCityId = cityId;
        mInteractor = interactor;
    }

    @Override
    public void onSaveCommunityName(int communityId, String communityName) {
        mView.saveCommunity(communityId, communityName);
    }

    @Override
    public void searchCommunityFromKeyword(@NonNull String keyword) {
        mView.showProgress();
        // Clearing before the new request keeps results for the previous keyword out of the new
        // list.
        mView.clearSimilarItems();
        mInteractor.searchCommunity(mCityId, keyword, this);
    }

    @Override
    public void onResultsGet() {
        mView.hideProgress();
    }

    @Override
    public void onEachSearchResult(String cityName, int communityId, int huxingCount,
                                   String communityName) {
        mView.addSimilarItem(new SearchCommunityItem(communityId, communityName, cityName));
    }

}
