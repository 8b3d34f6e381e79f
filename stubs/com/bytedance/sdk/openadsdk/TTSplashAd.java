// Stand-in of the Headline ad SDK (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TTSplashAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private static final long COUNTDOWN_MS = 3000;
    /** The ad's interaction type: it downloads an app. */
    private static final int TYPE_DOWNLOAD = 4;
    private static final long APP_BYTES = 1 << 20;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final LinearLayout mSplashView;
    private AdInteractionListener mListener;

    TTSplashAd(Context context, final String codeId, final TTGlobalAppDownloadListener downloadListener) {
        mSplashView = new LinearLayout(context);
        mSplashView.setOrientation(LinearLayout.VERTICAL);
        mSplashView.setBackgroundColor(Color.WHITE);
        TextView text = new TextView(context);
        // Shows the code id as plain text here, where the SDK's splash view shows the fetched ad
        // creative.
        text.setText(codeId);
        text.setTextColor(Color.BLACK);
        text.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onAdClicked(v, TYPE_DOWNLOAD);
            }
            if (downloadListener != null) {
                String fileName = codeId + ".apk";
                // Here a click reports a fixed half-way progress, then finished and installed at
                // once, with nothing downloaded; the SDK reports a real download as it goes.
                mHandler.post(() -> downloadListener.onDownloadActive(APP_BYTES, APP_BYTES / 2, fileName, codeId));
                mHandler.post(() -> downloadListener.onDownloadFinished(APP_BYTES, fileName, codeId));
                mHandler.post(() -> downloadListener.onInstalled(fileName, codeId));
            }
        });
        Button skip = new Button(context);
        skip.setText("Skip");
        skip.setOnClickListener(v -> {
            mHandler.removeCallbacksAndMessages(null);
            if (mListener != null) {
                mListener.onAdSkip();
            }
        });
        mSplashView.addView(text);
        mSplashView.addView(skip);
        mSplashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Posted: the host sets its listener right after it has attached the view.
                mHandler.post(() -> {
                    if (mListener != null) {
                        mListener.onAdShow(v, TYPE_DOWNLOAD);
                    }
                });
                mHandler.postDelayed(() -> {
                    if (mListener != null) {
                        mListener.onAdTimeOver();
                    }
                }, COUNTDOWN_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                mHandler.removeCallbacksAndMessages(null);
            }
        });
    }

    public View getSplashView() {
        return mSplashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        mListener = listener;
    }
}
