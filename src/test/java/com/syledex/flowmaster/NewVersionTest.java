/*
 * Tests the update check against a local HTTP server that answers on /version with a fixed body. A
 * newer versionCode shows the dialog, whose Download opens the URL and whose Later closes it. An
 * equal version, a body that is not JSON, and no server at all each show nothing, because
 * getNewVersion returns null or its exception is logged.
 */
package com.syledex.flowmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The version API is a server on this machine at the port of the string resource api_url.
 */
@RunWith(RobolectricTestRunner.class)
public class NewVersionTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        Host.reset();
    }

    @After
    public void tearDown() {
        if (server != null) {
            // Stops the server at once, so the next test can bind the same port.
            server.stop(0);
        }
    }

    private void serve(String body) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        // The context path matches the base URL plus "version"; each request gets a 200 with the
        // given body and an exact content length.
        server.createContext("/version", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    /** Starts the app and waits for its version check to end. */
    private static MainActivity launchAndCheck() throws InterruptedException {
        MainActivity activity = Start.launch();
        // join waits for the version thread, and idle then delivers the message it posted, so the
        // dialog exists when the test looks.
        activity.mVersionCheck.join();
        Host.idle();
        return activity;
    }

    @Test
    public void aNewerVersionShowsTheDialogDownloadOpensItsUrlLaterClosesIt() throws Exception {
        // versionCode 2 is above the build's, so the dialog shows versionName 1.2.
        serve("{\"versionCode\": 2, \"versionName\": \"1.2\", \"url\": \"http://localhost:8080/app.apk\"}");
        MainActivity activity = launchAndCheck();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.new_version_message, "1.2"), shadowOf(dialog).getMessage().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();

        assertFalse(dialog.isShowing());
        // Download started an ACTION_VIEW intent for the served url.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://localhost:8080/app.apk", started.getDataString());

        // A second launch shows the dialog again, to try Later.
        launchAndCheck();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Host.idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theSameVersionBadJsonOrNoServerShowNothing() throws Exception {
        // versionCode 1 does not exceed the build's, so getNewVersion returns null and no message
        // is sent.
        serve("{\"versionCode\": 1, \"versionName\": \"1.1\", \"url\": \"http://localhost:8080/app.apk\"}");
        launchAndCheck();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        server.stop(0);

        // A body that is not JSON makes the JSONObject constructor throw; the thread logs it and
        // sends nothing.
        serve("not json");
        launchAndCheck();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        server.stop(0);
        // Cleared so tearDown does not stop the server again; the launch that follows finds no
        // server and its connection error is logged.
        server = null;

        launchAndCheck();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
