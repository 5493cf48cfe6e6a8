package com.example.administrator.xzysoftv.entity.fate;

import com.example.administrator.xzysoftv.entity.fate.day.Day;
import com.example.administrator.xzysoftv.entity.fate.month.Month;
import com.example.administrator.xzysoftv.entity.fate.week.Week;
import com.example.administrator.xzysoftv.entity.fate.year.Event;
import com.example.administrator.xzysoftv.entity.fate.year.Index;
import com.example.administrator.xzysoftv.entity.fate.year.Luck;
import java.io.Serializable;

/**
 * The get_astro_luck result. One answer fills one part: day for types 1 and 2, week for 3, month
 * for 4, and index, luck and event for 5. The rest stay null; the adapter's timeType picks the
 * part.
 */
public class Fate implements Serializable
{

    /**
     * Gson matches by field name, so these six names must equal the answer's keys.
     */
    private Day day ;

    private Week week ;

    private Month month ;

    private Index index ;

    private Luck luck ;

    private Event event ;

    /**
     * Null unless the request was type 1 or 2; the other getters are likewise null outside their
     * own type.
     */
    public Day getDay()
    {
        return day;
    }

    public Week getWeek()
    {
        return week;
    }

    public Month getMonth()
    {
        return month;
    }

    public Index getIndex()
    {
        return index;
    }

    public Luck getLuck()
    {
        return luck;
    }

    public Event getEvent()
    {
        return event;
    }
}
