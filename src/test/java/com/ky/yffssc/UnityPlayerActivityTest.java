/*
 * Tests the ad flow through UnityPlayerActivity in Robolectric, moving the main looper's clock by
 * hand. It covers the timed banner and native plaque, reward and full videos, and playAD's
 * dispatch of each ad kind. Checks read the content frame, the native container fl_container,
 * listener log lines and toasts.
 */
package com.ky.yffssc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ky.jzfssc.vivo.R;
import com.sdk.maneger.AdsManager;
import com.sdk.maneger.VideoActivity;
import com.util.SettingSp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

    private UnityPlayerActivity activity;
    private ViewGroup content;
    private ViewGroup container;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
        container = content.findViewById(R.id.fl_container);
    }

    private static void pass(int seconds) {
        // idleFor runs every main-looper task due within the given seconds, so pass(0) runs only
        // what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private void play(int kind) {
        // playAD only queues a handler message, so pass(0) runs it before the caller checks
        // anything.
        activity.playAD(kind);
        pass(0);
    }

    private TextView banner() {
        View last = content.getChildAt(content.getChildCount() - 1);
        // The banner is taken to be the content frame's last child, if that child is a TextView;
        // any other last child counts as no banner.
        return last instanceof TextView ? (TextView) last : null;
    }

    private static long logged(String tag, String msg) {
        // Counts a tag's log entries with exactly this message, so each test can count listener
        // calls.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(msg)).count();
    }

    @Test
    public void startSetsActivityHandlerAndNativeContainer() {
        assertSame(activity, UnityPlayerActivity.activity);
        assertNotNull(AdsManager.handler);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bannerComesAfterTenSecondsPinnedBottomCentreAndTheNextReplacesIt() {
        // The first banner is due at 10 s: there is none at 9 s, and at 10 s it shows the default
        // position id.
        pass(9);
        assertNull(banner());
        pass(1);
        assertEquals("vivo banner YOUR_BANNER_POSITION_ID", banner().getText().toString());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, ((FrameLayout.LayoutParams) banner().getLayoutParams()).gravity);
        int views = content.getChildCount();
        play(AdsManager.ADS_OPEN_BANNER);
        // An unchanged child count after a second open means the new banner replaced the old one
        // instead of stacking.
        assertEquals(views, content.getChildCount());
    }

    @Test
    public void plaqueComesAfterSixtySecondsAndLoadsAgainAfterClose() {
        // The plaque appears at 60 s; clicking its ad logs a click, its close button removes it
        // (detaching logs a pause), and the next plaque comes 90 s after the close.
        pass(59);
        assertEquals(0, container.getChildCount());
        pass(1);
        ViewGroup plaque = (ViewGroup) container.getChildAt(0);
        assertEquals(1, logged("VivoNativeActivity", "onVideoPlay................"));
        plaque.getChildAt(0).performClick();
        assertEquals(1, logged("VivoNativeActivity", "onAdClick................"));
        plaque.getChildAt(1).performClick();
        assertEquals(0, container.getChildCount());
        assertEquals(1, logged("VivoNativeActivity", "onVideoPause................"));
        pass(89);
        assertEquals(0, container.getChildCount());
        pass(1);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void rewardVideoToastsUntilLoadedAndLoadsAgainAfterEachShow() {
        VideoActivity.loadVideo();
        AdsManager.oppenADS_VIDEO();
        // Called before the looper has run the posted load, the show finds no video loaded and
        // toasts the failure text.
        assertEquals("视频加载失败...", ShadowToast.getTextOfLatestToast());
        play(AdsManager.ADS_VIDEO);
        play(AdsManager.ADS_VIDEO);
        // UnifiedVivoRewardVideoAd clears its loaded flag on each show, so a second reward shows
        // that a new load followed the first show.
        assertEquals(2, logged("VideoActivity", "onRewardVerify"));
    }

    @Test
    public void emptyBannerPositionIdLogsFailureAndShowsNothing() {
        // An empty position id makes the banner load report onAdFailed instead of showing a view.
        SettingSp.getInstance().setStringValue("banner_position_id", "");
        play(AdsManager.ADS_OPEN_BANNER);
        assertEquals(1, logged("BannerAdActivity", "onAdFailed: no position id"));
        assertNull(banner());
    }

    @Test
    public void scriptsAdKindsReachTheAds() {
        play(AdsManager.ADS_OPEN_BANNER);
        assertNotNull(banner());
        play(AdsManager.ADS_CLOSE_BANNER);
        assertNull(banner());
        play(AdsManager.ADS_PLAQUE);
        assertEquals(1, container.getChildCount());
        play(AdsManager.ADS_VIDEO);
        assertEquals(1, logged("VideoActivity", "onAdShow"));
        play(AdsManager.ADS_FULLVIDEO);
        assertEquals(2, logged("VideoActivity", "onAdShow"));
        int views = content.getChildCount();
        // Kind 9 is not an ad kind, and it changes no views and shows no toast.
        play(9);
        assertEquals(views, content.getChildCount());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void fullVideoAllowedNinetySecondsLater() {
        AdsManager.isshowFullVideo = false;
        // isCanShowVideo is expected to set the flag back to true exactly 90 s later.
        AdsManager.isCanShowVideo();
        pass(89);
        assertFalse(AdsManager.isshowFullVideo);
        pass(1);
        assertTrue(AdsManager.isshowFullVideo);
    }
}
