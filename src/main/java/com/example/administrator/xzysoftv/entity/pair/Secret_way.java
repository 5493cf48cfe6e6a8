/*
 * Serializable bean of three strings, dress, honey and fashion, nested inside Pair. The
 * three-argument constructor assigns them in that order. The no-argument constructor leaves all
 * three null until they are set.
 */
package com.example.administrator.xzysoftv.entity.pair;

import java.io.Serializable;

public class Secret_way implements Serializable
{

    private String dress ;

    private String honey ;

    private String fashion ;

    public Secret_way()
    {
    }

    public Secret_way(String dress, String honey, String fashion)
    {
        this.dress = dress;
        this.honey = honey;
        this.fashion = fashion;
    }

    public String getDress()
    {
        return dress;
    }

    public void setDress(String dress)
    {
        this.dress = dress;
    }

    public String getHoney()
    {
        return honey;
    }

    public void setHoney(String honey)
    {
        this.honey = honey;
    }

    public String getFashion()
    {
        return fashion;
    }

    public void setFashion(String fashion)
    {
        this.fashion = fashion;
    }
}
