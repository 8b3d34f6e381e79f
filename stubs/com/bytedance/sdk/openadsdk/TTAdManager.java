// Stand-in of the Headline ad SDK (an ad service, not rebuilt here): keeps the settings its ads use.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    String mAppId;
    TTGlobalAppDownloadListener mDownloadListener;

    TTAdManager() {
    }

    public TTAdManager setAppId(String appId) {
        mAppId = appId;
        return this;
    }

    /**
     * Ignores the name, as the three setters below ignore theirs; the SDK keeps these settings.
     */
    public TTAdManager setName(String name) {
        return this;
    }

    public TTAdManager setTitleBarTheme(int theme) {
        return this;
    }

    public TTAdManager setAllowShowNotifiFromSDK(boolean allow) {
        return this;
    }

    public TTAdManager setAllowLandingPageShowWhenScreenLock(boolean allow) {
        return this;
    }

    public TTAdManager setGlobalAppDownloadListener(TTGlobalAppDownloadListener listener) {
        mDownloadListener = listener;
        return this;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context, this);
    }
}
