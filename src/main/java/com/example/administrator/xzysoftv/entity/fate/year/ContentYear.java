/*
 * Seven year texts that Gson fills from keys named like the fields; absent keys leave their fields
 * null.
 */
package com.example.administrator.xzysoftv.entity.fate.year;

import java.io.Serializable;

/**
 * Year texts. trval is spelled as the API spells it.
 */
public class ContentYear implements Serializable
{

    private String all ;

    private String health ;

    private String love ;

    private String money ;

    private String person ;

    /**
     * Correcting this spelling would stop Gson from filling the field, because the mapping relies
     * on the name alone.
     */
    private String trval ;

    private String work ;

    public String getAll()
    {
        return all;
    }

    public String getHealth()
    {
        return health;
    }

    public String getLove()
    {
        return love;
    }

    public String getMoney()
    {
        return money;
    }

    public String getPerson()
    {
        return person;
    }

    public String getTrval()
    {
        return trval;
    }

    public String getWork()
    {
        return work;
    }
}
