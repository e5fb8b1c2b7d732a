/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt): only the members that the app calls.
 * It plays no video: a shown ad reports its show, its reward and its close on the main looper.
 */
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoRewardVideoAd {

    private final AdParams adParams;
    private final UnifiedVivoRewardVideoAdListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            if (TextUtils.isEmpty(adParams.getPositionId())) {
                listener.onAdFailed(new VivoAdError(VivoAdError.NO_POSITION_ID, "no position id"));
                return;
            }
            loaded = true;
            listener.onAdReady();
        });
    }

    public void showAd(Activity activity) {
        boolean ready = loaded;
        loaded = false;
        mainHandler.post(() -> {
            if (!ready) {
                listener.onAdFailed(new VivoAdError(VivoAdError.NOT_LOADED, "no ad loaded"));
                return;
            }
            listener.onAdShow();
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }
}
