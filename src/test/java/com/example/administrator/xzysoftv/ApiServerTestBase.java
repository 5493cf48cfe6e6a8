package com.example.administrator.xzysoftv;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubs.api.ApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens under Robolectric on a landscape 1920x1080 TV, with every http URL sent through the
 * JVM's proxy settings to the API stand-in in stubs/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public abstract class ApiServerTestBase {

    /**
     * This server is static, so it is shared by every test of a class and started once.
     */
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // It is started with the app's own key, unlike the other server in ApiRequestTest.
        server = ApiServer.start(MainApplication.getApiKey());
        // These JVM-wide properties route every http URL opened through HttpURLConnection to this
        // local server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @AfterClass
    public static void stopServer() {
        // Cleared so the next test class does not inherit a proxy to a stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
    }

    @After
    public void proxyToServer() {
        // Tests repoint the port with proxyTo, answerAll or a closed socket. This puts it back for
        // the next test.
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    /** The Cookie header of the last request an answerAll server saw. */
    protected static volatile String cookie;

    /**
     * Points the proxy, until the test ends, at a server that answers every request with body and
     * records its Cookie header.
     */
    protected static HttpServer answerAll(String body) throws IOException {
        // Port 0 lets the system pick a free port.
        HttpServer fixture = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        fixture.createContext("/", ex -> {
            cookie = ex.getRequestHeaders().getFirst("Cookie");
            byte[] b = body.getBytes(StandardCharsets.UTF_8);
            // The length is fixed, so the body is sent in full without chunking.
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        fixture.start();
        System.setProperty("http.proxyPort", String.valueOf(fixture.getAddress().getPort()));
        return fixture;
    }

    /** Volley answers on its own threads and posts to the main looper: run it until done holds. */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // This waits at most 400 × 25 ms, about ten seconds.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // A last idle runs anything posted after the final check, before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting for the screen", done.getAsBoolean());
    }
}
