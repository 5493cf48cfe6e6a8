package com.xiaomi.mistatistic.sdk;

import android.content.Context;

/**
 * Stand-in for the Xiaomi statistics SDK, which no registry serves: only the member the app
 * calls, and it records nothing.
 */
public class MiStatInterface {

    public static void recordPageStart(Context context, String pageName) {
    }
}
