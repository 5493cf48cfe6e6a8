package com.example.administrator.xzysoftv.entity.fate.week;

import java.io.Serializable;

/**
 * Week love text, love tip and the matching sign (a sign name).
 */
public class LoveWeek implements Serializable
{

    private String desc ;

    private String love_book ;

    /**
     * A sign name as text, not an id 1 to 12.
     */
    private String horo_match ;

    public String getDesc()
    {
        return desc;
    }

    public String getLove_book()
    {
        return love_book;
    }

    public String getHoro_match()
    {
        return horo_match;
    }
}
