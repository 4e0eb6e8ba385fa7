package com.prilania.cy.jdlf.module.search;

import com.prilania.cy.jdlf.base.BaseView;

/**
 * 户型图搜索视图接口
 */

public interface LayoutSearchView extends BaseView {

    /**
     * 设置城市值
     * @param cityId 城市ID
     * @param cityName 城市名称
     */
    void setCity(int cityId, String cityName);

    /**
     * 设置小区值
     * @param communityId 小区ID
     * @param communityName 小区名称
     */
    void setCommunity(int communityId, String communityName);

    /**
     * 设置户型图值
     * @param layoutId 户型ID
     * @param layoutName 户型名称
     */
    void setLayout(int layoutId, String layoutName);

    /**
     * 设置房屋面积
     * @param area 房屋面积
     */
    void setArea(float area);
}
