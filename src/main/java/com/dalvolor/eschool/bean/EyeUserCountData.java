/*
 * Holds four summary values from an eye-record response, all as strings, with no logic beyond
 * getters and setters. Any caller doing arithmetic must parse them and handle null or non-numeric
 * text itself.
 */
package com.dalvolor.eschool.bean;

public class EyeUserCountData {

    private String science_eye_count;
    private String total;
    private String eye_exercises_average;
    private String tz_seat;

    public String getScience_eye_count() {
        return science_eye_count;
    }

    public void setScience_eye_count(String science_eye_count) {
        this.science_eye_count = science_eye_count;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getEye_exercises_average() {
        return eye_exercises_average;
    }

    public void setEye_exercises_average(String eye_exercises_average) {
        this.eye_exercises_average = eye_exercises_average;
    }

    public String getTz_seat() {
        return tz_seat;
    }

    public void setTz_seat(String tz_seat) {
        this.tz_seat = tz_seat;
    }
}
