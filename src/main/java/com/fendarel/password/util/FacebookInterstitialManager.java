/*
 * Keeps one Facebook interstitial for a fixed placement and tracks the loading and loaded flags
 * plus the time of the last successful load. Whenever a Facebook request fails, it hands off to
 * the AdMob block manager. load first discards an ad that has stayed loaded too long, then
 * requests only if no ad is ready and none is in flight. show displays a ready ad once and reports
 * its dismissal to the listener passed in.
 */
package com.fendarel.password.util;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.fendarel.password.PasswordApplication;

public class FacebookInterstitialManager {

    private static final String PLACEMENT_ID = "FACEBOOK_INTERSTITIAL_PLACEMENT_ID";

    private InterstitialAd ad;
    private static FacebookInterstitialManager instance;
    private boolean loading = false;
    private boolean loaded = false;
    private long loadTime = 0;
    private DismissListener dismissListener;

    public static FacebookInterstitialManager getInstance() {
        if (instance == null)
            instance = new FacebookInterstitialManager();
        return instance;
    }

    private FacebookInterstitialManager() {
        ad = new InterstitialAd(PasswordApplication.getContext(), PLACEMENT_ID);
        setupListener();
    }

    private void setupListener() {
        ad.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                loaded = false;
                if (dismissListener != null) {
                    dismissListener.onDismissed();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                loading = false;
                loaded = false;
                // A failed Facebook load starts an AdMob block load, so the fallback branch in
                // WiFiAdManager has an ad to try.
                AdMobBlockInterstitialManager.getInstance().load();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                loading = false;
                loaded = true;
                // loadTime is stamped only on success, and expireIfStale compares against it.
                loadTime = System.currentTimeMillis();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    public void show(DismissListener dismissListener) {
        if (loaded) {
            this.dismissListener = dismissListener;
            // Clearing loaded before showing means a second show call is ignored until a new load
            // succeeds.
            loaded = false;
            ad.show();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        // Expiry must run before the loaded check, or a stale ad would make load return without
        // refreshing.
        expireIfStale();
        if (loaded) return;
        if (!loading) {
            loading = true;
            try {
                ad.loadAd();
            } catch (Exception e) {
                loading = false;
                loaded = false;
                AdMobBlockInterstitialManager.getInstance().load();
            }
        }
    }

    // A loaded ad older than three hours is discarded, and a new ad object takes its place.
    private void expireIfStale() {
        if (!loaded) return;
        long currentMills = System.currentTimeMillis();
        long interval = currentMills - loadTime;
        // 10800000 ms is 3 × 3,600,000; for an ad loaded four hours earlier the interval is
        // 14,400,000, which exceeds it, so the ad is replaced.
        if (interval > 10800000) {
            if (ad != null) {
                ad.destroy();
            }
            ad = new InterstitialAd(PasswordApplication.getContext(), PLACEMENT_ID);
            // The new ad object needs the listener attached again, or its load results would never
            // update the flags.
            setupListener();
            loaded = false;
        }
    }

    public interface DismissListener {
        void onDismissed();
    }
}
