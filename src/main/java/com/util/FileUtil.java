/*
 * Reads assets/config.properties once, on the first from() call, and answers the reward video id
 * and the net service URL from it. Loading goes through UnityPlayerActivity.activity, so that
 * field must be set before the first call.
 */
package com.util;

import android.util.Log;

import com.ky.yffssc.UnityPlayerActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/** The app's settings file, assets/config.properties, read once through the activity's assets. */
public class FileUtil {

    private static final String TAG = "FileUtil";
    private static FileUtil instance;

    private final Properties config = new Properties();

    private FileUtil() {
        // A missing or unreadable file is only logged, so the config stays empty and both getters
        // then return null.
        try (InputStream in = UnityPlayerActivity.activity.getAssets().open("config.properties")) {
            config.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e(TAG, "config.properties not read: " + e);
        }
    }

    public static synchronized FileUtil from() {
        if (instance == null) {
            instance = new FileUtil();
        }
        return instance;
    }

    public String getRewardVideoId() {
        return config.getProperty("reward_video_id");
    }

    public String getNetServiceUrl() {
        return config.getProperty("net_service_url");
    }
}
