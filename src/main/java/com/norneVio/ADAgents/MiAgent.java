/*
 * Adapts the Xiaomi ad SDK to the BaseADAgent contract and reports each ad's progress back through
 * its ADParam status setters. loadAdSource calls AdSdk.initialize with the source's app id.
 * Interstitials are requested in loadIntersitial and stored by ADParam id, so a later
 * openIntersitial can find and show them. Banners share one bottom-aligned container, which
 * loadBanner builds lazily, and a single BannerAd field that each open replaces and each close
 * recycles. Splash, video, offer-wall and interstitial-close calls do nothing beyond logging.
 */
package com.norneVio.ADAgents;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.norneVio.ADParam;
import com.norneVio.ADSourceParam;
import com.norneVio.BaseADAgent;
import com.xiaomi.ad.AdListener;
import com.xiaomi.ad.AdSdk;
import com.xiaomi.ad.adView.BannerAd;
import com.xiaomi.ad.adView.InterstitialAd;
import com.xiaomi.ad.common.pojo.AdError;
import com.xiaomi.ad.common.pojo.AdEvent;

import java.util.HashMap;

public class MiAgent extends BaseADAgent{
	public static final String AGENTNAME = "MiAd";
	private static final String TAG = "MiAgent";
	
	private BannerAd mBannerAd; 
	private FrameLayout mBannerAdContainer = null;
	/**
	 * Keyed by ADParam id, so a second load for the same id overwrites the earlier ad and only the
	 * newer one can be opened.
	 */
	private HashMap<Integer, InterstitialAd>  mInterstitialAdMap= new HashMap<Integer, InterstitialAd>();

	
	/*************************************public api function*****************************/
	@Override
	public boolean init(Activity activity) {
		super.init(activity);
		// Initialization reports completion at once; the SDK itself is initialized later, in
		// loadAdSource.
		onInitFinish();
        return true;
	}

	@Override
	public void loadAdSource(ADSourceParam adSourceParam) {
        String appId = adSourceParam.getAppId();
        AdSdk.initialize(mActivity, appId);
	}

	@Override
	public void loadSplash(ADParam adParam) {
		Log.d(TAG, "loadSplash adParam.getId:"+adParam.getId());
	}

	@Override
	public void openSplash(ADParam adParam) {
	}

	@Override
	public void closeIntersitial(ADParam adParam) {
	
	}
	
	@Override
	public void loadIntersitial(final ADParam adParam) {
        Log.d(TAG, "loadIntersitial adParam.getId:"+adParam.getId());

        String adPosId = adParam.getCode();
        // Each load builds a fresh InterstitialAd from the application context and the activity
        // window's decor view.
        final InterstitialAd interstitialAd = new InterstitialAd(mActivity.getApplicationContext(), mActivity.getWindow().getDecorView());
        interstitialAd.requestAd(adPosId, new AdListener() {
        	@Override
            public void onAdError(AdError error) {
                Log.e(TAG, "loadIntersitial onAdError : " + error.toString());
                adParam.setStatusLoadFail();
            }

            @Override
            public void onAdEvent(AdEvent event) {
                // Per the log text, type 1 is handled as a click and type 2 as a skip or close;
                // every other type is ignored.
                switch (event.mType) {
                    case 1: {
                        Log.d(TAG, "loadIntersitial onAdEvent:ad click!");
                    	adParam.onClicked();
                        break;
                    }
                    case 2:
                        Log.d(TAG, "loadIntersitial onAdEvent:ad skip(closed)!");
                        adParam.setStatusClosed();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onAdLoaded() {
                // A load callback alone isn't counted as success: the status comes from isReady,
                // so a loaded but unready ad is reported as a failed load.
                boolean isReady = interstitialAd.isReady();
                Log.d(TAG, "loadIntersitial onAdLoaded: ad is ready : "+isReady);
                if(isReady){
                	adParam.setStatusLoadSuccess();
                }else{
                	adParam.setStatusLoadFail();
                }
            }

            @Override
            public void onViewCreated(View view) {
                Log.d(TAG, "loadIntersitial onViewCreated");
            }
        });
        
        // The ad is stored right after the request is sent, before any callback, so
        // openIntersitial can already find it while it loads; the isReady check there covers that
        // case.
        mInterstitialAdMap.put(adParam.getId(), interstitialAd);
	}

	@Override
	public void openIntersitial(ADParam adParam) {
        Log.d(TAG, "openIntersitial adParam.getId:"+adParam.getId());
		// A missing or unready ad returns without touching the ADParam status, and openSuccess is
		// reported only after show().
		InterstitialAd interstitialAd = mInterstitialAdMap.get(adParam.getId());
		if(interstitialAd == null){
			Log.d(TAG, "openIntersitial : interstitialAd == null");
			return ;
		}
		if(!interstitialAd.isReady()){
			Log.d(TAG, "openIntersitial : ad is not ready!");
			return ;
		}
		
		interstitialAd.show();
		Log.d(TAG, "openIntersitial : interstitialAd.show");
		adParam.openSuccess();
	}

	@Override
	public void loadVideo(ADParam adParam) {
		
	}

	@Override
	public void closeVideo(ADParam adParam) {
		
	}
	

	@Override
	public void openVideo(ADParam adParam) {
	}

	@Override
	public void loadBanner(ADParam adParam) {
		Log.d(TAG, "loadBanner adParam.getId:"+adParam.getId());

        // The container is built only on the first load and reused afterwards. Load success is
        // reported right away without fetching anything, because the real request happens in
        // openBanner.
        if (mBannerAdContainer == null) {
            RelativeLayout bannerAdLayout = new RelativeLayout(mActivity);
            LayoutParams bannerLayoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            mBannerAdContainer = new FrameLayout(mActivity);
            // The banner strip is 50 dp tall; for example, at density 2.0 that becomes 100 px.
            LayoutParams bannerAdContainerParams = new LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(50));
            bannerAdContainerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bannerAdContainerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bannerAdLayout.addView(mBannerAdContainer, bannerAdContainerParams);

            mActivity.addContentView(bannerAdLayout, bannerLayoutParams);
        }
        adParam.setStatusLoadSuccess();
	}
	private static int dpToPx(float dp) {
        // Uses the system display metrics, not the activity's resources, and rounds to the nearest
        // pixel.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

	@Override
	public void openBanner(final ADParam adParam) {
		Log.d(TAG, "openBanner adParam.getId:"+adParam.getId());
        // Each open replaces the current BannerAd with a new one in the shared container. Type 0 is
        // shown, 1 is a click, 2 is the close button.
        if (mBannerAdContainer != null) {
            mBannerAdContainer.removeAllViews();
        }
        if (mBannerAd != null) {
            mBannerAd.recycle();
        }
        mBannerAd = new BannerAd(mActivity.getApplicationContext(), mBannerAdContainer, new BannerAd.BannerListener() {
            @Override
            public void onAdEvent(AdEvent adEvent) {
                if (adEvent.mType == 1) {
                    Log.d(TAG, "ad has been clicked!");
                    adParam.onClicked();
                } else if (adEvent.mType == 2) {
                    Log.d(TAG, "x button has been clicked!");
                    adParam.setStatusClosed();
                } else if (adEvent.mType == 0) {
                    Log.d(TAG, "ad has been showed!");
                    adParam.openSuccess();
                }
            }
        });

        // The ad position id comes from the ADParam code, as it does for interstitials.
        mBannerAd.show(adParam.getCode());
	}

	@Override
	public void closeBanner(ADParam adParam) {
		if (mBannerAdContainer != null) {
            mBannerAdContainer.removeAllViews();
        }
        if (mBannerAd != null) {
            mBannerAd.recycle();
        }
        // Closed is reported even when no banner was open.
        adParam.setStatusClosed();
        Log.i(TAG, "closeBanner -----------");
	}

	@Override
	public void loadOfferWall(ADParam adParam) {
		
	}

	@Override
	public void openOfferWall(ADParam adParam) {
		
	}

	@Override
	public String getAgentName() {
		return AGENTNAME;
	}
}
