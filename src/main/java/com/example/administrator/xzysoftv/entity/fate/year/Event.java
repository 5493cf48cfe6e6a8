/*
 * Serializable wrapper around a single A3 value; the constructor or setter stores it and the
 * getter returns the same reference.
 */
package com.example.administrator.xzysoftv.entity.fate.year;

import java.io.Serializable;

public class Event implements Serializable
{
    private A3 A3 ;

    public Event()
    {
    }

    public Event(A3 a3)
    {
        A3 = a3;
    }

    public A3 getA3()
    {
        return A3;
    }

    public void setA3(A3 a3)
    {
        A3 = a3;
    }
}
