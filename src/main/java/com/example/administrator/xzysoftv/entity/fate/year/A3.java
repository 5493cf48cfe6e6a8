package com.example.administrator.xzysoftv.entity.fate.year;

import java.io.Serializable;

/**
 * The A3 of Event: the text of the good-luck ways.
 */
public class A3 implements Serializable
{

    /**
     * Keyed content, not doc as in A1Year.
     */
    private String content ;

    public String getContent()
    {
        return content;
    }
}
