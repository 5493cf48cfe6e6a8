/*
 * Serializable wrapper around one A1 pair; Luck reuses this same type for its love, work and money
 * fields.
 */
package com.example.administrator.xzysoftv.entity.fate.year;

import java.io.Serializable;

public class LoveYear implements Serializable
{

    private A1 A1 ;

    public LoveYear()
    {
    }

    public LoveYear(A1 a1)
    {
        A1 = a1;
    }

    public A1 getA1()
    {
        return A1;
    }

    public void setA1(A1 a1)
    {
        A1 = a1;
    }
}
