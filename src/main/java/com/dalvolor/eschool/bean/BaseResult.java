package com.dalvolor.eschool.bean;

/**
 * Just the status of any server answer; TokenInterceptor reads errcode to spot an expired token (403).
 */
public class BaseResult {

    private int errcode;

    public int getErrcode() {
        return errcode;
    }
}
