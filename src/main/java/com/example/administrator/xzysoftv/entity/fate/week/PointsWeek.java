/*
 * Star values of a week, kept as the strings Gson reads. A non-numeric value fails only where a
 * caller parses it. The type has happy where PointsDay has health.
 */
package com.example.administrator.xzysoftv.entity.fate.week;

import java.io.Serializable;

/**
 * Week stars, numbers 1 to 5 as text.
 */
public class PointsWeek implements Serializable
{

    private String all ;

    private String love ;

    private String career ;

    private String fortune ;

    private String happy ;

    public String getAll()
    {
        return all;
    }

    public String getLove()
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
}
