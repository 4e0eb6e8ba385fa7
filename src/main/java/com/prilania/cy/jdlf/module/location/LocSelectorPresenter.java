/*
 * Loads locations under a parent id, -1 meaning the province level.
 */
package com.prilania.cy.jdlf.module.location;

public interface LocSelectorPresenter {

	void getLocList(int parent);

}
