/*
 * Turns the ad SDK's global download callbacks into short toasts on the stored context: progress
 * as a whole percent, then finished, then installed, each starting with the app name.
 */
package com.norneVio.ADAgents;

import android.content.Context;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTGlobalAppDownloadListener;

/**
 * Tells the user how the download of an ad's app goes.
 */
public class AppDownloadStatusListener implements TTGlobalAppDownloadListener {
    private final Context mContext;

    public AppDownloadStatusListener(Context context) {
        mContext = context;
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // Whole percent by truncation, e.g. 524288 of 1048576 bytes gives 50; a total of zero or
        // less shows 0 rather than dividing by zero.
        long percent = totalBytes > 0 ? currBytes * 100 / totalBytes : 0;
        showToast(appName + " downloading " + percent + "%");
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        showToast(appName + " download finished");
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        showToast(appName + " installed");
    }

    private void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
