package com.example.administrator.xzysoftv.entity.fate.day;

import java.io.Serializable;

/**
 * Day texts; the month's stars (numbers 1 to 5 as text) have the same fields.
 */
public class ContentsDay implements Serializable
{

    /**
     * When used as Month.points, each field holds a star count 1 to 5 as text rather than a
     * sentence.
     */
    private String all ;

    private String love ;

    private String career ;

    private String fortune ;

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
}
