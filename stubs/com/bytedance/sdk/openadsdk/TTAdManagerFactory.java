// Stand-in of the Headline ad SDK (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManagerFactory {
    private static final TTAdManager INSTANCE = new TTAdManager();

    public static TTAdManager getInstance(Context context) {
        return INSTANCE;
    }
}
