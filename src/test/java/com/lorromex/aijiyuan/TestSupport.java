package com.lorromex.aijiyuan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wrq.library.net.ApiConfig;

import java.io.IOException;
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
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        ApiConfig.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
    }

    /** The running server stand-in, for a test that reads its captchas or changes its data. */
    public static StubServer server() {
        useServer();
        return server;
    }

    /** Runs the main looper until the condition holds; the server answers on other threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
