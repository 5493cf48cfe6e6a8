/*
 * Default Volley error handler: it sorts a VolleyError by subclass and logs a message for each
 * kind. API errors go to onApiError, network and timeout failures to onNetworkStatusError, and
 * unlisted errors with a non-200 response to onNetworkError. Only onNetworkStatusError can show
 * the user anything, a toast when NetworkUtils reports no connection; the other paths only log
 * through Logger. The instanceof checks take the first match, so NoConnectionError is handled
 * inside the NetworkError branch.
 */
package com.example.administrator.xzysoftv.frame.network;

import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.RedirectError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.example.administrator.xzysoftv.MainApplication;
import com.example.administrator.xzysoftv.utils.Logger;
import com.example.administrator.xzysoftv.utils.NetworkUtils;

import java.io.UnsupportedEncodingException;

public class ErrorListenerImpl implements Response.ErrorListener {

    public static final String TAG = "ErrorListenerImpl";


    @Override
    public void onErrorResponse(VolleyError error) {

        // ApiError is checked first; ApiRequest builds it for a reply with a nonzero errcode.
        if (error instanceof ApiError) {
            onApiError((ApiError) error);
        } else if (error instanceof AuthFailureError) {
            //如果服务器需要使用HTTP认证，则返回该错误
            Logger.d(TAG, "授权失败");
        } else if (error instanceof NetworkError) {
            //当底层的HttpStack（URL Connection、 Apache HttpClient）出现问题时，会引发该错误
            Logger.d(TAG, "网络连接错误");
            // NoConnectionError is a subclass of NetworkError, so this only adds a log line and
            // the error still reaches onNetworkStatusError.
            if (error instanceof NoConnectionError) {
                Logger.d(TAG, "无可用网络连接");
            }
            onNetworkStatusError(error);
        } else if (error instanceof ParseError) {
            //在使用JsonRequest时，如果JSON解析出现问题，则引发该错误
            error.printStackTrace();
            Logger.d(TAG, "数据解析出错");
        } else if (error instanceof RedirectError) {
            //服务器地址重定向
            Logger.d(TAG, "地址重定向");
        } else if (error instanceof ServerError) {
            //当服务器响应错误响应码时，例如401、403、404，或者有任何有效负载的500，该错误会被返回。
            Logger.d(TAG, "服务端内部出错");

        } else if (error instanceof TimeoutError) {
            //套接字超时，服务器太忙或网络延迟会引起该错误。
            Logger.d(TAG, "请求超时");
            onNetworkStatusError(error);
        } else {
            //处理其他异常
            NetworkResponse response = error.networkResponse;
            // Here the error matched none of the listed types. With a response, a non-200 status
            // is mapped by onNetworkError, and a 200 status logs the body decoded as UTF-8. With
            // no response, the error is treated like a connection failure.
            if (response != null) {
                Logger.d(TAG, "response.statusCode=" + response.statusCode);
                if (response.statusCode != 200) {
                    onNetworkError(error);
                } else {
                    Logger.d(TAG, "服务端返回数据异常,请联系服务端开发人员");
                    try {
                        Logger.d(TAG, new String(response.data, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                onNetworkStatusError(error);
            }
        }
    }


    /**
     * Logs the error message, or a fixed no-connection text when the message is null.
     */
    public void onNetworkStatusError(VolleyError error) {
        // 没有连接到服务器时,弹出一个toast提示
        String errMsg = error.getMessage();
        // The toast appears whenever the device reports no network, whatever the error's message.
        if (errMsg == null) {
            Logger.d(TAG, "无法连接至服务器,请检查网络连接!");
        } else {
            Logger.d(TAG, error.getMessage());
        }
        if (!NetworkUtils.isNetConnected()) {
            Toast.makeText(MainApplication.getAppContext(), "无法连接至服务器,请检查网络连接!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Reads error.networkResponse without a null check, so the error must carry a response;
     * onErrorResponse only calls this after checking that the response is not null.
     */
    public void onNetworkError(VolleyError error) {
        int statusCode = error.networkResponse.statusCode;
        // Only 400, 401, 403, 404 and 500 log anything; any other status, such as 502, passes
        // through with no output.
        switch (statusCode) {
            case 400: {
                //错误的请求，请确保请求参数合法
                Logger.d(TAG, "错误的请求，请确保请求参数合法");
                break;
            }
            case 401: {
                //未授权，需要授权认证
                Logger.d(TAG, "未授权，需要授权认证");
                break;
            }
            case 403: {
                //禁止访问，请联系服务端开发人员
                Logger.d(TAG, "禁止访问，请联系服务端开发人员");
                break;
            }
            case 404: {
                //资源未找到
                Logger.d(TAG, "请检查URL地址是否正确!");
                break;
            }
            case 500: {
                Logger.d(TAG, "服务端出错，请确保请求参数合法或联系服务端开发人员!");
            }
        }
    }


    /**
     * Logs the errcode and errmsg carried by the ApiError; nothing is shown to the user.
     */
    public void onApiError(ApiError error) {
        Logger.d(TAG, "errcode=" + error.getErrcode());
        Logger.d(TAG, "errmsg=" + error.getErrmsg());
        error.getErrcode();
    }

}
