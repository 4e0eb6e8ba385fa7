package com.prilania.cy.jdlf.module.mine;

import com.prilania.cy.jdlf.base.BasePresenter;

import java.io.File;

/**
 * 我的模块Presenter
 */

public interface MinePresenter extends BasePresenter {

    /**
     * 刷新用户信息
     */
    void refreshUserInfo();

    /**
     * 刷新缓存大小
     *
     * @param cacheDir 缓存目录
     */
    void refreshCacheSize(File cacheDir);

    /**
     * 清理缓存
     *
     * @param cacheDir 缓存目录
     */
    void clearCache(File cacheDir);

    /**
     * 退出登录
     */
    void logout();
}
