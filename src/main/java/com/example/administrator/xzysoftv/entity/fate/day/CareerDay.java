/*
 * Holds five career indexes that Gson fills from JSON keys with the same names as the fields; a
 * key missing from the answer leaves its field null.
 */
package com.example.administrator.xzysoftv.entity.fate.day;

import java.io.Serializable;

/**
 * The five career indexes, each an ItemDay.
 */
public class CareerDay implements Serializable
{

    /**
     * These field names must match the JSON keys exactly, because Gson maps them by name with no
     * annotations.
     */
    private ItemDay shunxin ;

    private ItemDay yali ;

    private ItemDay yingbian ;

    private ItemDay fucong ;

    private ItemDay jiji ;

    public ItemDay getShunxin()
    {
        return shunxin;
    }

    public ItemDay getYali()
    {
        return yali;
    }

    public ItemDay getYingbian()
    {
        return yingbian;
    }

    public ItemDay getFucong()
    {
        return fucong;
    }

    public ItemDay getJiji()
    {
        return jiji;
    }
}
