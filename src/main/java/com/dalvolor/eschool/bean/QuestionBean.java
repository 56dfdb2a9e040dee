package com.dalvolor.eschool.bean;

/**
 * One of the user's questions in the feedback list; add_time is in seconds until the item formats it.
 */
public class QuestionBean {

    private String id;
    private String add_time;
    private int is_answer;

    public String getId() {
        return id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public int getIs_answer() {
        return is_answer;
    }
}
