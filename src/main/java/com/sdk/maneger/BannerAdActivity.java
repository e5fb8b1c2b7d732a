/*
 * Shows a single bottom-centred banner over the Unity activity's content view, held in static
 * fields so any caller can open or close it. showBanner first tears down the previous banner. It
 * then builds parameters with a 30-second refresh and a position id from SettingSp, and starts the
 * load. The anonymous listener adds the returned view to the content FrameLayout once the ad is
 * ready. closeAD undoes this by removing that view and destroying the ad.
 */
package com.sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ky.yffssc.UnityPlayerActivity;
import com.util.SettingSp;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * The listener methods declared on the class itself do nothing. showBanner registers its own
 * anonymous listener instead, so these are never involved in showing the banner.
 */
public class BannerAdActivity extends Activity implements UnifiedVivoBannerAdListener, View.OnClickListener {

    protected static final String TAG = "BannerAdActivity";

    /**
     * adView and mFrameLayout together tell closeAD what to remove; adView is assigned only in the
     * anonymous onAdReady.
     */
    private static View adView;
    private static AdParams adParams;
    private static ViewGroup mContainer;
    private static FrameLayout mFrameLayout;

    public static UnifiedVivoBannerAd mBannerAd;

    /**
     * Each call closes the previous banner, then builds and loads a new one that refreshes every
     * 30 seconds. The position id comes from SettingSp, falling back to the given default.
     */
    public static void showBanner(  ) {
        closeAD();
        String posId = SettingSp.getInstance().getStringValue("banner_position_id", "YOUR_BANNER_POSITION_ID");


        AdParams.Builder builder = new AdParams.Builder(posId);
        builder.setWxAppid("开发者自己的微信appid");

        //设置Banner广告的刷新间隔时长 单位秒
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();
        // android.R.id.content is the activity's content FrameLayout, so the banner is layered on
        // top of the Unity view rather than replacing it.
        mFrameLayout = UnityPlayerActivity.activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Each call overwrites mBannerAd; closeAD above destroyed the previous one.
        mBannerAd = new UnifiedVivoBannerAd(UnityPlayerActivity.activity, adParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(@NonNull View view) {
                // Kept so the next closeAD can remove it. If a load fails, adView still points at
                // the previous banner's view, or stays null.
                adView  = view;
                Log.d(TAG, "onAdShow");
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // BOTTOM | CENTER pins the banner to the bottom edge, centred horizontally, with
                // its size left to the ad view.
                params.gravity = Gravity.BOTTOM | Gravity.CENTER;
                mFrameLayout.addView(view, params);
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(TAG, "onAdFailed: " + vivoAdError.getMsg());
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdClick() {

            }
        });
        mBannerAd.loadAd();
    }

    /**
     * Both fields are null until the first showBanner; both are checked, so a call before it does
     * nothing.
     */
    public static void closeAD(){
        // The view is detached from the layout before the ad is destroyed, so no destroyed ad view
        // stays on screen.
        if (mFrameLayout != null) mFrameLayout.removeView(adView);
        if(mBannerAd != null) mBannerAd.destroy();
    }

    @Override
    public void onAdShow() {
        Log.i("vivo", "onAdShow");
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onClick(View view) {

    }
    private void displayAD( ) {

    }

    @Override
    public void onAdReady(View adView) {

    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {

    }

    @Override
    public void onAdClose() {

    }

    @Override
    public void onAdClick() {

    }

}
