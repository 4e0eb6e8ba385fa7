package com.prilania.cy.jdlf.module.mine;

/**
 * 我的模块路由接口
 */

public interface MineController {

    /**
     * 路由至我的图纸
     */
    void routeToMyLayouts();

    /**
     * 路由至修改手机号
     */
    void routeToChangeMobile();

    /**
     * 路由至意见反馈
     */
    void routeToFeedback();

    /**
     * 路由至用户服务协议
     */
    void routeToUserAgreement();

    /**
     * 路由至登录页
     */
    void routeToLogin();
}
