package com.prilania.cy.jdlf.http;

public class Api {
    /**
     * The partner app's phone lookup; the system property jdlf.fangyou.url points it elsewhere.
     */
    public static final String FANG_YOU_URI =
            System.getProperty("jdlf.fangyou.url", "http://api.service.example/fangyou/phone/");
}
