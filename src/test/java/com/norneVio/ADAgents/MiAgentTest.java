/*
 * Robolectric tests of MiAgent, driven as a host would drive it. setUp builds a live Activity and
 * initialises AdSdk; each test then calls init and loadAdSource, loads, opens, clicks and closes
 * interstitials and banners, and reads each ADParam's status and click count. Load results arrive
 * through the main looper, so idle() must run before they are checked.
 */
package com.norneVio.ADAgents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norneVio.ADParam;
import com.norneVio.ADSourceParam;
import com.xiaomi.ad.AdSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiAgentTest {
    private Activity activity;
    private MiAgent agent;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Initialised with no app id, so loads fail until the agent's loadAdSource supplies one.
        AdSdk.initialize(activity, null);
        agent = new MiAgent();
    }

    private static void idle() {
        // Runs every task queued on the main looper, which is where load results and click
        // callbacks arrive.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void initWithSource() {
        agent.init(activity);
        agent.loadAdSource(new ADSourceParam("2882303761517"));
    }

    /** The ad view on top of the window: the position id, then the Close button. */
    private ViewGroup topAdView() {
        // Takes the decor view's last child, so it relies on the interstitial being the last view
        // added there.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        return (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
    }

    private FrameLayout bannerContainer() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner's RelativeLayout is the content view's last child, and its first child is the
        // FrameLayout container.
        RelativeLayout bannerLayout = (RelativeLayout) content.getChildAt(content.getChildCount() - 1);
        return (FrameLayout) bannerLayout.getChildAt(0);
    }

    @Test
    public void initFinishesAndAdSourceInitializesSdk() {
        assertTrue(agent.init(activity));
        assertTrue(agent.isInitFinish());
        ADParam before = new ADParam(1, "inter-pos");
        agent.loadIntersitial(before);
        idle();
        assertEquals(ADParam.STATUS_LOAD_FAIL, before.getStatus());

        // Once loadAdSource has run, the same load succeeds, so it is the account id, not init,
        // that enables loading.
        agent.loadAdSource(new ADSourceParam("2882303761517"));
        ADParam after = new ADParam(2, "inter-pos");
        agent.loadIntersitial(after);
        idle();
        assertEquals(ADParam.STATUS_LOAD_SUCCESS, after.getStatus());
    }

    @Test
    public void interstitialLoadOpenClickClose() {
        initWithSource();
        ADParam ad = new ADParam(1, "inter-pos");
        agent.loadIntersitial(ad);
        idle();
        assertEquals(ADParam.STATUS_LOAD_SUCCESS, ad.getStatus());

        // The status changes without an idle, so open is synchronous; the ad view's first child
        // shows the code and the second is Close.
        agent.openIntersitial(ad);
        assertEquals(ADParam.STATUS_OPEN_SUCCESS, ad.getStatus());
        ViewGroup adView = topAdView();
        assertEquals("inter-pos", ((TextView) adView.getChildAt(0)).getText().toString());

        // A click on the text counts once; Close sets CLOSED and detaches the ad view.
        adView.getChildAt(0).performClick();
        idle();
        assertEquals(1, ad.getClickCount());
        adView.getChildAt(1).performClick();
        idle();
        assertEquals(ADParam.STATUS_CLOSED, ad.getStatus());
        assertEquals(null, adView.getParent());
    }

    @Test
    public void interstitialEmptyCodeFailsAndOpenWithoutReadyAdReportsNothing() {
        initWithSource();
        ADParam empty = new ADParam(1, "");
        agent.loadIntersitial(empty);
        idle();
        assertEquals(ADParam.STATUS_LOAD_FAIL, empty.getStatus());

        ADParam ad = new ADParam(2, "inter-pos");
        // Opening an ad that was never loaded leaves STATUS_NONE, and so does opening without an
        // idle after the load, before its result has arrived.
        agent.openIntersitial(ad);
        assertEquals(ADParam.STATUS_NONE, ad.getStatus());
        agent.loadIntersitial(ad);
        agent.openIntersitial(ad);
        assertEquals(ADParam.STATUS_NONE, ad.getStatus());
    }

    @Test
    public void loadingSameIdAgainReplacesEarlierAd() {
        initWithSource();
        // Both loads use id 1, so the later one replaces the first and opening shows "second".
        agent.loadIntersitial(new ADParam(1, "first"));
        idle();
        ADParam second = new ADParam(1, "second");
        agent.loadIntersitial(second);
        idle();
        agent.openIntersitial(second);
        assertEquals("second", ((TextView) topAdView().getChildAt(0)).getText().toString());
    }

    @Test
    public void bannerLoadOpenClickCloseButton() {
        initWithSource();
        ADParam banner = new ADParam(3, "banner-pos");
        // The load succeeds without an idle, and the container is bottom-aligned and round(50 ×
        // density) px high, e.g. 50 at density 1 and 100 at density 2.
        agent.loadBanner(banner);
        assertEquals(ADParam.STATUS_LOAD_SUCCESS, banner.getStatus());
        FrameLayout container = bannerContainer();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
        assertEquals(Math.round(50 * Resources.getSystem().getDisplayMetrics().density), params.height);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);

        // Unlike the load, open needs an idle before the status reads OPEN_SUCCESS.
        agent.openBanner(banner);
        idle();
        assertEquals(ADParam.STATUS_OPEN_SUCCESS, banner.getStatus());
        ViewGroup adView = (ViewGroup) container.getChildAt(0);
        adView.getChildAt(0).performClick();
        idle();
        assertEquals(1, banner.getClickCount());
        adView.getChildAt(1).performClick();
        idle();
        assertEquals(ADParam.STATUS_CLOSED, banner.getStatus());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void closeBannerEmptiesTheOneContainer() {
        initWithSource();
        ADParam banner = new ADParam(3, "banner-pos");
        agent.loadBanner(banner);
        ViewGroup content = activity.findViewById(android.R.id.content);
        int children = content.getChildCount();
        // A second load of the same banner adds no second layout to the content view.
        agent.loadBanner(banner);
        assertEquals(children, content.getChildCount());

        agent.openBanner(banner);
        idle();
        assertEquals(1, bannerContainer().getChildCount());
        // Removes the ad view synchronously and sets CLOSED, while the container itself stays in
        // place.
        agent.closeBanner(banner);
        assertEquals(0, bannerContainer().getChildCount());
        assertEquals(ADParam.STATUS_CLOSED, banner.getStatus());
    }
}
