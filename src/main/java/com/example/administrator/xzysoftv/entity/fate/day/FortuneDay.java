package com.example.administrator.xzysoftv.entity.fate.day;

import java.io.Serializable;

/**
 * Fortune texts; the adapter trims both before showing them.
 */
public class FortuneDay implements Serializable
{

    /**
     * Keyed rich_god and bless_doc as the answer spells them.
     */
    private String rich_god ;

    private String bless_doc ;

    public String getRich_god()
    {
        return rich_god;
    }

    public String getBless_doc()
    {
        return bless_doc;
    }
}
