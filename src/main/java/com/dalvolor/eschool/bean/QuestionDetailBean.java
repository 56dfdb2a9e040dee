/*
 * Holds one question with its time, text, an int is_answer flag and the list of AnswerBean
 * replies.
 */
package com.dalvolor.eschool.bean;

import java.util.ArrayList;

public class QuestionDetailBean {

    private String add_time;
    private String question_content;
    private int is_answer;

    /**
     * May be null when never set. Callers should check it before iterating, independently of
     * is_answer, since nothing here ties the flag to the list.
     */
    private ArrayList<AnswerBean> answer_list;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getQuestion_content() {
        return question_content;
    }

    public void setQuestion_content(String question_content) {
        this.question_content = question_content;
    }

    public int getIs_answer() {
        return is_answer;
    }

    public void setIs_answer(int is_answer) {
        this.is_answer = is_answer;
    }

    public ArrayList<AnswerBean> getAnswer_list() {
        return answer_list;
    }

    public void setAnswer_list(ArrayList<AnswerBean> answer_list) {
        this.answer_list = answer_list;
    }
}
