package com.example.administrator.xzysoftv.entity.pair;

import java.io.Serializable;

/**
 * The pairing text the pair screen shows, kept as the raw string.
 */
public class Pair_doc implements Serializable
{

    /**
     * Keyed content; null when the answer lacks it.
     */
    private String content ;

    public String getContent()
    {
        return content;
    }
}
