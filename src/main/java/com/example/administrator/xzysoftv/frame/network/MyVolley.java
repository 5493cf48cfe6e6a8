/*
 * Holds the one Volley request queue used by the app and builds URL-encoded query strings. init
 * must run before addRequest, which MainApplication ensures in its onCreate.
 */
package com.example.administrator.xzysoftv.frame.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 全局唯一的请求队列,在 MainApplication 中初始化
 */
public class MyVolley {

    private static RequestQueue requestQueue;

    public static void init(Context context) {
        // Calling init again replaces the queue; requests already in the old queue stay there.
        requestQueue = Volley.newRequestQueue(context);
    }

    public static void addRequest(Request request) {
        // Calling this before init throws NullPointerException, since the queue is still null.
        requestQueue.add(request);
    }

    /**
     * 参数拼接为 k=v&k=v,键值均做URL编码
     */
    public static String mapToQueryStr(Map<String, Object> params) {
        // Example: {"a":"x y","b":1} gives "a=x+y&b=1", because URLEncoder turns a space into "+".
        // The pair order follows the map's iteration order.
        StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // The "&" goes only between pairs, so an empty map gives "".
                if (query.length() > 0) {
                    query.append('&');
                }
                // String.valueOf turns a null value into the text "null" before encoding.
                query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return query.toString();
    }
}
