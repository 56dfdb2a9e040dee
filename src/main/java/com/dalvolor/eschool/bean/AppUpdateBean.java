/*
 * Wrapper whose only content is the AppInfoBean under data.
 */
package com.dalvolor.eschool.bean;

public class AppUpdateBean{

    AppInfoBean data;

    public AppInfoBean getData() {
        return data;
    }

    public void setData(AppInfoBean data) {
        this.data = data;
    }
}
