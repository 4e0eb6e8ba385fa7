package com.kc.libtest.draw.af;

import java.util.List;

/**
 * The AIFWO_JSON extra read by Gson: a list of floors, each holding its AIFwoBean as JSON text.
 */
public class AFHouse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String data;

        public String getData() {
            return data;
        }
    }
}
