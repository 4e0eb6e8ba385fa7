/*
 * Marker interface with no members.
 */
package com.prilania.cy.jdlf.base;

public interface BasePresenter {
}
