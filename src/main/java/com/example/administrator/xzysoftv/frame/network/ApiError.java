/*
 * A Volley error that carries an API answer's errcode and errmsg, so error listeners can handle it
 * apart from network failures.
 */
package com.example.administrator.xzysoftv.frame.network;

import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * errcode 不为0时的接口错误
 */
public class ApiError extends VolleyError {

    private int errcode;
    private String errmsg;

    public ApiError(Request request, ApiMsg apiMsg) {
        // Passing errmsg to VolleyError makes getMessage return the same text as getErrmsg.
        super(apiMsg.getErrmsg());
        errcode = apiMsg.getErrcode();
        errmsg = apiMsg.getErrmsg();
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
