package com.prilania.cy.jdlf.module.search;

/**
 * 户型图搜索Presenter
 */

interface LayoutSearchPresenter {
}
