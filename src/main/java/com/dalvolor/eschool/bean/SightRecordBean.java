package com.dalvolor.eschool.bean;

/**
 * One uploaded eyesight record; add_time is in seconds until the item formats it.
 */
public class SightRecordBean {

    private String left_eyesight;
    private String right_eyesight;
    private String add_time;

    public String getLeft_eyesight() {
        return left_eyesight;
    }

    public String getRight_eyesight() {
        return right_eyesight;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
