package com.example.administrator.xzysoftv.entity.fate.week;

import java.io.Serializable;

/**
 * This week's fortune (type 3). colors must be known to StringToColor, friends and enemies are
 * sign names, direction a direction PositionToImageID knows.
 */
public class Week implements Serializable
{

    /**
     * Week stars have happy but no health, unlike PointsDay.
     */
    private PointsWeek points ;

    private ContentsWeek contents ;

    /**
     * numbers and goodday stay text; nothing here parses them.
     */
    private String numbers ;

    private String colors ;

    private String goodday ;

    private String friends ;

    private String enemies ;

    private String direction ;

    public PointsWeek getPoints()
    {
        return points;
    }

    public ContentsWeek getContents()
    {
        return contents;
    }

    public String getNumbers()
    {
        return numbers;
    }

    public String getColors()
    {
        return colors;
    }

    public String getGoodday()
    {
        return goodday;
    }

    public String getFriends()
    {
        return friends;
    }

    public String getEnemies()
    {
        return enemies;
    }

    public String getDirection()
    {
        return direction;
    }
}
