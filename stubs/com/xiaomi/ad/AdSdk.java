// Stand-in of the Mi ad SDK (an ad service, not rebuilt here): ads are served locally, no network.
package com.xiaomi.ad;

import android.content.Context;
import android.text.TextUtils;

public class AdSdk {
    private static String sAppId;

    public static void initialize(Context context, String appId) {
        sAppId = appId;
    }

    /**
     * Why an ad for this position cannot be served, or null when it can.
     */
    public static String checkRequest(String posId) {
        if (TextUtils.isEmpty(sAppId)) {
            return "sdk not initialized";
        }
        if (TextUtils.isEmpty(posId)) {
            return "position id is empty";
        }
        return null;
    }
}
