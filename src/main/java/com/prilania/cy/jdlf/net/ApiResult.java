package com.prilania.cy.jdlf.net;

/**
 * The API's response envelope. ApiResultParser counts codes 0 and 10000 as success.
 */
public class ApiResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
