/*
 * Shows a splash ad in a container view, requesting it with the slot id passed as the "splashId"
 * intent extra, and finishes the activity once the ad is dismissed or fails to load. Back presses
 * are consumed while the container is visible, so the ad cannot be skipped that way.
 */
package com.norneVio.ADAgents.MiView;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.norneVio.ADAgents.R;
import com.xiaomi.ad.SplashAdListener;
import com.xiaomi.ad.adView.SplashAd;

public class SplashAdActivity extends Activity {
    private static final String TAG = "MiAgent";
    private ViewGroup mContainer;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the extra is absent this is null, and it is passed to requestAd unchanged.
        String splashId = getIntent().getStringExtra("splashId");

        setContentView(R.layout.layout_mi_splashad);
        mContainer = this.findViewById(R.id.splash_ad_container);

        SplashAd splashAd = new SplashAd(this, mContainer,R.drawable.default_splash,new SplashAdListener() {
            @Override
            public void onAdPresent() {
                Log.d(TAG, "onAdPresent");
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "onAdClick");
            }

            @Override
            public void onAdDismissed() {
                Log.d(TAG, "onAdDismissed");
                // Finishing here and on failure means the activity stays open only while an ad can
                // show.
                SplashAdActivity.this.finish();
            }

            @Override
            public void onAdFailed(String message) {
                Log.d(TAG, "onAdFailed, message: " + message);
                SplashAdActivity.this.finish();
            }
        });

        splashAd.requestAd(splashId);
    }

    // Swallow the back key while the ad container is visible
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && mContainer.getVisibility() == View.VISIBLE) {
            // Returning true consumes the event before super sees it, so back does not close the
            // activity.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
