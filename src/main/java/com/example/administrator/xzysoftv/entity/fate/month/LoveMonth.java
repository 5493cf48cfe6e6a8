package com.example.administrator.xzysoftv.entity.fate.month;

import java.io.Serializable;

/**
 * Month love for the single and for those with a partner.
 */
public class LoveMonth implements Serializable
{

    /**
     * Keyed no_lover and has_lover; either is null when missing.
     */
    private String no_lover ;

    private String has_lover ;

    public String getNo_lover()
    {
        return no_lover;
    }

    public String getHas_lover()
    {
        return has_lover;
    }
}
