/*
 * Turns a short lowercase sign code into the Chinese sign name without the trailing 座; for
 * example, "tc" gives 天秤. Unknown codes give null.
 */
package com.example.administrator.xzysoftv.utils;

public class StringToStar {
    public static String StringToStar(String star){
        String starcn1 = null;
        // Codes must match exactly, so "sz" and "siz" are different signs. A null star throws a
        // NullPointerException here.
        switch (star){
            case "by":
                starcn1 = "白羊";
                break;
            case "jn":
                starcn1 = "金牛";
                break;
            case "sz":
                starcn1 = "双子";
                break;
            case "jx":
                starcn1 = "巨蟹";
                break;
            case "siz":
                starcn1 = "狮子";
                break;
            case "cn":
                starcn1 = "处女";
                break;
            case "tc":
                starcn1 = "天秤";
                break;
            case "tx":
                starcn1 = "天蝎";
                break;
            case "ss":
                starcn1 = "射手";
                break;
            case "mj":
                starcn1 = "摩羯";
                break;
            case "sp":
                starcn1 = "水瓶";
                break;
            case "sy":
                starcn1 = "双鱼";
                break;
            default:
                break;
        }
        // Because 座 is left off, the result can be passed to
        // ConstellationToInt.getConstellationToInt, which appends 座 before matching.
        return starcn1;
    }


}
