/*
 * Data for one eye-habit question: an int image, question text, reference answer, and up to two
 * options, each with a day count. Two derived getters build display text. getOptionContentHtml
 * gives one plain line per option, and getTitleHtml formats the question with the reference answer
 * in colour.
 */
package com.dalvolor.eschool.bean;

import android.text.Html;
import android.text.Spanned;

public class EyeHabitData {
    private int image;
    private String refer_answer;
    private String content;
    private String option_1_content;
    private int option_1_day;
    private String option_2_content;
    private int option_2_day;

    private String optionContentHtml;
    private String titleHtml;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRefer_answer() {
        return refer_answer;
    }

    public void setRefer_answer(String refer_answer) {
        this.refer_answer = refer_answer;
    }

    public String getOption_1_content() {
        return option_1_content;
    }

    public void setOption_1_content(String option_1_content) {
        this.option_1_content = option_1_content;
    }

    public int getOption_1_day() {
        return option_1_day;
    }

    public void setOption_1_day(int option_1_day) {
        this.option_1_day = option_1_day;
    }

    public String getOption_2_content() {
        return option_2_content;
    }

    public void setOption_2_content(String option_2_content) {
        this.option_2_content = option_2_content;
    }

    public int getOption_2_day() {
        return option_2_day;
    }

    public void setOption_2_day(int option_2_day) {
        this.option_2_day = option_2_day;
    }

    /**
     * Example: option 1 "A" with 3 days and option 2 "B" with 5 gives "A：3 天\nB：5 天". A null or
     * empty option_2_content leaves only the first line.
     */
    public String getOptionContentHtml() {
        String option_con = option_1_content + "：" + option_1_day + " 天";
        if (option_2_content!=null&&option_2_content.length()>0) {
            option_con += "\n" + option_2_content + "：" + option_2_day + " 天";
        }
        return option_con;
    }

    public Spanned getTitleHtml() {
        // refer_answer must not be null. Its < and > are escaped so it shows as text inside the
        // font tag, while content is passed to Html.fromHtml unescaped.
        return Html.fromHtml(content+"：&nbsp;<font color=\"#f7b614\">" + refer_answer.replace("<", "&lt;").replace(">", "&gt;") + "</font>");
    }
}
