/*
 * Shows a full-screen splash ad from the ByteDance ad SDK and finishes as soon as the ad ends or
 * can't be shown. onCreate reads the app id and code id from the launching intent, configures the
 * static TTAdManager and starts the request, while a delayed handler message acts as a fallback.
 * The mHasLoaded flag lets that fallback finish the activity only when no SDK callback has
 * arrived. mForceGoMain makes a return after onStop finish it too.
 */
package com.norneVio.ADAgents;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.MainThread;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdManagerFactory;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashActivity extends Activity implements WeakHandler.IHandler{

    /**
     * Used both as the fallback delay in milliseconds and as the timeout passed to the SDK
     * request.
     */
    private static final int AD_TIME_OUT = 500;
    private static final int MSG_GO_MAIN = 1;
    FrameLayout mSplashContainer;
    static String TAG = "SplashActivity";
    WeakHandler mHandler = new WeakHandler(this);
    boolean mHasLoaded;
    private TTAdNative mTTAdNative;
    /**
     * Static, so each onCreate reassigns it.
     */
    private static TTAdManager ttAdManager;
	private boolean mForceGoMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.norneVio.Headline.R.layout.activity_splash_headline);
        mSplashContainer = findViewById(com.norneVio.Headline.R.id.splash_container);
        //광고가 로드되지 않으면 timeout 후 goToMainActivity 호출
        mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, AD_TIME_OUT);

        // Both extras come from whoever launches this activity; getStringExtra yields null for a
        // missing one.
        String codeid = getIntent().getStringExtra("codeId");
        String appId = getIntent().getStringExtra("appId");
        ttAdManager = TTAdManagerFactory.getInstance(this);
        ttAdManager.setAppId(appId)
                .setName(HeadlineAgent.getAppName(this))
                .setTitleBarTheme(1)
                .setAllowShowNotifiFromSDK(true)
                .setAllowLandingPageShowWhenScreenLock(true)
                .setGlobalAppDownloadListener(new AppDownloadStatusListener(this));
        mTTAdNative = ttAdManager.createAdNative(this);
        loadSplashAd(codeid);
    }
    
	@Override
	protected void onResume() {
		// Set only in onStop, so this runs when the activity comes back after being hidden;
		// pending fallback messages are dropped before finishing.
		if(mForceGoMain){
            mHandler.removeCallbacksAndMessages(null);
            goToMainActivity();
		}
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		mForceGoMain = true;
	}

	/**
	 * Requests one splash ad accepting 1080x1920 images. Each SDK callback sets mHasLoaded, so the
	 * handler fallback won't finish the activity a second time.
	 */
	private void loadSplashAd(String codeId) {
        //step3:创建开屏广告参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        //step4:请求广告
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                Log.d(TAG, message);
                mHasLoaded = true;
                goToMainActivity();
            }

            @Override
            @MainThread
            public void onTimeout() {
                mHasLoaded = true;
                goToMainActivity();
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "开屏广告请求成功");
                mHasLoaded = true;
                // Success cancels the fallback. Without an ad the activity finishes; else only skip,
                // time-over, or a resume after onStop finishes it.
                mHandler.removeCallbacksAndMessages(null);
                if (ad == null) {
                    goToMainActivity();
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // Earlier views are cleared so the container holds only this splash view.
                mSplashContainer.removeAllViews();
                //把SplashView 添加到ViewGroup中
                mSplashContainer.addView(view);
            
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {

                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d(TAG, "onAdSkip");
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        goToMainActivity();
                    }
                });
            }
        }, AD_TIME_OUT);

	}

    /**
     * 跳转到主页面
     */
    final void goToMainActivity() {
    	// Only finishes this activity; nothing new is started, so the previous activity in the
    	// task comes back.
    	finish();
    }

    private void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

	@Override
	public void handleMsg(Message msg) {
		switch (msg.what) {
			case MSG_GO_MAIN:
				// After any SDK callback mHasLoaded is true and this does nothing. Otherwise, with
				// AD_TIME_OUT at 500, the activity finishes 500 ms after onCreate.
				if (!mHasLoaded) {
					goToMainActivity();
				}
				break;
			default:
				break;
		}
	}
}
