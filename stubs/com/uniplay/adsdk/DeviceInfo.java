// Stand-in of the Uniplay ad SDK (an ad service, not rebuilt here).
package com.uniplay.adsdk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DeviceInfo {
    /** Today from the clock, as an int yyyyMMdd. */
    public static int getToday() {
        return Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
    }
}
