package com.example.administrator.xzysoftv.entity.test;

import org.json.JSONObject;

/**
 * The question of one test. Not parsed by Gson: TestSecondActivity fills it by hand with
 * org.json, and options keeps the raw options object whose keys are the option numbers.
 */
public class Test_Question {
    private String content;
    private String question;
    /**
     * Kept as a JSONObject because its keys, the option numbers, differ from test to test. keys()
     * lists them. This class is not Serializable, so unlike Psychtests_child it cannot travel in
     * an intent.
     */
    private JSONObject options;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public JSONObject getOptions() {
        return options;
    }

    public void setOptions(JSONObject options) {
        this.options = options;
    }
}
