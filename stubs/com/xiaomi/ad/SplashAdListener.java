// Stand-in of the Mi ad SDK (an ad service, not rebuilt here).
package com.xiaomi.ad;

public interface SplashAdListener {
    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String message);
}
