// Stand-in of the Mi ad SDK (an ad service, not rebuilt here).
package com.xiaomi.ad.common.pojo;

public class AdEvent {
    /** 0 shown, 1 click, 2 close. */
    public int mType;

    public AdEvent(int type) {
        mType = type;
    }
}
