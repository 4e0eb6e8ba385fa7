package com.prilania.cy.jdlf.module.mine;

import com.prilania.cy.jdlf.base.BaseView;

/**
 * 我的模块视图接口
 */

public interface MineView extends BaseView {

    /**
     * 更新用户信息
     *
     * @param userName 用户名称
     * @param userAvatarUrl 用户头像URL
     */
    void updateUserInfo(String userName, String userAvatarUrl);

    /**
     * 更新缓存大小
     *
     * @param cacheSize 用户缓存大小
     */
    void updateCacheSize(float cacheSize);

    /**
     * 路由至登录页
     */
    void routeToLogin();
}
