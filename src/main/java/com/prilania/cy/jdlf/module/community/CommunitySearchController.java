/*
 * Callback the search fragment uses to hand a chosen community to its host activity.
 */
package com.prilania.cy.jdlf.module.community;

interface CommunitySearchController {
    void saveCommunity(int communityId, String communityName);
}
