/*
 * Runnable that clears the controller's pending play count, resumes playback or dispatches event
 * 21 when auto-play is on, then plays the cached video and refreshes the view.
 */
package com.qq.e.comm.plugin.gdtnativead;

import android.text.TextUtils;

import com.qq.e.comm.plugin.util.FileUtils;

import java.io.File;

class CachePlayTask implements Runnable {
  final NativeVideoListener listener;

  CachePlayTask(NativeVideoListener nativeVideoListener) {
    listener = nativeVideoListener;
  }

  @Override
  public void run() {
    listener.controller.pendingPlayCount = 0;
    if (listener.controller.autoPlay) {
      if (listener.controller.isReady()) {
        if (!listener.controller.isDestroyed) {
          listener.controller.playerController.resumePlay();
        }
      } else
        listener.controller.dispatchEvent(
            21,
            new Object[] { listener.controller.adObject });
    }
    // Everything below is skipped when the URL has no cache file or the controller has no media
    // player.
    File file = FileUtils.getCacheFile(listener.controller.videoUrl);
    if (listener.controller.mediaPlayer != null && file != null) {
      listener.controller.lastPlayTime = System.currentTimeMillis();
      // The cached file is loaded and started only when the listener has no video path or
      // preloading is off; otherwise the current source is kept.
      if (TextUtils.isEmpty(listener.videoPath)
          || !listener.controller.preloadEnabled) {
        listener.controller.mediaPlayer.setVideoPath(file.getAbsolutePath());
        listener.controller.mediaPlayer.play();
      }
      listener.controller.refreshView();
      if (listener.replay)
        listener.controller.replayMode = 1;
      else
        listener.controller.replayMode = 0;
    }
  }
}
