/*
 * Reads the host application's display label through its application info and the package manager.
 */
package com.norneVio.ADAgents;

import android.content.Context;

public class HeadlineAgent {
    /**
     * The label of the host application, as the Headline SDK shows it.
     */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
