/*
 * LitePal table row caching the model list JSON together with its source URL and the save time in
 * epoch milliseconds. ModelCallBack matches rows on model_url when writing.
 */
package com.kc.libtest.unity3d.shop;

import org.litepal.crud.DataSupport;

public class ModelDBCache extends DataSupport {
    private String model_url;
    private String model_json;
    private long model_cachetime;

    public void setModel_url(String model_url) {
        this.model_url = model_url;
    }

    public void setModel_json(String model_json) {
        this.model_json = model_json;
    }

    public void setModel_cachetime(long model_cachetime) {
        this.model_cachetime = model_cachetime;
    }


    public String getModel_url() {
        return model_url;
    }

    public String getModel_json() {
        return model_json;
    }

    public long getModel_cachetime() {
        return model_cachetime;
    }


}
