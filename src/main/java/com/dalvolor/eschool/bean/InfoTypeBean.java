package com.dalvolor.eschool.bean;

/**
 * One news type (a tab of the home page).
 */
public class InfoTypeBean {

    private String id;
    private String classify_name;

    public InfoTypeBean(String classify_name, String id) {
        this.classify_name = classify_name;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getClassify_name() {
        return classify_name;
    }
}
