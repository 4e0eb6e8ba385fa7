/*
 * LitePal table row holding a cached copy of the category list JSON: the URL it came from, the raw
 * JSON text and the save time in epoch milliseconds from System.currentTimeMillis.
 * ModelClassCallBack matches rows on model_class_url when saving.
 */
package com.kc.libtest.unity3d.shop;

import org.litepal.crud.DataSupport;

public class ModelClassDBCache extends DataSupport {
    private String model_class_url;
    private String model_class_json;
    private long model_class_cachetime;

    public String getModel_class_url() {
        return model_class_url;
    }

    public void setModel_class_url(String model_class_url) {
        this.model_class_url = model_class_url;
    }

    public String getModel_class_json() {
        return model_class_json;
    }

    public void setModel_class_json(String model_class_json) {
        this.model_class_json = model_class_json;
    }

    public long getModel_class_cachetime() {
        return model_class_cachetime;
    }

    public void setModel_class_cachetime(long model_class_cachetime) {
        this.model_class_cachetime = model_class_cachetime;
    }
}
