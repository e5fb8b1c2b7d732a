/* Stand-in for a piece of Tencent's ad SDK (an ad service, not rebuilt): only what CachePlayTask uses. */
package com.qq.e.comm.plugin.gdtnativead;

import android.os.Handler;
import android.os.Looper;

public class NativeVideoListener {

    final NativeVideoController controller;
    final String videoPath;
    final boolean replay;

    public NativeVideoListener(NativeVideoController controller, String videoPath, boolean replay) {
        this.controller = controller;
        this.videoPath = videoPath;
        this.replay = replay;
    }

    /** The cache-complete callback: the video at the controller's videoUrl is in the cache. */
    public void onCacheComplete() {
        new Handler(Looper.getMainLooper()).post(new CachePlayTask(this));
    }
}
