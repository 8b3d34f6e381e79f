// Stand-in of the Mi ad SDK (an ad service, not rebuilt here).
package com.xiaomi.ad.adView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.xiaomi.ad.AdListener;
import com.xiaomi.ad.AdSdk;
import com.xiaomi.ad.common.pojo.AdError;

public class InterstitialAd {
    private final Context mContext;
    private final View mDecorView;
    private LinearLayout mAdView;
    private boolean mReady = false;

    public InterstitialAd(Context context, View decorView) {
        mContext = context;
        mDecorView = decorView;
    }

    /** Answers on the main thread. */
    public void requestAd(final String posId, final AdListener listener) {
        AdViews.MAIN.post(() -> {
            String error = AdSdk.checkRequest(posId);
            if (error != null) {
                listener.onAdError(new AdError(error));
                return;
            }
            mAdView = AdViews.create(mContext, posId, listener::onAdEvent);
            listener.onViewCreated(mAdView);
            mReady = true;
            listener.onAdLoaded();
        });
    }

    public boolean isReady() {
        return mReady;
    }

    /** Puts the ad on top of the window; an ad is shown once. */
    public void show() {
        ((ViewGroup) mDecorView).addView(mAdView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mReady = false;
    }
}
