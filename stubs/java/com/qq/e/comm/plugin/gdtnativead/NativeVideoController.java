/* Stand-in for a piece of Tencent's ad SDK (an ad service, not rebuilt): only what CachePlayTask uses. */
package com.qq.e.comm.plugin.gdtnativead;

/** The native video ad's state, read and set by CachePlayTask. */
public class NativeVideoController {

    final PlayerController playerController = new PlayerController();
    VideoPlayer mediaPlayer;
    Object adObject;
    String videoUrl;
    int pendingPlayCount;
    boolean autoPlay;
    boolean isDestroyed;
    boolean preloadEnabled;
    long lastPlayTime;
    int replayMode;
    boolean viewRefreshed;
    int lastEvent;
    Object[] lastEventArgs;

    /** Whether the player can resume. */
    boolean isReady() {
        return playerController.canResume;
    }

    void dispatchEvent(int event, Object[] args) {
        lastEvent = event;
        lastEventArgs = args;
    }

    void refreshView() {
        viewRefreshed = true;
    }

    static class PlayerController {
        boolean canResume;
        boolean playing;

        void resumePlay() {
            playing = true;
        }
    }

    static class VideoPlayer {
        String videoPath;
        boolean playing;

        void setVideoPath(String path) {
            videoPath = path;
        }

        void play() {
            playing = true;
        }
    }
}
