/*
 * Gson model pairing a question code with its answer text, built through a two-argument
 * constructor that takes them in that order.
 */
package com.fendatia.app.models.user_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityAnswer {
    @SerializedName("questionCode")
    @Expose
    private String questionCode;
    @SerializedName("answer")
    @Expose
    private String answer;

    /**
     * Stores both values exactly as given, including null.
     */
    public SecurityAnswer(String questionCode, String answer) {
        this.questionCode = questionCode;
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public String getQuestionCode() {
        return questionCode;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestionCode(String questionCode) {
        this.questionCode = questionCode;
    }

    /**
     * Prints both values single-quoted, so new SecurityAnswer("Q1", "blue") gives
     * "{questionCode='Q1', answer='blue'}".
     */
    @Override
    public String toString() {
        return "{" + "questionCode='" + questionCode + '\'' + ", " + "answer='" + answer + '\'' + '}';
    }
}
