package com.baidu.mobstat;

import android.content.Context;

/**
 * Stand-in for the Baidu mobile statistics SDK, which no registry serves: only the members the
 * app calls, and they record nothing.
 */
public class StatService {

    public static void setSessionTimeOut(int seconds) {
    }

    public static void setLogSenderDelayed(int seconds) {
    }

    public static void setOn(Context context, int exceptionLog) {
    }

    public static void setSendLogStrategy(Context context, SendStrategyEnum strategy, int interval) {
    }

    public static void setDebugOn(boolean debugOn) {
    }
}
