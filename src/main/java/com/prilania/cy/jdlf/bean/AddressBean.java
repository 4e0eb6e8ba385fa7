/*
 * Read-only holder for the city lookup reply: a status code string plus a nested Data with the
 * city id and name.
 */
package com.prilania.cy.jdlf.bean;

/**
 * The user's located city. Code "10000" is success.
 */
public class AddressBean {
    private String code;
    private Data data;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private int city_id;
        private String city_name;

        public int getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }
    }
}
