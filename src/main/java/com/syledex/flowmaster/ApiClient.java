/*
 * Fetches the newest release description from the API and returns it only when its versionCode is
 * higher than this build's. MainActivity calls getNewVersion on a background thread and shows the
 * result through its handler.
 */
package com.syledex.flowmaster;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Client of the app's API, whose base URL is the string resource api_url.
 */
public class ApiClient {
    private final String mBaseUrl;

    public ApiClient(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    /**
     * Reads the newest version from "&lt;base&gt;version"; null when it is not newer than this build.
     */
    public NewVersion getNewVersion() throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(mBaseUrl + "version").openConnection();
        // The try closes the stream and the finally disconnects, whether the request or the
        // parsing throws.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads until read returns -1 at end of stream, appending only the n bytes actually
            // filled each time.
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            // The body is decoded as UTF-8. getInt and getString throw JSONException when a key is
            // missing, so a partial reply fails instead of returning half a NewVersion.
            JSONObject json = new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
            NewVersion newVersion = new NewVersion();
            newVersion.versionCode = json.getInt("versionCode");
            newVersion.versionName = json.getString("versionName");
            newVersion.url = json.getString("url");
            // A versionCode equal to or below the build's gives null. In the tests, a served
            // versionCode of 1 gives null and 2 gives a NewVersion.
            return newVersion.versionCode > BuildConfig.VERSION_CODE ? newVersion : null;
        } finally {
            connection.disconnect();
        }
    }

    public static class NewVersion {
        public int versionCode;
        public String versionName;
        public String url;
    }
}
