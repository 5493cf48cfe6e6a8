package com.example.administrator.xzysoftv.entity.fate.month;

import java.io.Serializable;

/**
 * Month stars, numbers 1 to 5 as text.
 */
public class PointsMonth implements Serializable
{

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
