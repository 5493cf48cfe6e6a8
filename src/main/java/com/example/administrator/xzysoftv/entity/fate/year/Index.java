package com.example.administrator.xzysoftv.entity.fate.year;

import java.io.Serializable;

/**
 * Year scores, shown as text in front of the points label.
 */
public class Index implements Serializable
{

    /**
     * Kept as text and shown as it is, so an empty or decimal score appears unchanged.
     */
    private String all ;

    private String love ;

    private String money ;

    private String work ;

    public String getAll()
    {
        return all;
    }

    public String getLove()
    {
        return love;
    }

    public String getMoney()
    {
        return money;
    }

    public String getWork()
    {
        return work;
    }
}
