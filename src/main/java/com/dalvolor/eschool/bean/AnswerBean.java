/*
 * Holds one answer's text, as listed in QuestionDetailBean's answer_list.
 */
package com.dalvolor.eschool.bean;

public class AnswerBean{

    private String answer_content;
    public String getAnswer_content() {
        return answer_content;
    }

    public void setAnswer_content(String answer_content) {
        this.answer_content = answer_content;
    }
}
