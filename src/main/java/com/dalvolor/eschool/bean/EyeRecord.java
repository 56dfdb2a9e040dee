package com.dalvolor.eschool.bean;

import java.util.List;

/**
 * One day's eye-use record: its lines, with the chosen answers in [ ], and a suggestion.
 */
public class EyeRecord {

    private List<String> record;
    private String suggest;

    public List<String> getRecord() {
        return record;
    }

    public String getSuggest() {
        return suggest;
    }
}
