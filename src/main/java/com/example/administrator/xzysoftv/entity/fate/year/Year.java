/*
 * Top-level serializable record of a year reading, joining an Index with a Luck. The Luck in turn
 * carries ContentYear content and the love, work and money LoveYear parts.
 */
package com.example.administrator.xzysoftv.entity.fate.year;

import java.io.Serializable;

public class Year implements Serializable
{

    private Index index ;

    private Luck luck ;

    public Year()
    {
    }

    /**
     * Either argument may be null, and both stay null after the no-argument constructor until a
     * setter runs.
     */
    public Year(Index index, Luck luck)
    {
        this.index = index;
        this.luck = luck;
    }

    public Index getIndex()
    {
        return index;
    }

    public void setIndex(Index index)
    {
        this.index = index;
    }

    public Luck getLuck()
    {
        return luck;
    }

    public void setLuck(Luck luck)
    {
        this.luck = luck;
    }
}
