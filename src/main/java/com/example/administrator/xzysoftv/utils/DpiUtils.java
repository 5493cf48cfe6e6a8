/*
 * Reads the screen width and height in pixels, and the density dpi, from the application context's
 * display metrics. Nothing is cached, so each call reads the current values.
 */
package com.example.administrator.xzysoftv.utils;

import com.example.administrator.xzysoftv.MainApplication;

/**
 * 屏幕宽高与密度
 */
public class DpiUtils {

    public static int getWidth() {
        return MainApplication.getAppContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight() {
        return MainApplication.getAppContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getDmDensityDpi() {
        return MainApplication.getAppContext().getResources().getDisplayMetrics().densityDpi;
    }
}
