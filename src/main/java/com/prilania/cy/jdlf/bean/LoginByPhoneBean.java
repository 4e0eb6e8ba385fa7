package com.prilania.cy.jdlf.bean;

import com.prilania.cy.jdlf.data.ApiData;

/**
 * login_by_phone's envelope as BridgeActivity reads it, with the code as text ("0" is success).
 */
public class LoginByPhoneBean {
    private String code;
    private ApiData.Login.Response data;

    public String getCode() {
        return code;
    }

    public ApiData.Login.Response getData() {
        return data;
    }
}
