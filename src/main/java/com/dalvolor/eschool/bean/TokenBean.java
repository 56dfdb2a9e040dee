package com.dalvolor.eschool.bean;

/**
 * A fresh token for the user.
 */
public class TokenBean {

    private String token;

    public String getToken() {
        return token;
    }
}
