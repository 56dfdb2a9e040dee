/*
 * Describes one information item: title, content, time, view count, link, attachments and a stick
 * flag. The three image getters take their URLs from the first three entries of attach_arr. They
 * store each URL into its image field, so a later call still returns the last value found.
 */
package com.dalvolor.eschool.bean;

import java.util.ArrayList;

public class InfoBean{

    private String add_time;
    /**
     * attach_count is stored separately and is not compared with attach_arr's size by any method
     * here.
     */
    private int attach_count;
    private ArrayList<String> attach_arr;
    private String id;
    private String info_content;
    private String info_title;
    private String info_view_count;
    private String url;
    private String img_url;
    private String img_url_1;
    private String img_url_2;
    /**
     * Defaults to 0 when the value is never set.
     */
    private int is_stick=0;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public int getAttach_count() {
        return attach_count;
    }

    public void setAttach_count(int attach_count) {
        this.attach_count = attach_count;
    }

    public ArrayList<String> getAttach_arr() {
        return attach_arr;
    }

    public void setAttach_arr(ArrayList<String> attach_arr) {
        this.attach_arr = attach_arr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInfo_content() {
        return info_content;
    }

    public void setInfo_content(String info_content) {
        this.info_content = info_content;
    }

    public String getInfo_title() {
        return info_title;
    }

    public void setInfo_title(String info_title) {
        this.info_title = info_title;
    }

    public String getInfo_view_count() {
        return info_view_count;
    }

    public void setInfo_view_count(String info_view_count) {
        this.info_view_count = info_view_count;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Example: attach_arr ["a", "b"] makes getImg_url return "a" and getImg_url_1 return "b",
     * while getImg_url_2 keeps its existing value. No setters exist for the three image fields;
     * these getters are the only methods here that write them.
     */
    public String getImg_url() {
        if (attach_arr!=null&&attach_arr.size()>0) {
            img_url = attach_arr.get(0);
        }
        return img_url;
    }

    /**
     * Overwrites img_url_1 with the second attachment when there is one. Otherwise it returns
     * whatever img_url_1 already holds.
     */
    public String getImg_url_1() {
        if (attach_arr!=null&&attach_arr.size()>1) {
            img_url_1 = attach_arr.get(1);
        }
        return img_url_1;
    }

    /**
     * Overwrites img_url_2 with the third attachment when there is one. Otherwise it returns
     * whatever img_url_2 already holds.
     */
    public String getImg_url_2() {
        if (attach_arr!=null&&attach_arr.size()>2) {
            img_url_2 = attach_arr.get(2);
        }
        return img_url_2;
    }

    public int getIs_stick() {
        return is_stick;
    }

    public void setIs_stick(int is_stick) {
        this.is_stick = is_stick;
    }

}
