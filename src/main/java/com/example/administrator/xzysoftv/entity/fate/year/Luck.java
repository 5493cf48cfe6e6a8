/*
 * Serializable bean for a luck reading. It holds three strings (sort, sort_desc, all), one
 * ContentYear, and three LoveYear parts for love, work and money. The full constructor assigns
 * every field in parameter order. The getters return the stored references as they are.
 */
package com.example.administrator.xzysoftv.entity.fate.year;

import java.io.Serializable;

public class Luck implements Serializable
{
    private String sort ;

    private String sort_desc ;

    private String all ;

    private ContentYear content ;

    /**
     * Love, work and money all share the LoveYear type, so each one wraps an A1 holding two A1Year
     * values.
     */
    private LoveYear love ;

    private LoveYear work ;

    private LoveYear money ;

    public Luck()
    {
    }

    /**
     * The last three parameters share the LoveYear type, so passing them in the wrong order still
     * compiles and fills the wrong field.
     */
    public Luck(String sort, String sort_desc, String all, ContentYear content, LoveYear love, LoveYear work, LoveYear money)
    {
        this.sort = sort;
        this.sort_desc = sort_desc;
        this.all = all;
        this.content = content;
        this.love = love;
        this.work = work;
        this.money = money;
    }

    public String getSort()
    {
        return sort;
    }

    public void setSort(String sort)
    {
        this.sort = sort;
    }

    public String getSort_desc()
    {
        return sort_desc;
    }

    public void setSort_desc(String sort_desc)
    {
        this.sort_desc = sort_desc;
    }

    public String getAll()
    {
        return all;
    }

    public void setAll(String all)
    {
        this.all = all;
    }

    public ContentYear getContent()
    {
        return content;
    }

    public void setContent(ContentYear content)
    {
        this.content = content;
    }

    public LoveYear getLove()
    {
        return love;
    }

    public void setLove(LoveYear love)
    {
        this.love = love;
    }

    public LoveYear getWork()
    {
        return work;
    }

    public void setWork(LoveYear work)
    {
        this.work = work;
    }

    public LoveYear getMoney()
    {
        return money;
    }

    public void setMoney(LoveYear money)
    {
        this.money = money;
    }
}
