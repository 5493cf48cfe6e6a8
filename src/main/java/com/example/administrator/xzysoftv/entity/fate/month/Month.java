/*
 * Gson builds this month part from nested objects and plain strings. Fields whose keys are absent
 * stay null, and it is Serializable together with its nested types so a Fate can be passed whole.
 */
package com.example.administrator.xzysoftv.entity.fate.month;

import com.example.administrator.xzysoftv.entity.fate.day.ContentsDay;

import java.io.Serializable;

/**
 * This month's fortune (type 4). direction must be known to PositionToImageID; frstar, txstar and
 * csstar are sign names.
 */
public class Month implements Serializable
{

    /**
     * points reuses ContentsDay, so the month stars have all, love, career and fortune fields and
     * no health field.
     */
    private ContentsDay points ;

    private ContentsMonth contents ;

    private String direction ;

    private String leisure ;

    /**
     * This is a plain string here, separate from the luck_item inside the week's Travel.
     */
    private String luck_item ;

    private String frstar ;

    private String txstar ;

    private String csstar ;

    public ContentsDay getPoints()
    {
        return points;
    }

    public ContentsMonth getContents()
    {
        return contents;
    }

    public String getDirection()
    {
        return direction;
    }

    public String getLeisure()
    {
        return leisure;
    }

    public String getLuck_item()
    {
        return luck_item;
    }

    public String getFrstar()
    {
        return frstar;
    }

    public String getTxstar()
    {
        return txstar;
    }

    public String getCsstar()
    {
        return csstar;
    }
}
