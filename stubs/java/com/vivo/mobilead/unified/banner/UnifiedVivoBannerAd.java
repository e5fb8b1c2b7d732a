/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt): only the members that the app calls.
 * The banner is a solid bar naming its position id; results come on the main looper.
 */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd {

    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoBannerAdListener listener;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            if (TextUtils.isEmpty(adParams.getPositionId())) {
                listener.onAdFailed(new VivoAdError(VivoAdError.NO_POSITION_ID, "no position id"));
                return;
            }
            TextView bannerView = new TextView(activity);
            bannerView.setText("vivo banner " + adParams.getPositionId());
            bannerView.setTextColor(Color.WHITE);
            bannerView.setBackgroundColor(Color.rgb(0, 90, 200));
            bannerView.setPadding(24, 12, 24, 12);
            bannerView.setOnClickListener(v -> listener.onAdClick());
            listener.onAdReady(bannerView);
            listener.onAdShow();
        });
    }

    /** Stops the ad; the view stays wherever the app put it. */
    public void destroy() {
        destroyed = true;
    }
}
