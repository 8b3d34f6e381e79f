// Stand-in of the Mi ad SDK (an ad service, not rebuilt here).
package com.xiaomi.ad.adView;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.xiaomi.ad.AdSdk;
import com.xiaomi.ad.common.pojo.AdEvent;

public class BannerAd {
    public interface BannerListener {
        void onAdEvent(AdEvent adEvent);
    }

    private final Context mContext;
    private final ViewGroup mContainer;
    private final BannerListener mListener;
    private LinearLayout mAdView;

    public BannerAd(Context context, ViewGroup container, BannerListener listener) {
        mContext = context;
        mContainer = container;
        mListener = listener;
    }

    public void show(String posId) {
        String error = AdSdk.checkRequest(posId);
        if (error != null) {
            Log.e("BannerAd", error);
            return;
        }
        mAdView = AdViews.create(mContext, posId, mListener::onAdEvent);
        mContainer.addView(mAdView);
        AdViews.post(mListener::onAdEvent, 0);
    }

    public void recycle() {
        AdViews.remove(mAdView);
    }
}
