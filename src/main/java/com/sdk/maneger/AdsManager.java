/*
 * Runs the game's ads from static state. init creates the message handler, starts loading the
 * reward video, and sets up the plaque container. It also opens a banner after 10 seconds and the
 * native plaque after 60 seconds. A JNI_SEND message makes the handler call playAD, which reads
 * UnityPlayerActivity.AdsType and picks the banner, plaque or video helper. The video helpers all
 * end in VideoActivity.showVid, and handler stays null until init has run.
 */
package com.sdk.maneger;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.SwitchesNetWork.NetWorkHandler;
import com.ky.yffssc.UnityPlayerActivity;

import java.lang.ref.WeakReference;

public class AdsManager {

    public static boolean IsShowVideo = true;
    public static boolean isshowFullVideo;
    /**
     * SendTime is 100 ms; SendTimeRewardVideo and SendTimeFullVideo are 1000 * 10 = 10,000 ms
     * each.
     */
    public static int SendTime = 100;
    public static int SendTimeRewardVideo = 1000 * 10;
    public static int SendTimeFullVideo = 1000 * 10;
    public static int showViedeo;
    public static int TypeAD;
    public static int ViedeoType;

    /**
     * Both runnables are posted to the main looper, so the banner and plaque open on the UI
     * thread. initAdParams runs at once, well before the 60-second plaque show needs its
     * container.
     */
    public static void init() {
        // JniAdsHandler's constructor binds it to the looper of the thread that calls init, so
        // JNI_SEND messages are handled on that thread.
        handler = new JniAdsHandler(UnityPlayerActivity.activity);

        VideoActivity.loadVideo();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                oppenBanner();
            }
        }, 1000*10);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                oppenADS_PLAQUE();
            }
        }, 1000*60);
        VivoNativeActivity.initAdParams(UnityPlayerActivity.activity);

    }

    /**
     * Values compared against UnityPlayerActivity.AdsType in playAD: 0 and 1 open and close the
     * banner, 2 shows the plaque, 3 and 4 show video.
     */
    public static final int ADS_OPEN_BANNER = 0;

    public static final int ADS_CLOSE_BANNER = 1;

    public static final int ADS_PLAQUE = 2;

    public static final int ADS_VIDEO = 3;

    public static final int ADS_FULLVIDEO = 4;

    /**
     * The only message what value JniAdsHandler acts on; any other value falls through the switch
     * untouched.
     */
    public static final int JNI_SEND = 100;

    public static Handler handler;

    public static class JniAdsHandler extends Handler {


        WeakReference<UnityPlayerActivity> mActivity;

        JniAdsHandler(UnityPlayerActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch(msg.what) {
                case JNI_SEND:
                    playAD();
                    break;
            }

        }
    }
    /**
     * Each call builds a new NetWorkHandler and starts it, so repeated calls start separate
     * instances.
     */
    public static   void getGameDataFromNetService(){
        NetWorkHandler netWorkHandler = new NetWorkHandler();
        netWorkHandler.start();
    }

    public static void playAD(){
        // Unknown values do nothing.
        switch (UnityPlayerActivity.AdsType){
            case ADS_OPEN_BANNER:
                oppenBanner();
                break;
            case ADS_CLOSE_BANNER:
                clossBanner();
                break;
            case ADS_PLAQUE:
                oppenADS_PLAQUE();
                break;
            // ADS_VIDEO and ADS_FULLVIDEO both reach VideoActivity.showVid, so either one shows
            // the same reward ad.
            case ADS_VIDEO:
                oppenADS_VIDEO();
                break;
            case ADS_FULLVIDEO:
                oppenADS_Full_VIDEO();
                break;
        }
    }


    /**
     * Each call replaces any current banner, since showBanner closes the previous one before
     * loading.
     */
    public static void oppenBanner(){
        Log.d("zysbanner","11111111111");
        BannerAdActivity.showBanner();//Banner广告
    }

    public static void clossBanner(){
        BannerAdActivity.closeAD();
    }

    /**
     * This and the other 233 video entry points delegate to VideoActivity.showVid. That shows the
     * loaded reward ad, or starts a new load when none is ready.
     */
    public static void oppen233ADSFullVideojs(){
        VideoActivity.showVid();
    }

    public static void oppenADS_233RewardVideojs(){
        VideoActivity.showVid();
    }

    /**
     * Sets isshowFullVideo to true after 60000 * 1 + 30000 = 90,000 ms on the main looper.
     */
    public static void isCanShowVideo(){
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                isshowFullVideo=true;
                Log.e("oppenADS_Full_VIDEO","Readyshow");
            }
        },60000*1+30000);

    }



    public static void oppenADS_233FullVideo(){
        VideoActivity.showVid();
    }

    /**
     * Only logs; it shows no ad.
     */
    public static void oppenADS_233Rewardshow(){
        Log.e("oppenADS_VIDEO","oppenADS_233Rewardshow");
    }

    public static void oppenADS_VIDEO(){
        VideoActivity.showVid();
    }

    public static void oppenADS_Full_VIDEO() {
        VideoActivity.showVid();
    }
    /**
     * Uses the fixed plaque placeholder id, the same one the plaque's close handler reloads with.
     */
    public static void oppenADS_PLAQUE(){
        VivoNativeActivity.show("YOUR_PLAQUE_POSITION_ID");
    }
}
