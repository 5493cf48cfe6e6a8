/*
 * Serializable pairing result made of two strings, Y_astro and T_astro, plus three nested parts:
 * Exponent with its five string values, Pair_doc, and Secret_way with its dress, honey and fashion
 * strings. The no-argument constructor leaves everything null for setters to fill.
 */
package com.example.administrator.xzysoftv.entity.pair;

import java.io.Serializable;

public class Pair implements Serializable
{

    /**
     * Y_astro and T_astro are both strings, so swapping the constructor's first two arguments
     * compiles but stores them in the wrong fields.
     */
    private String Y_astro ;

    private String T_astro ;

    private Exponent exponent ;

    private Pair_doc pair_doc ;

    private Secret_way secret_way ;

    public Pair()
    {
    }

    public Pair(String y_astro, String t_astro, Exponent exponent, Pair_doc pair_doc, Secret_way secret_way)
    {
        Y_astro = y_astro;
        T_astro = t_astro;
        this.exponent = exponent;
        this.pair_doc = pair_doc;
        this.secret_way = secret_way;
    }

    public String getY_astro()
    {
        return Y_astro;
    }

    /**
     * The field starts with a capital letter, so the plain assignment needs no this prefix to
     * avoid the lowercase parameter.
     */
    public void setY_astro(String y_astro)
    {
        Y_astro = y_astro;
    }

    public String getT_astro()
    {
        return T_astro;
    }

    public void setT_astro(String t_astro)
    {
        T_astro = t_astro;
    }

    public Exponent getExponent()
    {
        return exponent;
    }

    public void setExponent(Exponent exponent)
    {
        this.exponent = exponent;
    }

    public Pair_doc getPair_doc()
    {
        return pair_doc;
    }

    public void setPair_doc(Pair_doc pair_doc)
    {
        this.pair_doc = pair_doc;
    }

    public Secret_way getSecret_way()
    {
        return secret_way;
    }

    public void setSecret_way(Secret_way secret_way)
    {
        this.secret_way = secret_way;
    }
}
