/*
 * Navigation callbacks the list fragment invokes on its host activity.
 */
package com.prilania.cy.jdlf.module.list;

interface LayoutListController {

	void routeToDownload();

	void routeToKcDraw(String layoutUUID);

}
