/*
 * Keeps the running Application in a static field and sets up the image library and the shared
 * request queue when the process starts, so other classes can reach the context, the signing key
 * and the saved login cookie without holding a reference.
 */
package com.example.administrator.xzysoftv;

import android.app.Application;
import android.content.Context;

import com.example.administrator.xzysoftv.frame.Constant;
import com.example.administrator.xzysoftv.frame.network.MyVolley;
import com.facebook.drawee.backends.pipeline.Fresco;

public class MainApplication extends Application {

    // 接口签名用的key,与请求参数中的 YOUR_APP_ID 一样在此填写
    private static final String API_KEY = "YOUR_API_KEY";

    private static MainApplication app;

    @Override
    public void onCreate() {
        super.onCreate();
        // app is assigned first, so getApp and getAppContext work once onCreate has run;
        // getAppContext throws NullPointerException if called before that.
        app = this;
        Fresco.initialize(this);
        // MyVolley.addRequest uses the queue created here, so this init must run before any
        // request is sent.
        MyVolley.init(this);
    }

    public static MainApplication getApp() {
        return app;
    }

    public static Context getAppContext() {
        return app.getApplicationContext();
    }

    public static String getApiKey() {
        return API_KEY;
    }

    /**
     * 登录后保存的cookie,未登录时为null
     */
    public String getLoginCookie() {
        // The same constant serves as both the preferences file name and the key inside it; null
        // is returned when nothing has been stored.
        return getSharedPreferences(Constant.PREFS_LOGIN_COOKIE, Context.MODE_PRIVATE)
                .getString(Constant.PREFS_LOGIN_COOKIE, null);
    }
}
