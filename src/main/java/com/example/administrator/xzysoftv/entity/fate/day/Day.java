package com.example.administrator.xzysoftv.entity.fate.day;

import java.io.Serializable;

/**
 * Today's or tomorrow's fortune (types 1 and 2). The strings are shown as they are; luckly_color
 * and direction must also be known to StringToColor and PositionToImageID.
 */
public class Day implements Serializable
{

    /**
     * Every field name, including luckly_color and luckly_time, is an answer key. Renaming one
     * leaves it null after parsing.
     */
    private PointsDay points ;

    private ContentsDay contents ;

    private Ext_doc ext_doc ;

    /**
     * numbers and luckly_time stay text; nothing here parses them.
     */
    private String numbers ;

    private String luckly_color ;

    private String luckly_time ;

    private String friends ;

    private String direction ;

    public PointsDay getPoints()
    {
        return points;
    }

    public ContentsDay getContents()
    {
        return contents;
    }

    public Ext_doc getExt_doc()
    {
        return ext_doc;
    }

    public String getNumbers()
    {
        return numbers;
    }

    public String getLuckly_color()
    {
        return luckly_color;
    }

    public String getLuckly_time()
    {
        return luckly_time;
    }

    public String getFriends()
    {
        return friends;
    }

    public String getDirection()
    {
        return direction;
    }
}
