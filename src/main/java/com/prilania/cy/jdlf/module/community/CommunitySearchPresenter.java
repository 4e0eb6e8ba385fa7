/*
 * Actions the search view sends to its presenter: run a keyword search, or confirm a community by
 * id and name.
 */
package com.prilania.cy.jdlf.module.community;

import android.support.annotation.NonNull;

import com.prilania.cy.jdlf.base.BasePresenter;

public interface CommunitySearchPresenter extends BasePresenter {
    void searchCommunityFromKeyword(@NonNull String keyword);
    void onSaveCommunityName(int communityId, String communityName);
}
