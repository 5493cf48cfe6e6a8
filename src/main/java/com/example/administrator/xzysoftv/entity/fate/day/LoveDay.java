/*
 * Holds five love indexes that Gson fills from JSON keys named like the fields; a key absent from
 * the answer leaves its field null.
 */
package com.example.administrator.xzysoftv.entity.fate.day;

import java.io.Serializable;

/**
 * The five love indexes, each an ItemDay.
 */
public class LoveDay implements Serializable
{

    /**
     * Renaming any of these fields breaks the mapping, since Gson matches on the field name.
     */
    private ItemDay gudan ;

    private ItemDay langm ;

    private ItemDay meili ;

    private ItemDay night ;

    private ItemDay xieho ;

    public ItemDay getGudan()
    {
        return gudan;
    }

    public ItemDay getLangm()
    {
        return langm;
    }

    public ItemDay getMeili()
    {
        return meili;
    }

    public ItemDay getNight()
    {
        return night;
    }

    public ItemDay getXieho()
    {
        return xieho;
    }
}
