/*
 * Shared helpers for Robolectric tests. A single StubServer per test JVM is kept in a static
 * field, and ApiConfig.BASE_URL is pointed at it. A direct HTTP login stores the token and person
 * id in BaseApplication, and a polling wait drains the main looper. Tests call useServer or server
 * before anything reads BASE_URL, and login before opening screens that need a user.
 */
package com.lorromex.aijiyuan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wrq.library.base.BaseApplication;
import com.wrq.library.net.ApiConfig;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Starts the server stand-in once on this machine and waits for the app's replies. */
public final class TestSupport {

    private static StubServer server;

    private TestSupport() {
    }

    /** Points the app at the server stand-in, started on 127.0.0.1 on a free port. */
    public static void useServer() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port; the actual one is read back through
                // port().
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        // BASE_URL is reassigned on every call, so a test that changed it has it restored the next
        // time this runs.
        ApiConfig.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
    }

    /** The running server stand-in, for a test that reads its captchas or changes its data. */
    public static StubServer server() {
        useServer();
        return server;
    }

    /**
     * Logs in on the server stand-in as a user it holds (the password put inside as the app's login
     * does) and keeps the token and user id where the app keeps them.
     */
    public static void login(String phone, String password) {
        useServer();
        Base64.Encoder b64 = Base64.getEncoder();
        // The password sent is the Base64 of the phone followed by the Base64 of the password; it
        // is URL-encoded because Base64 can contain +, / and =.
        String encoded = b64.encodeToString(phone.getBytes(StandardCharsets.UTF_8))
                + b64.encodeToString(password.getBytes(StandardCharsets.UTF_8));
        try {
            // setDoOutput makes the connection send a POST carrying the form body written below.
            HttpURLConnection c = (HttpURLConnection) new URL(ApiConfig.BASE_URL + "api/user/loginNew").openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(("telphone=" + phone + "&password=" + URLEncoder.encode(encoded, "UTF-8"))
                    .getBytes(StandardCharsets.UTF_8));
            // A status of 400 or more makes getInputStream throw IOException, which becomes an
            // AssertionError; a reply without data, token or personId fails with a
            // NullPointerException instead.
            JsonObject data = new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data");
            BaseApplication.getInstance().setToken(data.get("token").getAsString());
            BaseApplication.getInstance().setPersonId(data.get("personId").getAsString());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds; the server answers on other threads. */
    public static void waitUntil(BooleanSupplier condition) {
        // Ten seconds of wall-clock time, after which the test fails.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Runs the tasks that reply threads posted to the main looper, then sleeps briefly so
            // more replies can arrive.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs whatever was posted alongside the reply that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
