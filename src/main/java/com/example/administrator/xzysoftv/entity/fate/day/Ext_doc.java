package com.example.administrator.xzysoftv.entity.fate.day;

import java.io.Serializable;

/**
 * Day extras: five love and five career indexes, and the fortune texts.
 */
public class Ext_doc implements Serializable
{

    /**
     * Keyed love, career and fortune. A missing block is null, and so are all its indexes.
     */
    private LoveDay love ;

    private CareerDay career ;

    private FortuneDay fortune ;

    public LoveDay getLove()
    {
        return love;
    }

    public CareerDay getCareer()
    {
        return career;
    }

    public FortuneDay getFortune()
    {
        return fortune;
    }
}
