/*
 * Tests CachePlayTask, which NativeVideoListener.onCacheComplete posts to the main looper, against
 * a NativeVideoController whose fields the test sets and reads. cacheComplete prepares the
 * controller, fires the callback, runs the looper and checks that the pending play count drops to
 * 0. One case has the file cached and the player ready; the other has neither.
 */
package com.qq.e.comm.plugin.gdtnativead;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qq.e.comm.plugin.util.FileUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CachePlayTaskTest {

    @Rule
    public TemporaryFolder cache = new TemporaryFolder();

    private NativeVideoController cacheComplete(String url, boolean ready, boolean replay) {
        // Points the cache at the temporary folder, so only files the test creates count as
        // cached.
        FileUtils.cacheDir = cache.getRoot();
        NativeVideoController controller = new NativeVideoController();
        controller.videoUrl = url;
        controller.mediaPlayer = new NativeVideoController.VideoPlayer();
        controller.autoPlay = true;
        controller.adObject = "ad";
        controller.playerController.canResume = ready;
        // Starting values other than the expected results, so the asserts show what the task
        // changed.
        controller.pendingPlayCount = 2;
        controller.replayMode = 5;
        new NativeVideoListener(controller, null, replay).onCacheComplete();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, controller.pendingPlayCount);
        return controller;
    }

    @Test
    public void cachedVideoPlaysFromItsFile() throws Exception {
        String url = "http://ads.example/v.mp4";
        // Names the file as FileUtils.getCacheFile looks it up, by the hex of the URL's hashCode,
        // so this video counts as cached.
        String path = cache.newFile(Integer.toHexString(url.hashCode())).getAbsolutePath();
        NativeVideoController controller = cacheComplete(url, true, true);
        assertTrue(controller.playerController.playing);
        assertEquals(path, controller.mediaPlayer.videoPath);
        assertTrue(controller.mediaPlayer.playing);
        assertTrue(controller.lastPlayTime > 0);
        assertTrue(controller.viewRefreshed);
        assertEquals(1, controller.replayMode);
    }

    @Test
    public void notReadyDispatchesEventAndNoCacheLeavesPlayerAlone() {
        NativeVideoController controller = cacheComplete("http://ads.example/none.mp4", false, false);
        // With the player not ready, the task dispatches event 21 with the ad object as its only
        // argument.
        assertEquals(21, controller.lastEvent);
        assertArrayEquals(new Object[] {"ad"}, controller.lastEventArgs);
        assertFalse(controller.playerController.playing);
        assertNull(controller.mediaPlayer.videoPath);
        assertFalse(controller.viewRefreshed);
        // With no cached file, no path is set, the view is not refreshed and replayMode keeps its
        // starting 5.
        assertEquals(5, controller.replayMode);
    }
}
