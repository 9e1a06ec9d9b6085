package com.fendarel.password.view;

import android.view.View;

import com.fendarel.password.ScreenTestBase;
import com.zennora.router.password.routerpassword.R;

import org.junit.Test;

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

        idle(2950);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.subtitle).getVisibility());
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());

        idle(50);
        follow(LanguageActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aLoadedAdIsShownAfterThreeSecondsAndItsDismissalLeaves() {
        com.facebook.ads.InterstitialAd.setTestFill(true);
        LauncherActivity splash = start(LauncherActivity.class);
        idle(3000);
        assertFalse(splash.isFinishing());

        idle(100);
        follow(LanguageActivity.class);
    }

    @Test
    public void whenFacebookFailsTheAdMobAdIsShownInstead() {
        com.google.android.gms.ads.InterstitialAd.setTestFill(true);
        LauncherActivity splash = start(LauncherActivity.class);
        idle(3000);
        assertFalse(splash.isFinishing());

        idle(100);
        follow(LanguageActivity.class);
    }

    @Test
    public void skipOpensTheLanguageScreenAtOnce() {
        LauncherActivity splash = start(LauncherActivity.class);
        splash.findViewById(R.id.skip_button).performClick();
        follow(LanguageActivity.class);
        assertTrue(splash.isFinishing());
    }
}
