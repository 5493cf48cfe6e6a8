/*
 * Reports whether the device has an active network that is connected, using the application
 * context's ConnectivityManager.
 */
package com.example.administrator.xzysoftv.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.administrator.xzysoftv.MainApplication;

public class NetworkUtils {

    /**
     * 当前网络是否已连接
     */
    public static boolean isNetConnected() {
        ConnectivityManager manager = (ConnectivityManager) MainApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo gives null, which counts as not connected.
        return info != null && info.isConnected();
    }
}
