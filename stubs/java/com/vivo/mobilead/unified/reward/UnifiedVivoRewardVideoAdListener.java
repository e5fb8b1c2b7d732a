/* Stand-in for the vivo ad SDK (an ad service, not rebuilt): only the members that the app calls. */
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoRewardVideoAdListener {
    void onAdReady();

    void onAdShow();

    void onAdFailed(VivoAdError vivoAdError);

    void onAdClose();

    void onRewardVerify();

    void onAdClick();
}
