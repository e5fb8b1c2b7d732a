package com.ky.yffssc;

import android.app.Activity;
import android.os.Bundle;

import com.sdk.maneger.AdsManager;

/**
 * The launcher activity that hosts the game. The ad layer reaches it through the static
 * activity field, so onCreate sets it before AdsManager.init runs.
 */
public class UnityPlayerActivity extends Activity {

    public static UnityPlayerActivity activity;
    public static int AdsType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        AdsManager.init();
    }

    /**
     * Called by the game's scripts, off the UI thread, with one of AdsManager's ADS_* kinds;
     * AdsManager's handler plays it on the main thread.
     */
    public void playAD(int type) {
        AdsType = type;
        AdsManager.handler.sendEmptyMessage(AdsManager.JNI_SEND);
    }
}
