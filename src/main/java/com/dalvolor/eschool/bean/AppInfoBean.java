package com.dalvolor.eschool.bean;

/**
 * The version server's app info; the version code comes as text.
 */
public class AppInfoBean {

    private String app_version_code;
    private String app_url;
    private String app_desc;

    public String getApp_version_code() {
        return app_version_code;
    }

    public String getApp_url() {
        return app_url;
    }

    public String getApp_desc() {
        return app_desc;
    }
}
