/*
 * Checks whether a response text is an error object and holds that error's code and message for
 * ApiError.
 */
package com.example.administrator.xzysoftv.frame.network;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口返回的错误码和错误信息
 */
public class ApiMsg {

    private int errcode;
    private String errmsg;

    /**
     * json 是带有 errcode 和 errmsg 的对象时为 true
     */
    public static boolean isApiMsg(String json) {
        // A null text is never treated as an error object.
        if (json == null) {
            return false;
        }
        try {
            JSONObject object = new JSONObject(json);
            // Both keys must exist, with values of any type. For example
            // {"errcode":0,"errmsg":"ok"} passes and {"result":"…"} fails; text that is not a JSON
            // object throws and returns false.
            return object.has("errcode") && object.has("errmsg");
        } catch (JSONException e) {
            return false;
        }
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
