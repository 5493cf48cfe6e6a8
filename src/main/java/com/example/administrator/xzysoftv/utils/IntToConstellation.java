/*
 * Converts between a month-and-day number, a sign number from 1 to 12, the Chinese and English
 * sign names, and two sets of mipmap resource IDs. The 1 to 12 numbering runs from 白羊座 to 双鱼座, the
 * same numbering that ConstellationToInt.getConstellationToInt produces. Its result can therefore
 * be passed straight to the int-keyed methods here. Those methods return null or 0 for anything
 * outside 1 to 12.
 */
package com.example.administrator.xzysoftv.utils;

import com.example.administrator.xzysoftv.R;

public class IntToConstellation {


    /**
     * 把 星座占卜时间 转成星座名称
     */
    public static String IntToConstellation(int birthday){
        // The birthday is read as month times 100 plus day, so April 5 is 405, lands in 321..419
        // and gives 白羊座. Each test is a separate if rather than else-if, but the ranges never
        // overlap, so exactly one of them assigns. Nothing here checks that the day exists: 450
        // still gives 金牛座, and a negative value gives 摩羯座. Calendar checking is done separately by
        // CheckDate.checkDate.
        String constellation = null;
        if (321 <= birthday && birthday <= 419) {
            constellation = "白羊座";
        }
        if (420 <= birthday && birthday <= 520) {
            constellation = "金牛座";
        }
        if (521 <= birthday && birthday <= 621) {
            constellation = "双子座";
        }
        if (622 <= birthday && birthday <= 722) {
            constellation = "巨蟹座";
        }
        if (723 <= birthday && birthday <= 822) {
            constellation = "狮子座";
        }
        if (823 <= birthday && birthday <= 922) {
            constellation = "处女座";
        }
        if (923 <= birthday && birthday <= 1023) {
            constellation = "天秤座";
        }
        if (1024 <= birthday && birthday <= 1122) {
            constellation = "天蝎座";
        }
        if (1123 <= birthday && birthday <= 1221) {
            constellation = "射手座";
        }
        // This sign spans the year end, so the test joins two open ranges with ||. Both 1225 and
        // 105 match, and so does any value above 1231.
        if (1222 <= birthday || birthday <= 119) {
            constellation = "摩羯座";
        }
        if (120 <= birthday && birthday <= 218) {
            constellation = "水瓶座";
        }
        if (219 <= birthday && birthday <= 320) {
            // Ending at 320 leaves no gap before 白羊座 starts at 321.
            constellation = "双鱼座";
        }
        // The ranges meet end to end, so together they cover every int and null is never returned.
        return constellation;
    }



    /**
     *数字转星座名称
     */
    public static String getConstellationChFromInt(int constellation) {
        // Values outside 1 to 12 fall to default and return null. This includes the 0 that
        // getConstellationToInt returns for an unknown name.
        String constellation_ch = null;
        switch (constellation){
            case 1:
                constellation_ch = "白羊座";
                break;
            case 2:
                constellation_ch = "金牛座";
                break;
            case 3:
                constellation_ch = "双子座";
                break;
            case 4:
                constellation_ch = "巨蟹座";
                break;
            case 5:
                constellation_ch = "狮子座";
                break;
            case 6:
                constellation_ch = "处女座";
                break;
            case 7:
                constellation_ch = "天秤座";
                break;
            case 8:
                constellation_ch = "天蝎座";
                break;
            case 9:
                constellation_ch = "射手座";
                break;
            case 10:
                constellation_ch = "摩羯座";
                break;
            case 11:
                constellation_ch = "水瓶座";
                break;
            case 12:
                constellation_ch = "双鱼座";
                break;
            default:
                break;
        }
        return constellation_ch;
    }



    /**
     *数字转星座Icon
     */
    public static int getConstellationToImageID(int constellation) {
        // Picks from the ys_logo images by the shared 1 to 12 numbering. Out-of-range input
        // returns 0 instead of a resource ID.
        int ID = 0;
        switch (constellation){
            case 1:
                ID = R.mipmap.ys_logo01;
                break;
            case 2:
                ID = R.mipmap.ys_logo02;
                break;
            case 3:
                ID = R.mipmap.ys_logo03;
                break;
            case 4:
                ID = R.mipmap.ys_logo04;
                break;
            case 5:
                ID = R.mipmap.ys_logo05;
                break;
            case 6:
                ID = R.mipmap.ys_logo06;
                break;
            case 7:
                ID = R.mipmap.ys_logo07;
                break;
            case 8:
                ID = R.mipmap.ys_logo08;
                break;
            case 9:
                ID = R.mipmap.ys_logo09;
                break;
            case 10:
                ID = R.mipmap.ys_logo10;
                break;
            case 11:
                ID = R.mipmap.ys_logo11;
                break;
            case 12:
                ID = R.mipmap.ys_logo12;
                break;
            default:
                break;
        }
        return ID;
    }

    /**
     *数字转星座Icon
     */
    public static int getConstellationToImageID2(int constellation) {
        // Uses the same numbering and the same 0 fallback as getConstellationToImageID, but draws
        // from the ys_xz image set. Both methods list the signs in the same order.
        int ID = 0;
        switch (constellation){
            case 1:
                ID = R.mipmap.ys_xz01;
                break;
            case 2:
                ID = R.mipmap.ys_xz02;
                break;
            case 3:
                ID = R.mipmap.ys_xz03;
                break;
            case 4:
                ID = R.mipmap.ys_xz04;
                break;
            case 5:
                ID = R.mipmap.ys_xz05;
                break;
            case 6:
                ID = R.mipmap.ys_xz06;
                break;
            case 7:
                ID = R.mipmap.ys_xz07;
                break;
            case 8:
                ID = R.mipmap.ys_xz08;
                break;
            case 9:
                ID = R.mipmap.ys_xz09;
                break;
            case 10:
                ID = R.mipmap.ys_xz10;
                break;
            case 11:
                ID = R.mipmap.ys_xz11;
                break;
            case 12:
                ID = R.mipmap.ys_xz12;
                break;
            default:
                break;
        }
        return ID;
    }

    /**
     * Gives the English name for the shared 1 to 12 numbering and returns null for anything else.
     * For example, 10 gives "Capricornus", which matches 摩羯座 in getConstellationChFromInt.
     */
    public static String getConstellationEnFromInt(int constellationEn) {
        String constellation_En = null;
        switch (constellationEn){
            case 1:
                constellation_En = "Aries";
                break;
            case 2:
                constellation_En = "Taurus";
                break;
            case 3:
                constellation_En = "Gemini";
                break;
            case 4:
                constellation_En = "Cancer";
                break;
            case 5:
                constellation_En = "Leo";
                break;
            case 6:
                constellation_En = "Virgo";
                break;
            case 7:
                constellation_En = "Libra";
                break;
            case 8:
                constellation_En = "Scorpio";
                break;
            case 9:
                constellation_En = "Sagittarius";
                break;
            case 10:
                constellation_En = "Capricornus";
                break;
            case 11:
                constellation_En = "Aquarius";
                break;
            case 12:
                constellation_En = "Pisces";
                break;
            default:
                break;
        }
        return constellation_En;
    }
}
