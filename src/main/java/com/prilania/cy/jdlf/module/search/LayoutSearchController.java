/*
 * Host-activity navigation for the layout search screen: the location, community and layout
 * selectors, and the viewer.
 */
package com.prilania.cy.jdlf.module.search;

public interface LayoutSearchController {

    /**
     * 选择小区事件回调
     * @param cityId cityId
     */
    void routeToCommunitySelector(int cityId);

    /**
     * 选择户型图事件回调
     */
    void routeToLayoutSelector();

    /**
     * 选择地区事件回调
     */
    void routeToLocSelector();

    /**
     * Receives every chosen name and id, plus the parsed area.
     */
    void routeToLayoutViewer(
            String cityName, int cityId, String communityName, int communityId, String layoutName, int layoutId,
            float area);
}
