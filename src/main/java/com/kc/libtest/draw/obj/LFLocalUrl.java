/*
 * Plain serializable holder for the URL strings of one plan's exported drawing, images and data.
 * Each private field has a matching getter and setter that store and return the string as given,
 * without checks, so any URL stays null until it is set.
 */
package com.kc.libtest.draw.obj;

import java.io.Serializable;

/**
 * Every field is a String, so default Java serialization covers the whole object with no custom
 * handling.
 */
public class LFLocalUrl implements Serializable {
    /**
     * 方案dxf图url
     */

    private String dxfUrl;

    /**
     * 预览图url
     */
    private String previewUrl;
    /**
     * Stored and returned unchanged like the documented URLs; no accessor here derives or
     * validates a value.
     */
    private String houseUrl;
    private String budgetUrl;
    /**
     * 统计数据
     */
    private String statisticalDataUrl;
    /**
     * 机位图
     */
    private String photoUrl;
    /**
     * 效果图
     */
    private String renderingsUrl;

    /**
     * 全景图
     */
    private String panoramaUrl;

    public String getDxfUrl() {
        return dxfUrl;
    }

    public void setDxfUrl(String dxfUrl) {
        this.dxfUrl = dxfUrl;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }


    public String getHouseUrl() {
        return houseUrl;
    }

    public void setHouseUrl(String houseUrl) {
        this.houseUrl = houseUrl;
    }

    public String getStatisticalDataUrl() {
        return statisticalDataUrl;
    }

    public void setStatisticalDataUrl(String statisticalDataUrl) {
        this.statisticalDataUrl = statisticalDataUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getRenderingsUrl() {
        return renderingsUrl;
    }

    public void setRenderingsUrl(String renderingsUrl) {
        this.renderingsUrl = renderingsUrl;
    }

    public String getPanoramaUrl() {
        return panoramaUrl;
    }

    public void setPanoramaUrl(String panoramaUrl) {
        this.panoramaUrl = panoramaUrl;
    }

    public String getBudgetUrl() {
        return budgetUrl;
    }

    public void setBudgetUrl(String budgetUrl) {
        this.budgetUrl = budgetUrl;
    }
}
