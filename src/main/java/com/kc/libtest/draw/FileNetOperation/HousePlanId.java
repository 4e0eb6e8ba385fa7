package com.kc.libtest.draw.FileNetOperation;

/** The server's answer to a plan id query for an uploaded house. */
public class HousePlanId {
    private String planId;
    private HousePlanIdDataBean dataBean;

    public String getPlanId() {
        return planId;
    }

    public HousePlanIdDataBean getDataBean() {
        return dataBean;
    }

    public static class HousePlanIdDataBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
