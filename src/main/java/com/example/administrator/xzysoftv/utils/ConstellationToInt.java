/*
 * Turns a Chinese sign name into either a number from 1 (白羊座) to 12 (双鱼座) or its date span as
 * "MM.DD-MM.DD" text. Both methods first append 座 when it is missing, so "白羊" and "白羊座" give the
 * same result. The numbering matches the int-keyed lookups in IntToConstellation. The date spans
 * match the ranges that IntToConstellation.IntToConstellation tests.
 */
package com.example.administrator.xzysoftv.utils;

import android.util.Log;

public class ConstellationToInt {
    private static String   constellation_ch;
    private static String   constellation_En;


    /**
     * 星座 转数字
     */
    public static int getConstellationToInt(String constellation){
        int num = 0;
        // A null argument fails here with a NullPointerException. A name that already contains 座
        // anywhere is left as it is, so it has to equal a case label exactly.
        if (!constellation.contains("座")){
            constellation += "座";
        }
        switch (constellation){
            case "白羊座":
                num = 1;
                break;
            case "金牛座":
                num = 2;
                break;
            case "双子座":
                num = 3;
                break;
            case "巨蟹座":
                num = 4;
                break;
            case "狮子座":
                num = 5;
                break;
            case "处女座":
                num = 6;
                break;
            case "天秤座":
                num = 7;
                break;
            case "天蝎座":
                num = 8;
                break;
            case "射手座":
                num = 9;
                break;
            case "摩羯座":
                num = 10;
                break;
            case "水瓶座":
                num = 11;
                break;
            case "双鱼座":
                num = 12;
                break;
            // An unknown name leaves num at 0. Every int-keyed method in IntToConstellation maps 0
            // to null or 0.
            default:
                break;
        }
        return num;
    }



    /**
     * 获取星座和对应的日期
     */
    public static String getConstellationToDate(String constellation){
        String num = "";
        Log.e("getConstellationToDate","constellation="+constellation);
        if (!constellation.contains("座")){
            constellation += "座";
        }
        switch (constellation){
            case "白羊座":
                num = "03.21-04.19";
                break;
            case "金牛座":
                num = "04.20-05.20";
                break;
            case "双子座":
                num = "05.21-06.21";
                break;
            case "巨蟹座":
                num = "06.22-07.22";
                break;
            case "狮子座":
                num = "07.23-08.22";
                break;
            case "处女座":
                num = "08.23-09.22";
                break;
            case "天秤座":
                num = "09.23-10.23";
                break;
            case "天蝎座":
                num = "10.24-11.22";
                break;
            case "射手座":
                num = "11.23-12.21";
                break;
            case "摩羯座":
                // Only this span wraps past the year end, so its start date is later in the year
                // than its end date.
                num = "12.22-01.19";
                break;
            case "水瓶座":
                num = "01.20-02.18";
                break;
            case "双鱼座":
                num = "02.19-03.20";
                break;
            // An unknown name returns the empty string rather than null.
            default:
                break;
        }
        return num;
    }



}
