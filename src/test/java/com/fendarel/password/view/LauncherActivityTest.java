/*
 * Drives the splash screen's timers by idling the main looper. With no ad, it shows the subtitle
 * and skip button before three seconds and opens the language screen at three. With an ad loaded,
 * from either Facebook or AdMob, it stays past three seconds until the shown ad is dismissed. With
 * a request still pending it waits until eight seconds, and skip opens the language screen at
 * once.
 */
package com.fendarel.password.view;

import android.view.View;

import com.fendarel.password.ScreenTestBase;
import com.fendarel.password.util.FacebookDuplicateInterstitialManager;
import com.zennora.router.password.routerpassword.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LauncherActivityTest extends ScreenTestBase {

    @Test
    public void withNoAdTheSplashAnimatesThenLeavesForTheLanguageScreenAfterThreeSeconds() {
        LauncherActivity splash = start(LauncherActivity.class);
        View skip = splash.findViewById(R.id.skip_button);
        assertEquals(View.INVISIBLE, skip.getVisibility());

        // 2950 ms is just short of the three-second move, so the animation is done but nothing has
        // started.
        idle(2950);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.subtitle).getVisibility());
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());

        idle(50);
        follow(LanguageActivity.class);
        assertTrue(splash.isFinishing());
    }

    private void leavesOnlyOnceTheShownAdIsDismissed() {
        LauncherActivity splash = start(LauncherActivity.class);
        // At three seconds the ad is shown instead of the screen leaving, so the splash is not
        // finishing.
        idle(3000);
        assertFalse(splash.isFinishing());

        // The extra 100 ms lets the ad close and the start go through.
        idle(100);
        follow(LanguageActivity.class);
    }

    @Test
    public void aLoadedFacebookAdIsShownAfterThreeSeconds() {
        com.facebook.ads.InterstitialAd.setTestFill(true);
        leavesOnlyOnceTheShownAdIsDismissed();
    }

    @Test
    public void whenFacebookFailsTheAdMobAdIsShownInstead() {
        com.google.android.gms.ads.InterstitialAd.setTestFill(true);
        leavesOnlyOnceTheShownAdIsDismissed();
    }

    @Test
    public void withNoAnswerFromTheAdsTheSplashLeavesAfterEightSeconds() throws Exception {
        // A request still under way makes the splash's own request wait without an answer.
        setField(FacebookDuplicateInterstitialManager.class, FacebookDuplicateInterstitialManager.getInstance(),
                "loading", true);
        start(LauncherActivity.class);
        // 3500 ms passes the three-second mark without a start, since the ad request has not
        // answered; the next 4500 ms bring the total to 8000.
        idle(3500);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        idle(4500);
        follow(LanguageActivity.class);
    }

    @Test
    public void skipOpensTheLanguageScreenAtOnce() {
        LauncherActivity splash = start(LauncherActivity.class);
        splash.findViewById(R.id.skip_button).performClick();
        follow(LanguageActivity.class);
        assertTrue(splash.isFinishing());
        // 8000 ms outlasts both the three- and eight-second timers.
        idle(8000);
        assertNull("the splash's timers open no second screen",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
