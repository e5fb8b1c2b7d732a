/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt): only the members that the app calls.
 * The native ad is a solid panel of the requested size naming its position id, with a close
 * button; its "video" plays while the panel is on screen.
 */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {

    private MediaListener mediaListener;

    VivoNativeExpressView(Context context, AdParams adParams, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        TextView ad = new TextView(context);
        ad.setText("vivo native ad " + adParams.getPositionId());
        ad.setTextColor(Color.BLACK);
        ad.setBackgroundColor(Color.rgb(255, 200, 0));
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(v -> listener.onAdClick(this));
        addView(ad, new LayoutParams((int) (adParams.getNativeExpressWidth() * density),
                (int) (adParams.getNativeExpressHeight() * density)));
        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(v -> listener.onAdClose(this));
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mediaListener != null) {
            mediaListener.onVideoPause();
        }
    }

    public void destroy() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
