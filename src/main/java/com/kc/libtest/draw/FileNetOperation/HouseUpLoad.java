package com.kc.libtest.draw.FileNetOperation;

/** The server's answer to a house zip upload. */
public class HouseUpLoad {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
