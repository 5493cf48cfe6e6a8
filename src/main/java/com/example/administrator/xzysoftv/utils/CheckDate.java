/*
 * Accepts an int only when it reads as month times 100 plus a day within that month's length, and
 * logs the value at error level first. February allows up to 29 with no year check.
 */
package com.example.administrator.xzysoftv.utils;

import android.util.Log;

public class CheckDate {

    /**
     * 比较时间是否正确
     */
    public static boolean checkDate(int date){
        Log.e("date=",date+"");
        // Each pair rejects the gap between one month's last day and the next month's 1st. For
        // example, 230 fails because it is above 229 and below 301, and 200 fails because it is
        // above 131 and below 201.
        if (date >= 101 &&
                (date <= 131 || date >= 201) &&
                (date <= 229  || date >= 301) &&
                (date <= 331  || date >= 401) &&
                (date <= 430  || date >= 501) &&
                (date <= 531  || date >= 601) &&
                (date <= 630  || date >= 701) &&
                (date <= 731  || date >= 801) &&
                (date <= 831  || date >= 901) &&
                (date <= 930  || date >= 1001) &&
                (date <= 1031  || date >= 1101) &&
                (date <= 1130  || date >= 1201) &&
                (date <= 1231) ){
            return true;
        }else {
            return false;
        }
    }
}
