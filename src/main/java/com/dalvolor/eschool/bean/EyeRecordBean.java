/*
 * Groups one eye-record response: eye_habit as a list of lists of EyeHabitData, read-habit counts
 * in ReadHabitData, and summary counts in EyeUserCountData.
 */
package com.dalvolor.eschool.bean;

import java.util.ArrayList;

public class EyeRecordBean{
    /**
     * The inner lists are kept exactly as given; nothing here flattens, sizes or checks them.
     */
    private ArrayList<ArrayList<EyeHabitData>>eye_habit;
    private ReadHabitData read_habit;
    private EyeUserCountData user_count;

    public ArrayList<ArrayList<EyeHabitData>> getEye_habit() {
        return eye_habit;
    }

    public void setEye_habit(ArrayList<ArrayList<EyeHabitData>> eye_habit) {
        this.eye_habit = eye_habit;
    }

    public ReadHabitData getRead_habit() {
        return read_habit;
    }

    public void setRead_habit(ReadHabitData read_habit) {
        this.read_habit = read_habit;
    }

    public EyeUserCountData getUser_count() {
        return user_count;
    }

    public void setUser_count(EyeUserCountData user_count) {
        this.user_count = user_count;
    }
}
