/*
 * Robolectric tests of the Headline SplashActivity. build makes an intent with a fixed appId and
 * an optional codeId, and loadedAdView idles and returns the ad view in splash_container. The
 * tests cover Skip, clicks, the 3 second countdown, a missing code id, leaving and returning, and
 * the handler's fallback message.
 */
package com.norneVio.ADAgents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norneVio.Headline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static ActivityController<SplashActivity> build(String codeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("appId", "5001121");
        if (codeId != null) {
            intent.putExtra("codeId", codeId);
        }
        return Robolectric.buildActivity(SplashActivity.class, intent);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ad's view in splash_container: the code id, then the Skip button. */
    private static ViewGroup loadedAdView(SplashActivity activity) {
        // Idles first because the load answer arrives through the main looper.
        idle();
        FrameLayout container = activity.findViewById(R.id.splash_container);
        assertEquals(1, container.getChildCount());
        return (ViewGroup) container.getChildAt(0);
    }

    @Test
    public void showsAdInContainerAndSkipFinishes() {
        SplashActivity activity = build("887").setup().get();
        ViewGroup adView = loadedAdView(activity);
        assertEquals("887", ((TextView) adView.getChildAt(0)).getText().toString());
        assertFalse(activity.isFinishing());

        adView.getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clickOnAdToastsTheDownload() {
        SplashActivity activity = build("887").setup().get();
        loadedAdView(activity).getChildAt(0).performClick();
        idle();
        // A click posts three download callbacks, seen as toasts in AppDownloadStatusListener's
        // wording; 50% is half the reported byte total.
        assertTrue(ShadowToast.showedToast("887 downloading 50%"));
        assertTrue(ShadowToast.showedToast("887 download finished"));
        assertTrue(ShadowToast.showedToast("887 installed"));
    }

    @Test
    public void countdownFinishes() {
        SplashActivity activity = build("887").setup().get();
        loadedAdView(activity);
        // After 2900 ms the activity is still open; 100 ms more reaches the 3000 ms countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingCodeIdFinishes() {
        SplashActivity activity = build(null).setup().get();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void comingBackAfterLeavingThroughAdFinishes() {
        ActivityController<SplashActivity> controller = build("887").setup();
        loadedAdView(controller.get());
        // Stopping alone does not finish; returning through restart, start and resume does, as
        // when the user leaves through the ad.
        controller.pause().stop();
        assertFalse(controller.get().isFinishing());
        controller.restart().start().resume();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void fallbackFinishesOnlyWhileNoLoadResult() {
        // Created only: the load result is still on its way.
        SplashActivity waiting = build("887").create().get();
        // Message what 1 is put ahead of the queued load answer, so it arrives while there is no
        // result yet and finishes the activity.
        waiting.mHandler.sendMessageAtFrontOfQueue(Message.obtain(waiting.mHandler, 1));
        idle();
        assertTrue(waiting.isFinishing());

        SplashActivity loaded = build("887").setup().get();
        loadedAdView(loaded);
        // After the ad has loaded, the same message leaves the activity open.
        loaded.mHandler.sendEmptyMessage(1);
        idle();
        assertFalse(loaded.isFinishing());
    }
}
