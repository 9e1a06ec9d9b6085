/*
 * Checks how the interstitial managers hand off to one another, using isLoaded and the booleans
 * passed to a shared callback. Each test sets which ad classes fill, loads managers, and idles the
 * main looper briefly so loads and dismissals complete. The cases cover a failed primary Facebook
 * load starting the AdMob block ad, and the order in which showInterstitial and
 * showFallbackInterstitial try ads. A loaded ad expiring after three hours is covered too.
 */
package com.fendarel.password.util;

import com.fendarel.password.ScreenTestBase;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AdRulesTest extends ScreenTestBase {

    /**
     * Results in arrival order, so one equality check covers a whole sequence of show calls.
     */
    private final List<Boolean> results = new ArrayList<>();
    private final BooleanCallback callback = new BooleanCallback() {
        @Override
        public void onResult(boolean result) {
            results.add(result);
        }
    };

    /**
     * The first flag is for the com.facebook ad class, the second for the gms one; AdSdkManager
     * fill stays off from the base setup.
     */
    private static void fill(boolean facebook, boolean adMob) {
        com.facebook.ads.InterstitialAd.setTestFill(facebook);
        com.google.android.gms.ads.InterstitialAd.setTestFill(adMob);
    }

    @Test
    public void facebookFailureLoadsTheAdMobBlockAd() {
        fill(false, true);
        FacebookInterstitialManager.getInstance().load();
        idle(10);
        assertFalse(FacebookInterstitialManager.getInstance().isLoaded());
        assertTrue(AdMobBlockInterstitialManager.getInstance().isLoaded());
    }

    @Test
    public void showInterstitialPrefersTheSecondaryFacebookAdThenAdMob() {
        fill(true, true);
        FacebookSecondaryInterstitialManager.getInstance().load();
        AdMobBlockInterstitialManager.getInstance().load();
        idle(10);

        WiFiAdManager.getInstance().showInterstitial(callback);
        // The callback answers only after the shown ad is dismissed, which the idle below lets
        // happen.
        assertTrue("no result before the ad is dismissed", results.isEmpty());
        idle(10);
        assertFalse(FacebookSecondaryInterstitialManager.getInstance().isLoaded());
        assertTrue(AdMobBlockInterstitialManager.getInstance().isLoaded());

        WiFiAdManager.getInstance().showInterstitial(callback);
        idle(10);
        assertFalse(AdMobBlockInterstitialManager.getInstance().isLoaded());

        // With no ad loaded the callback gets false at once, before any idle.
        WiFiAdManager.getInstance().showInterstitial(callback);
        assertEquals(List.of(true, true, false), results);
    }

    @Test
    public void showFallbackInterstitialPrefersThePrimaryFacebookAd() {
        fill(true, true);
        FacebookInterstitialManager.getInstance().load();
        FacebookSecondaryInterstitialManager.getInstance().load();
        idle(10);

        WiFiAdManager.getInstance().showFallbackInterstitial(callback);
        idle(10);
        assertFalse(FacebookInterstitialManager.getInstance().isLoaded());
        assertTrue(FacebookSecondaryInterstitialManager.getInstance().isLoaded());
        WiFiAdManager.getInstance().showFallbackInterstitial(callback);
        assertEquals(List.of(true, false), results);
    }

    @Test
    @Config(instrumentedPackages = "com.fendarel.password.util")
    public void aLoadedFacebookAdExpiresAfterThreeHours() {
        fill(true, false);
        FacebookInterstitialManager.getInstance().load();
        idle(10);
        FacebookInterstitialManager.getInstance().load();
        idle(10);
        assertTrue("a fresh ad is kept", FacebookInterstitialManager.getInstance().isLoaded());

        FacebookSecondaryInterstitialManager.getInstance().load();
        // 3 * 60 * 60 * 1000 is 10800000 ms; the extra millisecond puts the ads just past three
        // hours.
        idle(3 * 60 * 60 * 1000L + 1);
        FacebookInterstitialManager.getInstance().load();
        FacebookSecondaryInterstitialManager.getInstance().load();
        // The stale ads are dropped as soon as load is called, before the new requests answer.
        assertFalse(FacebookInterstitialManager.getInstance().isLoaded());
        assertFalse(FacebookSecondaryInterstitialManager.getInstance().isLoaded());
        idle(10);
        assertTrue("a fresh ad replaces it", FacebookInterstitialManager.getInstance().isLoaded());
        assertTrue(FacebookSecondaryInterstitialManager.getInstance().isLoaded());
    }
}
