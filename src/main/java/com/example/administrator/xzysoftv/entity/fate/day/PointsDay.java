package com.example.administrator.xzysoftv.entity.fate.day;

import java.io.Serializable;

/**
 * Day stars, numbers 1 to 5 as text, parsed with Integer.valueOf. Only the home screen reads
 * health.
 */
public class PointsDay implements Serializable
{

    /**
     * Integer.valueOf needs a plain integer such as "4". An empty or decimal value throws
     * NumberFormatException.
     */
    private String all ;

    private String love ;

    private String career ;

    private String fortune ;

    private String health ;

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

    public String getHealth()
    {
        return health;
    }
}
