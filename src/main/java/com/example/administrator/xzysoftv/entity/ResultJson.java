package com.example.administrator.xzysoftv.entity;

/**
 * The envelope of every API answer. Only result is read here; errcode and errmsg are checked by
 * ApiRequest first. result is JSON text whose non-ASCII characters are still escaped, so callers
 * run it through Unicode.decodeUnicode before parsing it.
 */
public class ResultJson
{

    /**
     * Null when the answer has no result; PairActivity then shows the empty-data toast.
     */
    private String result ;

    public String getResult()
    {
        return result;
    }
}
