/*
 * Wraps a Gson-parsed Volley request so that API calls carry the login cookie and a nonzero
 * errcode in an ApiMsg-shaped reply counts as a failure. Constructors take either a query map,
 * flattened by MyVolley.mapToQueryStr, or a raw request body string. Those without an error
 * listener fall back to a new ErrorListenerImpl, which logs and may toast. getHeaders reads the
 * cookie from MainApplication on each call. parseNetworkResponse decodes the raw bytes again after
 * the superclass parse to detect API-level errors.
 */
package com.example.administrator.xzysoftv.frame.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.example.administrator.xzysoftv.MainApplication;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 扩展Request 支持:
 * 1.接口访问在登陆的情况下,附带头部Cookie
 * 2.解析服务器返回的api接口附带的错误消息,如errcode错误码,errmsg错误信息 {@link ApiMsg}
 * 3.接口错误时的提示，toast等
 */
public class ApiRequest<T> extends GsonRequest<T> {


    /**
     * Without an explicit error listener, errors go to a fresh ErrorListenerImpl.
     */
    public ApiRequest(String url, Class<T> clazz, Response.Listener<T> listener) {
        this(url, clazz, listener, new ErrorListenerImpl());
    }

    public ApiRequest(String url, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(url, clazz, listener, errorListener);
    }

    public ApiRequest(String url, Type type, Response.Listener<T> listener) {
        this(url, type, listener, new ErrorListenerImpl());
    }

    public ApiRequest(String url, Type type, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(url, type, listener, errorListener);
    }

    /**
     * The map is flattened to a string and passed to the same superclass parameter that the String
     * overloads fill with a raw requestBody.
     */
    public ApiRequest(String url, Map<String, Object> params, Class<T> clazz, Response.Listener<T> listener) {
        this(url, MyVolley.mapToQueryStr(params), clazz, listener, new ErrorListenerImpl());
    }

    public ApiRequest(String url, Map<String, Object> params, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(url, MyVolley.mapToQueryStr(params), clazz, listener, errorListener);
    }

    public ApiRequest(String url, Map<String, Object> params, Type type, Response.Listener<T> listener) {
        super(url, MyVolley.mapToQueryStr(params), type, listener, new ErrorListenerImpl());
    }

    public ApiRequest(String url, Map<String, Object> params, Type type, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(url, MyVolley.mapToQueryStr(params), type, listener, errorListener);
    }

    public ApiRequest(String url, String requestBody, Class<T> clazz, Response.Listener<T> listener) {
        super(url, requestBody, clazz, listener, new ErrorListenerImpl());
    }

    public ApiRequest(String url, String requestBody, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(url, requestBody, clazz, listener, errorListener);
    }

    public ApiRequest(String url, String requestBody, Type type, Response.Listener<T> listener) {
        super(url, requestBody, type, listener, new ErrorListenerImpl());
    }

    public ApiRequest(String url, String requestBody, Type type, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(url, requestBody, type, listener, errorListener);
    }


    /**
     * When a cookie is stored, only the Cookie header is sent and the superclass headers are not
     * merged in; with no cookie, the superclass headers are used unchanged.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        String cookie = MainApplication.getApp().getLoginCookie();

        Map<String, String> headers;

        if (cookie == null) {
            headers = super.getHeaders();
        } else {
            headers = new HashMap<>();
            headers.put("Cookie", cookie);
        }
        return headers;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        // The superclass parse runs first; if it failed with a ParseError, that result is returned
        // before any errcode check.
        Response<T> result = super.parseNetworkResponse(response);
        //json解析异常
        if (!result.isSuccess() && result.error != null && result.error instanceof ParseError) {
            return result;
        }
        // If the charset is unsupported, json stays null and is passed to ApiMsg.isApiMsg as null.
        String json = null;
        try {
            json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        //解析成功,json跟apimsg格式相同
        if (ApiMsg.isApiMsg(json)) {
            //errcode ==0成功,errcode 不为0是错误码
            Gson gson = new Gson();
            // A nonzero errcode replaces even a successfully parsed result with an ApiError, so
            // the success listener is not called. For example, a reply with errcode 40001 goes to
            // the error listener, while errcode 0 keeps the parsed result.
            ApiMsg apiMsg = gson.fromJson(json, ApiMsg.class);
            int errcode = apiMsg.getErrcode();
            if (errcode != 0) {
                result = Response.error(new ApiError(this, apiMsg));
            }
        }
        return result;
    }

}
