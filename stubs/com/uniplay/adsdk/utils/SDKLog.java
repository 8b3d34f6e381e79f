// Stand-in of the Uniplay ad SDK (an ad service, not rebuilt here).
package com.uniplay.adsdk.utils;

import android.util.Log;

public class SDKLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
