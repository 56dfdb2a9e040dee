/*
 * Holds three int scores from a sign result: score, add_score and total_score. Nothing here checks
 * that total_score equals score plus add_score; each is stored as received.
 */
package com.dalvolor.eschool.bean;

public class SignResultBean{

    private int score;
    private int add_score;
    private int total_score;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getAdd_score() {
        return add_score;
    }

    public void setAdd_score(int add_score) {
        this.add_score = add_score;
    }

    public int getTotal_score() {
        return total_score;
    }

    public void setTotal_score(int total_score) {
        this.total_score = total_score;
    }
}
