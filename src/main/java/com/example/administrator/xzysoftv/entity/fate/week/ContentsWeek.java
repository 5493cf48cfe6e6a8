/*
 * Gson builds the week texts from JSON keys named like the fields. LoveWeek and Travel also
 * implement Serializable, which Java serialization of a Week needs. A missing key leaves its field
 * null.
 */
package com.example.administrator.xzysoftv.entity.fate.week;

import java.io.Serializable;

/**
 * Week texts; love and travel are objects, the rest plain text.
 */
public class ContentsWeek implements Serializable
{

    private String all ;

    /**
     * Holds a nested LoveWeek, so love text is read through getDesc rather than directly as a
     * string.
     */
    private LoveWeek love ;

    private String career ;

    private String fortune ;

    private String happy ;

    private String health ;

    /**
     * Holds a nested Travel with four strings of its own.
     */
    private Travel travel ;

    public String getAll()
    {
        return all;
    }

    public LoveWeek getLove()
    {
        return love;
    }

    public String getCareer()
    {
        return career;
    }

    public String getFortune()
    {
        return fortune;
    }

    public String getHappy()
    {
        return happy;
    }

    public String getHealth()
    {
        return health;
    }

    public Travel getTravel()
    {
        return travel;
    }
}
