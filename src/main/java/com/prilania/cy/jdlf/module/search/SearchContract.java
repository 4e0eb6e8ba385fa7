/*
 * Groups a request code and two keys for each selector screen (location, community, layout); the
 * keys name the id and the name passed for that screen.
 */
package com.prilania.cy.jdlf.module.search;

/**
 * 户型图搜索Contracts
 */

public interface SearchContract {

    interface Location {

        int REQUEST = 25;

        String LOC_ID = "locId";

        String LOC_NAME = "locName";
    }

    interface Community {

        int REQUEST = 23;

        String COMMUNITY_ID = "communityId";

        String COMMUNITY_NAME = "communityName";
    }

    interface Layout {

        int REQUEST = 24;

        String LAYOUT_ID = "layoutId";

        String LAYOUT_NAME = "layoutName";
    }
}
