/*
 * Tells the host which location was tapped and from which level.
 */
package com.prilania.cy.jdlf.module.location;

interface LocSelectorController {

	void routeToNext(int preLocId, int locId, String locName);

}
