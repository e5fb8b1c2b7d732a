package com.sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ky.yffssc.UnityPlayerActivity;
import com.util.FileUtil;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class VideoActivity extends Activity  {

    private static final String TAG = "VideoActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static SurfaceView mView;
    public static View AdView;
    public static boolean isShow = false;
    public static UnifiedVivoRewardVideoAd mVivoVideoAd;
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    /**
     * Creates a reward ad and starts loading it. isShow is set once it is ready; closing it starts
     * the next load.
     */
    public static void loadVideo( ) {
        isShow = false;
        String posId = FileUtil.from().getRewardVideoId();
        AdParams.Builder builder = new AdParams.Builder(posId);
        mVivoVideoAd = new UnifiedVivoRewardVideoAd(UnityPlayerActivity.activity, builder.build(), new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                isShow = true;
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
            }

            @Override
            public void onAdClose() {
                Log.d(TAG, "onAdClose");
                loadVideo();
            }

            @Override
            public void onRewardVerify() {
                Log.d(TAG, "onRewardVerify");

            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "onAdClick");

            }

        });
        mVivoVideoAd.loadAd();
    }

    /**
     * Each loaded ad is shown at most once because the reference is cleared after showAd. While no
     * ad is ready, the call shows the toast and starts a new load.
     */
    public static void showVid() {
        if (mVivoVideoAd != null && isShow) {
            mVivoVideoAd.showAd(UnityPlayerActivity.activity);
            mVivoVideoAd = null;
        } else {
            loadVideo();
            Toast.makeText(UnityPlayerActivity.activity, "视频加载失败...", Toast.LENGTH_SHORT).show();
        }
    }
}
