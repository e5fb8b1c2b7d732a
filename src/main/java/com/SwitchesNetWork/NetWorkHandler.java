package com.SwitchesNetWork;

import android.util.Log;

import com.util.FileUtil;
import com.util.SettingSp;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * Fetches the game's data, a JSON object, from the net service named in the settings file and
 * stores each of its values in SettingSp under its key.
 */
public class NetWorkHandler extends Thread {

    private static final String TAG = "NetWorkHandler";

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(FileUtil.from().getNetServiceUrl()).openConnection();
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                connection.disconnect();
            }
            JSONObject data = new JSONObject(body);
            SettingSp settings = SettingSp.getInstance();
            for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                settings.setStringValue(key, data.getString(key));
            }
        } catch (IOException | JSONException e) {
            Log.e(TAG, "game data not fetched: " + e);
        }
    }
}
