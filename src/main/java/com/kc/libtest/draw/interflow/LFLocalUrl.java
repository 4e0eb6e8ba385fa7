/*
 * Holds three independent strings named dxf, house and preview locations, each set and read with
 * no format check, and all null until set.
 */
package com.kc.libtest.draw.interflow;

public class LFLocalUrl {
    private String dxfUrl;
    private String houseUrl;
    private String previewUrl;

    public LFLocalUrl() {
    }

    public String getDxfUrl() {
        return this.dxfUrl;
    }

    public void setDxfUrl(String dxfUrl) {
        this.dxfUrl = dxfUrl;
    }

    public String getHouseUrl() {
        return this.houseUrl;
    }

    public void setHouseUrl(String houseUrl) {
        this.houseUrl = houseUrl;
    }

    public String getPreviewUrl() {
        return this.previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }
}
