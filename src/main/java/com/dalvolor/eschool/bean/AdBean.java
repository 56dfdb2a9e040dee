package com.dalvolor.eschool.bean;

/**
 * One banner ad: type 1 opens redirect_url (or attach_url) as a web page, type 2 plays a video.
 */
public class AdBean {

    private int type;
    private String title;
    private String cover_url;
    private String redirect_url;
    private String attach_url;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public String getAttach_url() {
        return attach_url;
    }
}
