package com.example.administrator.xzysoftv.entity.fate.month;

import java.io.Serializable;

/**
 * Month texts; love and career are objects, the rest plain text.
 */
public class ContentsMonth implements Serializable
{

    private String all ;

    /**
     * Unlike ContentsDay, love and career are objects here. Gson cannot read a plain string into
     * them.
     */
    private LoveMonth love ;

    private CareerMonth career ;

    private String fortune ;

    public String getAll()
    {
        return all;
    }

    public LoveMonth getLove()
    {
        return love;
    }

    public CareerMonth getCareer()
    {
        return career;
    }

    public String getFortune()
    {
        return fortune;
    }
}
