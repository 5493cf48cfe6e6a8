/*
 * Serializable holder for two A1Year values, A1 and A2, which the two-argument constructor or the
 * setters store and the getters return unchanged.
 */
package com.example.administrator.xzysoftv.entity.fate.year;

import java.io.Serializable;

public class A1 implements Serializable
{

    private A1Year A1 ;

    private A1Year A2 ;

    public A1()
    {
    }

    public A1(A1Year a1, A1Year a2)
    {
        A1 = a1;
        A2 = a2;
    }

    public A1Year getA1()
    {
        return A1;
    }

    public void setA1(A1Year a1)
    {
        A1 = a1;
    }

    public A1Year getA2()
    {
        return A2;
    }

    public void setA2(A1Year a2)
    {
        A2 = a2;
    }
}
