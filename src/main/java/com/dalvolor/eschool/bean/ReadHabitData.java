/*
 * Holds dark_read_count, lie_read_count and sit_read_count as strings, carried in EyeRecordBean's
 * read_habit field. Callers must parse them before doing arithmetic.
 */
package com.dalvolor.eschool.bean;

public class ReadHabitData {


    private String dark_read_count;
    private String lie_read_count;
    private String sit_read_count;

    public String getDark_read_count() {
        return dark_read_count;
    }

    public void setDark_read_count(String dark_read_count) {
        this.dark_read_count = dark_read_count;
    }

    public String getLie_read_count() {
        return lie_read_count;
    }

    public void setLie_read_count(String lie_read_count) {
        this.lie_read_count = lie_read_count;
    }

    public String getSit_read_count() {
        return sit_read_count;
    }

    public void setSit_read_count(String sit_read_count) {
        this.sit_read_count = sit_read_count;
    }
}
