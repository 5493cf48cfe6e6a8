/*
 * Volley request whose response body is turned into a T by Gson. The constructors all reach the
 * last one, which chooses GET when the body is null and POST otherwise. For POST, getBody and
 * getBodyContentType send the body form-encoded in the request's params encoding.
 * parseNetworkResponse runs on Volley's worker thread and deliverResponse hands the parsed object
 * to the listener.
 */
package com.example.administrator.xzysoftv.frame.network;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

/**
 * 用Gson解析返回数据的Request,只有url时为GET,带requestBody时为POST
 */
public class GsonRequest<T> extends Request<T> {

    private final Gson gson = new Gson();
    private final Type type;
    private final String requestBody;
    private final Response.Listener<T> listener;

    public GsonRequest(String url, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // The cast to Type makes this call select the four-argument main constructor instead of
        // one of the Class overloads.
        this(url, null, (Type) clazz, listener, errorListener);
    }

    public GsonRequest(String url, Type type, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(url, null, type, listener, errorListener);
    }

    public GsonRequest(String url, String requestBody, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(url, requestBody, (Type) clazz, listener, errorListener);
    }

    public GsonRequest(String url, String requestBody, Type type, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // Whether the body is null alone decides the HTTP method.
        super(requestBody == null ? Method.GET : Method.POST, url, errorListener);
        this.type = type;
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public String getBodyContentType() {
        // The charset named in the header comes from the same getParamsEncoding that getBody uses,
        // so the header matches the bytes.
        return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
    }

    @Override
    public byte[] getBody() {
        try {
            // A GET has no body, and if the encoding is not supported the request is also sent
            // without one.
            return requestBody == null ? null : requestBody.getBytes(getParamsEncoding());
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header; Volley's parseCharset falls back to
            // ISO-8859-1 when the header names none.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // Passing a Type rather than a Class lets callers parse generic types built with
            // TypeToken.
            T result = gson.fromJson(json, type);
            // The response's cache headers are attached so Volley can cache the result by them.
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        // Volley calls this on the main thread, so the listener can touch views directly.
        listener.onResponse(response);
    }
}
