/*
 * Holds a user's session token, ids, avatar, real name, class, score and role code, with plain
 * getters and setters and no checks.
 */
package com.dalvolor.eschool.bean;

public class UserBean {

    private String token;
    /**
     * dodo_uid is a string and id an int; they are separate fields, and nothing here links them.
     */
    private String dodo_uid;
    private int id;
    private String user_avatar_64;
    private String user_realname;
    /**
     * class_list is a single UserClass object, which is Parcelable and so can be passed in a
     * Bundle or Intent.
     */
    private UserClass class_list;
    /**
     * score is a String here, while SignResultBean holds its scores as ints.
     */
    private String score;
    private int role_code;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDodo_uid() {
        return dodo_uid;
    }

    public void setDodo_uid(String dodo_uid) {
        this.dodo_uid = dodo_uid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_avatar_64() {
        return user_avatar_64;
    }

    public void setUser_avatar_64(String user_avatar_64) {
        this.user_avatar_64 = user_avatar_64;
    }

    public String getUser_realname() {
        return user_realname;
    }

    public void setUser_realname(String user_realname) {
        this.user_realname = user_realname;
    }

    public UserClass getClass_list() {
        return class_list;
    }

    public void setClass_list(UserClass class_list) {
        this.class_list = class_list;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getRole_code() {
        return role_code;
    }

    public void setRole_code(int role_code) {
        this.role_code = role_code;
    }


}
