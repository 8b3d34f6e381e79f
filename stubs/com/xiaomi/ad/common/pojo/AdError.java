// Stand-in of the Mi ad SDK (an ad service, not rebuilt here).
package com.xiaomi.ad.common.pojo;

public class AdError {
    private final String mReason;

    public AdError(String reason) {
        mReason = reason;
    }

    @Override
    public String toString() {
        return "AdError: " + mReason;
    }
}
