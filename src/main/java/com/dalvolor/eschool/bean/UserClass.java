/*
 * Holds one class's location and school details: ids and names for province, city and county, plus
 * school and class fields. It implements Parcelable so it can be passed between Android
 * components. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * and CREATOR is what the framework uses to rebuild instances.
 */
package com.dalvolor.eschool.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserClass implements Parcelable{

    /**
     * All fields are strings, including ids, grade code and year, so comparisons are by text
     * rather than by number.
     */
    private String class_id;
    private String province_id;
    private String city_id;
    private String county_id;
    private String school_id;
    private String class_nickname;
    private String class_grade;
    private String class_grade_code;
    private String class_type;
    private String class_year;
    private String school_name;
    private String class_name;
    private String city_name;
    private String county_name;
    private String province_name;

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getClass_grade() {
        return class_grade;
    }

    public void setClass_grade(String class_grade) {
        this.class_grade = class_grade;
    }

    public String getClass_grade_code() {
        return class_grade_code;
    }

    public void setClass_grade_code(String class_grade_code) {
        this.class_grade_code = class_grade_code;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getClass_nickname() {
        return class_nickname;
    }

    public void setClass_nickname(String class_nickname) {
        this.class_nickname = class_nickname;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getClass_year() {
        return class_year;
    }

    public void setClass_year(String class_year) {
        this.class_year = class_year;
    }

    public String getCounty_id() {
        return county_id;
    }

    public void setCounty_id(String county_id) {
        this.county_id = county_id;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled data contains no file descriptors, which holds since only strings
        // are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in alphabetical order, not declaration order, and the Parcel
        // constructor reads them back in exactly this order. A new field must be added at the same
        // position in both places, otherwise values land in the wrong fields. Null strings are
        // written as null and read back as null.
        dest.writeString(city_id);
        dest.writeString(city_name);
        dest.writeString(class_grade);
        dest.writeString(class_grade_code);
        dest.writeString(class_id);
        dest.writeString(class_name);
        dest.writeString(class_nickname);
        dest.writeString(class_type);
        dest.writeString(class_year);
        dest.writeString(county_id);
        dest.writeString(county_name);
        dest.writeString(province_id);
        dest.writeString(province_name);
        dest.writeString(school_id);
        dest.writeString(school_name);
    }

    /**
     * The no-argument constructor leaves every field null until setters fill it in.
     */
    public UserClass() {
    }

    protected UserClass(Parcel in) {
        // Each readString must mirror a writeString in writeToParcel by position. For example, the
        // first string read becomes city_id because city_id was written first.
        this.city_id = in.readString();
        this.city_name = in.readString();
        this.class_grade = in.readString();
        this.class_grade_code = in.readString();
        this.class_id = in.readString();
        this.class_name = in.readString();
        this.class_nickname = in.readString();
        this.class_type = in.readString();
        this.class_year = in.readString();
        this.county_id = in.readString();
        this.county_name = in.readString();
        this.province_id = in.readString();
        this.province_name = in.readString();
        this.school_id = in.readString();
        this.school_name = in.readString();
    }

    /**
     * Parcelable implementations must expose a public static CREATOR. createFromParcel delegates
     * to the protected constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<UserClass> CREATOR = new Parcelable.Creator<UserClass>() {
        public UserClass createFromParcel(Parcel source) {
            return new UserClass(source);
        }

        public UserClass[] newArray(int size) {
            return new UserClass[size];
        }
    };
}
