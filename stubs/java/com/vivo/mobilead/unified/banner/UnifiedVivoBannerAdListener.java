/* Stand-in for the vivo ad SDK (an ad service, not rebuilt): only the members that the app calls. */
package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoBannerAdListener {
    void onAdReady(View adView);

    void onAdShow();

    void onAdFailed(VivoAdError vivoAdError);

    void onAdClose();

    void onAdClick();
}
