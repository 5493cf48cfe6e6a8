/*
 * Four week travel strings that Gson fills from keys named like the fields; a key that is absent
 * leaves its field null.
 */
package com.example.administrator.xzysoftv.entity.fate.week;

import java.io.Serializable;

/**
 * Week travel: text, things to take, lucky item, lucky dress.
 */
public class Travel implements Serializable
{

    private String desc ;

    private String needs ;

    /**
     * Has the same name as Month's luck_item but belongs to the week's travel part.
     */
    private String luck_item ;

    private String dress ;

    public String getDesc()
    {
        return desc;
    }

    public String getNeeds()
    {
        return needs;
    }

    public String getLuck_item()
    {
        return luck_item;
    }

    public String getDress()
    {
        return dress;
    }
}
