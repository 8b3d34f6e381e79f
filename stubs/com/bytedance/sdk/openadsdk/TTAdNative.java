// Stand-in of the Headline ad SDK (an ad service, not rebuilt here): serves its splash ad locally.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdNative {
    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    private static final int ERROR_NO_APP_ID = 40001;
    private static final int ERROR_NO_CODE_ID = 40002;

    private final Context mContext;
    private final TTAdManager mManager;

    TTAdNative(Context context, TTAdManager manager) {
        mContext = context;
        mManager = manager;
    }

    /** Answers on the main thread. */
    public void loadSplashAd(final AdSlot adSlot, final SplashAdListener listener, int timeout) {
        // The timeout is ignored and onTimeout is never called here; the SDK calls onTimeout when
        // a load outlasts it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(mManager.mAppId)) {
                listener.onError(ERROR_NO_APP_ID, "app id is empty");
            } else if (TextUtils.isEmpty(adSlot.mCodeId)) {
                listener.onError(ERROR_NO_CODE_ID, "code id is empty");
            } else {
                listener.onSplashAdLoad(new TTSplashAd(mContext, adSlot.mCodeId, mManager.mDownloadListener));
            }
        });
    }
}
