/*
 * Checks how the home screen and a direct ApiRequest react to each kind of load outcome by
 * pointing the JVM proxy port at different local servers. The cases are: a server started with
 * another key, a closed port, an answer without a result, and a body that is not JSON. Each screen
 * case waits for the matching toast. The base class resets the port after each test, and
 * stopFixture shuts down any answerAll server. The last test checks Unicode.decodeUnicode alone.
 */
package com.example.administrator.xzysoftv;

import android.content.Context;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.example.administrator.xzysoftv.entity.ResultJson;
import com.example.administrator.xzysoftv.frame.Constant;
import com.example.administrator.xzysoftv.frame.network.ApiRequest;
import com.example.administrator.xzysoftv.frame.network.ErrorListenerImpl;
import com.example.administrator.xzysoftv.frame.network.MyVolley;
import com.example.administrator.xzysoftv.utils.Unicode;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.api.ApiServer;

import static org.junit.Assert.*;

/** The load branches every screen rests on (ApiRequest, ErrorListenerImpl), seen through the home screen. */
public class ApiRequestTest extends ApiServerTestBase {

    private HttpServer fixture;
    /**
     * Set by the error listener below and polled by idleUntil until a response arrives.
     */
    private volatile VolleyError error;

    private static void proxyTo(int port) {
        // Only the port changes; the proxy host stays the loopback address set by the base class.
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @After
    public void stopFixture() {
        // Null in tests that never start an answerAll server; stop(0) does not wait for open
        // exchanges.
        if (fixture != null) fixture.stop(0);
    }

    private static void homeToasts(int text) throws Exception {
        // setup() runs the activity through create, start and resume, which starts the home
        // screen's loads.
        Robolectric.buildActivity(IndexActivity.class).setup();
        String expected = RuntimeEnvironment.getApplication().getString(text);
        // Passes only when the latest toast has exactly this text; otherwise idleUntil fails after
        // its timeout.
        idleUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void errorsReachTheScreen() throws Exception {
        ApiServer other = ApiServer.start("not the app's key");
        // Sends the next request to the server that expects a key other than
        // MainApplication.getApiKey().
        proxyTo(other.getPort());
        homeToasts(R.string.toast_text2);
        other.stop(); // its port is now closed
        // The server on that port has just stopped, so the connection now fails and a different
        // toast is expected.
        homeToasts(R.string.toast_text1);
    }

    @Test
    public void emptyResultAndLoginCookie() throws Exception {
        // A saved login cookie the request is expected to send as its Cookie header.
        RuntimeEnvironment.getApplication().getSharedPreferences(Constant.PREFS_LOGIN_COOKIE, Context.MODE_PRIVATE)
                .edit().putString(Constant.PREFS_LOGIN_COOKIE, "sid=42").commit();
        // errcode 0 but no result field, which the screen must report as empty data.
        fixture = answerAll("{\"errcode\":0,\"errmsg\":\"\"}");
        homeToasts(R.string.empty_data);
        assertEquals("sid=42", cookie);
    }

    @Test
    public void malformedBodyIsAParseError() throws Exception {
        fixture = answerAll("<html>busy</html>");
        // The host in the URL is never reached; the proxy sends the request to the fixture.
        MyVolley.addRequest(new ApiRequest<>("http://api.service.example/app/?m=x", ResultJson.class,
                r -> fail("parsed " + r), new ErrorListenerImpl() {
            @Override
            public void onErrorResponse(VolleyError e) {
                error = e;
                // Calling super keeps ErrorListenerImpl's own handling in the test.
                super.onErrorResponse(e);
            }
        }));
        idleUntil(() -> error != null);
        assertTrue(String.valueOf(error), error instanceof ParseError);
    }

    @Test
    public void decodesEscapes() {
        assertEquals("白羊座 $ a\\b \\u12", Unicode.decodeUnicode("\\u767d\\u7f8a\\u5ea7 \\u0024 a\\b \\u12"));
    }
}
