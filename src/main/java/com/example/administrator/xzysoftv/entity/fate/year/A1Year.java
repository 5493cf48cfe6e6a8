package com.example.administrator.xzysoftv.entity.fate.year;

import java.io.Serializable;

/**
 * The type of both A1 and A2 in A1: one text.
 */
public class A1Year implements Serializable
{

    /**
     * Keyed doc; null when the answer sends no text.
     */
    private String doc ;

    public String getDoc()
    {
        return doc;
    }
}
