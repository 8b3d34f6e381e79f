/*
 * Runs the host's whole flow in one test and prints each step. It stores the Mi ids in
 * SettingsStore and drives MiAgent's interstitial and banner through load, open and close. It then
 * starts the Mi and Headline splash activities and lets their 3 second countdowns run.
 */
package com.norneVio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import app.settings.SettingsStore;
import com.norneVio.ADAgents.MiAgent;
import com.norneVio.ADAgents.MiView.SplashAdActivity;
import com.norneVio.ADAgents.R;
import com.norneVio.ADAgents.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The host app's part, run under Robolectric: mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // A singleton built from the activity's context; the ids stored here feed the agent and
        // the splash intents below.
        SettingsStore settings = SettingsStore.getInstance(activity);
        settings.saveMI_APPID("2882303761517");
        settings.saveMI_INTERST("inter-pos");
        settings.saveMI_SPLASH("splash-pos");
        System.out.println("Settings: Mi app id " + settings.getMI_APPID() + ", interstitial "
                + settings.getMI_INTERST() + ", splash " + settings.getMI_SPLASH());

        MiAgent agent = new MiAgent();
        System.out.println("MiAgent.init: " + agent.init(activity) + ", init finished: " + agent.isInitFinish());
        // Must come before any load, or the interstitial load fails.
        agent.loadAdSource(new ADSourceParam(settings.getMI_APPID()));

        ADParam interstitial = new ADParam(1, settings.getMI_INTERST());
        agent.loadIntersitial(interstitial);
        // The interstitial load answers on the main looper, so the idle is needed before its
        // status is read; open then changes the status at once.
        idle();
        System.out.println("Interstitial after load: status " + interstitial.getStatus());
        agent.openIntersitial(interstitial);
        System.out.println("Interstitial after open: status " + interstitial.getStatus());

        ADParam banner = new ADParam(2, "banner-pos");
        // A banner load sets its status immediately, but open needs an idle before the status
        // reads 3.
        agent.loadBanner(banner);
        System.out.println("Banner after load: status " + banner.getStatus());
        agent.openBanner(banner);
        idle();
        System.out.println("Banner after open: status " + banner.getStatus());
        agent.closeBanner(banner);
        System.out.println("Banner after close: status " + banner.getStatus());
        // These numbers match the ADParam STATUS constants.
        System.out.println("(statuses: 1 load success, 2 load fail, 3 open success, 4 closed)");

        Intent miSplash = new Intent(activity, SplashAdActivity.class).putExtra("splashId", settings.getMI_SPLASH());
        SplashAdActivity mi = Robolectric.buildActivity(SplashAdActivity.class, miSplash).setup().get();
        ViewGroup miContainer = mi.findViewById(R.id.splash_ad_container);
        System.out.println("Mi splash: views in splash_ad_container " + miContainer.getChildCount());
        // Idling 3 seconds runs the Mi splash countdown, after which the activity is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("Mi splash: finished after the countdown " + mi.isFinishing());

        Intent headline = new Intent(activity, SplashActivity.class).putExtra("codeId", "887").putExtra("appId", "5001121");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, headline).setup().get();
        // The Headline ad arrives through the main looper, so idle before counting views; one is
        // expected.
        idle();
        ViewGroup container = splash.findViewById(com.norneVio.Headline.R.id.splash_container);
        System.out.println("Headline splash: views in splash_container " + container.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("Headline splash: finished after the countdown " + splash.isFinishing());
    }
}
