/*
 * Serializable bean holding five string values for a pairing: auo, love, wed, kinship and leading.
 * They are kept as strings rather than numbers, so any parsing or range check happens wherever
 * they are read.
 */
package com.example.administrator.xzysoftv.entity.pair;

import java.io.Serializable;

public class Exponent implements Serializable
{

    private String auo ;

    private String love ;

    private String wed ;

    private String kinship ;

    private String leading ;

    public Exponent()
    {
    }

    /**
     * All five parameters are strings, so a misordered argument compiles silently; they must
     * arrive as auo, love, wed, kinship, leading to reach the matching fields.
     */
    public Exponent(String auo, String love, String wed, String kinship, String leading)
    {
        this.auo = auo;
        this.love = love;
        this.wed = wed;
        this.kinship = kinship;
        this.leading = leading;
    }

    public String getAuo()
    {
        return auo;
    }

    public void setAuo(String auo)
    {
        this.auo = auo;
    }

    public String getLove()
    {
        return love;
    }

    public void setLove(String love)
    {
        this.love = love;
    }

    public String getWed()
    {
        return wed;
    }

    public void setWed(String wed)
    {
        this.wed = wed;
    }

    public String getKinship()
    {
        return kinship;
    }

    public void setKinship(String kinship)
    {
        this.kinship = kinship;
    }

    public String getLeading()
    {
        return leading;
    }

    public void setLeading(String leading)
    {
        this.leading = leading;
    }
}
