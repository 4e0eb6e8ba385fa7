/*
 * Callback the picker fragment casts its host activity to, to return a choice.
 */
package com.prilania.cy.jdlf.module.layout;

interface LayoutSelectorController {

    void saveLayout(int id, String name);
}
