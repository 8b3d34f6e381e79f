/*
 * Robolectric tests of the Mi SplashAdActivity. setUp initialises AdSdk with an app id, and start
 * builds the activity from an intent with an optional splashId extra. The tests check the
 * container's content, finishing after the countdown or on failure, and how back is handled.
 */
package com.norneVio.ADAgents.MiView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norneVio.ADAgents.R;
import com.xiaomi.ad.AdSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashAdActivityTest {
    @Before
    public void setUp() {
        AdSdk.initialize(RuntimeEnvironment.getApplication(), "2882303761517");
    }

    private static SplashAdActivity start(String splashId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashAdActivity.class);
        if (splashId != null) {
            intent.putExtra("splashId", splashId);
        }
        return Robolectric.buildActivity(SplashAdActivity.class, intent).setup().get();
    }

    @Test
    public void showsAdInContainerAndFinishesAfterCountdown() {
        SplashAdActivity activity = start("splash-pos");
        ViewGroup container = activity.findViewById(R.id.splash_ad_container);
        // The container holds a default image first, identified by its drawable's resource id,
        // then a text showing the splash id.
        ImageView defaultImage = (ImageView) container.getChildAt(0);
        assertEquals(R.drawable.default_splash, shadowOf(defaultImage.getDrawable()).getCreatedFromResId());
        assertEquals("splash-pos", ((TextView) container.getChildAt(1)).getText().toString());

        // One idle leaves the activity open; it finishes only after the 3 second delay.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutSplashIdFailsAndFinishes() {
        // Without a splashId the load fails, and the activity finishes once the looper runs.
        SplashAdActivity activity = start(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backIsSwallowedOnlyWhileContainerShows() {
        SplashAdActivity activity = start("splash-pos");
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // While the container is visible, both back key events are consumed and the activity stays
        // open; once the container is GONE, back finishes it as usual.
        assertTrue(activity.dispatchKeyEvent(down));
        assertTrue(activity.dispatchKeyEvent(up));
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.splash_ad_container).setVisibility(View.GONE);
        activity.dispatchKeyEvent(down);
        activity.dispatchKeyEvent(up);
        assertTrue(activity.isFinishing());
    }
}
