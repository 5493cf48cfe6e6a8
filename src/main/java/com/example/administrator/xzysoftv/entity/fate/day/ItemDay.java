package com.example.administrator.xzysoftv.entity.fate.day;

import java.io.Serializable;

/**
 * One index: num is a percentage 0 to 100 as text (parsed with Integer.valueOf), doc its text.
 * All ten fields of LoveDay and CareerDay share this type.
 */
public class ItemDay implements Serializable
{

    /**
     * Integer.valueOf throws NumberFormatException on an empty, decimal or non-numeric num, so it
     * must be a plain integer such as "85".
     */
    private String num ;

    private String doc ;

    public String getNum()
    {
        return num;
    }

    public String getDoc()
    {
        return doc;
    }
}
