/*
 * Shows a native express ad as a plaque inside a container that initAdParams inflates from
 * activity_native and adds, centred, over the Unity activity. show destroys any current ad view
 * and builds parameters with a fixed 400 by 500 size unless the auto flags are set, then starts a
 * new load. expressListener puts the ready view into the container. On close it empties the
 * container and schedules another show with the placeholder id. mediaListener logs video events
 * and records isPlaying. All state is static and shared by every caller.
 */
package com.sdk.maneger;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import com.ky.jzfssc.vivo.R;
import com.ky.yffssc.UnityPlayerActivity;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class VivoNativeActivity extends Activity  {
    private static final String TAG = "VivoNativeActivity";

    /**
     * Set by initAdParams and null before it. The listener's ready and close callbacks call
     * methods on it, so initAdParams must come before any ad arrives.
     */
    private static FrameLayout container;
    private static boolean containerError;

    /**
     * Both stay false in this class, so show always passes an explicit width and height.
     */
    private static boolean autoWidth = false;
    private static boolean autoHeight = false;
    private static EditText widthEdt;
    private static EditText heightEdt;
    private static CheckBox autoWidthCkb;
    private static CheckBox autoHeightCkb;

    private static UnifiedVivoNativeExpressAd nativeExpressAd;
    private static VivoNativeExpressView nativeExpressView;

    private static String positionId;
    private static boolean isPlaying;

    /**
     * Never assigned in this class, so setVideoPolicy always receives the int default of 0.
     */
    private static int videoPolicy;

    private static Spinner videoPolicySpn;

    private static VivoNativeActivity activity;

    /**
     * Each call inflates and adds another copy of the layout and repoints container at the newest
     * one.
     */
    public static void initAdParams(UnityPlayerActivity activity){
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // CENTER places the inflated layout in the middle of the content area.
        params.gravity = Gravity.CENTER;
        View view = View.inflate(UnityPlayerActivity.activity, R.layout.activity_native, null);
        UnityPlayerActivity.activity.addContentView(view, params);
        container = view.findViewById(R.id.fl_container);
    }


    public static void show(String id) {
        // Removes the old ad view before the new load, so a stale ad does not stay visible while
        // waiting. On the first call nativeExpressView is null and this is skipped.
        if (nativeExpressView!=null){
            nativeExpressView.destroy();
            container.removeAllViews();
        }
        AdParams.Builder builder = new AdParams.Builder(id);
        builder.setVideoPolicy(videoPolicy);

        if(!autoWidth){
            builder.setNativeExpressWidth(400);

        }
        if(!autoHeight){
            builder.setNativeExpressHegiht(500);
        }

        // Every load, whatever id was passed, reports to the single shared expressListener.
        nativeExpressAd = new UnifiedVivoNativeExpressAd(UnityPlayerActivity.activity, builder.build(),expressListener);
        nativeExpressAd.loadAd();
    }

    private static UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView expressView) {
            Log.i(TAG, "onAdReady................");
            showTip("广告加载成功");
            // A null view is ignored, leaving the container as it was.
            if (expressView != null) {
                nativeExpressView = expressView;
                nativeExpressView.setMediaListener(mediaListener);
                // Clearing first keeps at most one ad view in the container at a time.
                container.removeAllViews();

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                container.addView(expressView, params);
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed................");
            showTip("广告加载失败:" + vivoAdError.toString());
            Log.d("zysInterstial1111","广告加载" +vivoAdError.toString());
        }

        @Override
        public void onAdClick(VivoNativeExpressView expressView) {
            Log.i(TAG, "onAdClick................");
            showTip("广告被点击");
        }

        @Override
        public void onAdShow(VivoNativeExpressView expressView) {
            Log.i(TAG, "onAdShow................");
            showTip("广告曝光");

        }

        @Override
        public void onAdClose(VivoNativeExpressView expressView) {
            Log.i(TAG, "onAdClose................");
            showTip("广告被关闭");

            container.removeAllViews();
            // 关闭后延时重新加载插屏广告
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 60000 * 1 + 30000 = 90,000 ms after the close. It always reloads with
                    // the placeholder id, not the id given to the earlier show.
                    show("YOUR_PLAQUE_POSITION_ID");
                }
            }, 60000 * 1 + 30000);
        }

        // This showTip has an empty body, so the listener's tips display nothing and only the log
        // lines record these events.
        private void showTip(String log){
        }
    };

    private static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
            // isPlaying follows the latest callback: false after a pause, true after play.
            isPlaying =  false;
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
            isPlaying =  true;
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.getCode() +"  "+ vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
            Log.i(TAG, "onVideoCached................");
        }
    };



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns 0 when strVal is null or not a valid integer, after printing the stack trace. For
     * example, "12" gives 12 and "abc" gives 0.
     */
    private static int parseInt(String strVal) {
        int num = 0;
        try {
            num = Integer.parseInt(strVal);
        }catch (Exception e){
            e.printStackTrace();
        }

        return num;
    }

    protected void doInit() {}

}
