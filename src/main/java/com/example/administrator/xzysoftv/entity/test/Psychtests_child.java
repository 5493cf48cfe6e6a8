package com.example.administrator.xzysoftv.entity.test;

import java.io.Serializable;

/**
 * One test of the list. Serializable because the list travels between the test screens in
 * intents. tid is the test id as text; callers turn it into a number with Integer.valueOf.
 */
public class Psychtests_child implements Serializable {
    /**
     * Integer.valueOf throws on an empty or non-numeric tid, so the answer must send digits such
     * as "12".
     */
    private String tid;
    private String title;

    public String getTid() {
        return tid;
    }

    public String getTitle() {
        return title;
    }
}
