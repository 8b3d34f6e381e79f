// Stand-in of the Mi ad SDK (an ad service, not rebuilt here).
package com.xiaomi.ad.adView;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.ad.AdSdk;
import com.xiaomi.ad.SplashAdListener;

public class SplashAd {
    private static final long COUNTDOWN_MS = 3000;

    private final Activity mActivity;
    private final ViewGroup mContainer;
    private final int mDefaultImageRes;
    private final SplashAdListener mListener;

    public SplashAd(Activity activity, ViewGroup container, int defaultImageRes, SplashAdListener listener) {
        mActivity = activity;
        mContainer = container;
        mDefaultImageRes = defaultImageRes;
        mListener = listener;
    }

    /** Shows the default image at once, then the ad (or the failure) on the main thread. */
    public void requestAd(final String posId) {
        ImageView defaultImage = new ImageView(mActivity);
        defaultImage.setImageResource(mDefaultImageRes);
        mContainer.addView(defaultImage);
        final String error = AdSdk.checkRequest(posId);
        if (error != null) {
            AdViews.MAIN.post(() -> mListener.onAdFailed(error));
            return;
        }
        TextView adView = new TextView(mActivity);
        adView.setText(posId);
        adView.setTextColor(Color.WHITE);
        adView.setOnClickListener(v -> mListener.onAdClick());
        mContainer.addView(adView);
        AdViews.MAIN.post(mListener::onAdPresent);
        AdViews.MAIN.postDelayed(mListener::onAdDismissed, COUNTDOWN_MS);
    }
}
