/*
 * Runs the same state machine as the primary Facebook manager, but for a second placement: one
 * interstitial, loading and loaded flags, and a load timestamp used to expire old ads. Any
 * Facebook load failure, whether reported by the listener or thrown by loadAd, starts an AdMob
 * block load as backup. WiFiAdManager.showInterstitial checks this manager before the AdMob one.
 */
package com.fendarel.password.util;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.fendarel.password.PasswordApplication;

public class FacebookSecondaryInterstitialManager {

    private static final String PLACEMENT_ID = "FACEBOOK_SECONDARY_INTERSTITIAL_PLACEMENT_ID";

    private InterstitialAd ad;
    private static FacebookSecondaryInterstitialManager instance;
    private boolean loading = false;
    private boolean loaded = false;
    private long loadTime = 0;
    private DismissListener dismissListener;

    public static FacebookSecondaryInterstitialManager getInstance() {
        if (instance == null)
            instance = new FacebookSecondaryInterstitialManager();
        return instance;
    }

    private FacebookSecondaryInterstitialManager() {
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
                // Dismissal leaves loaded false and then notifies the listener stored by the
                // latest show call.
                loaded = false;
                if (dismissListener != null) {
                    dismissListener.onDismissed();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                loading = false;
                loaded = false;
                // Starting the AdMob backup here means a Facebook error still leaves an ad for the
                // fallback branch.
                AdMobBlockInterstitialManager.getInstance().load();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                loading = false;
                loaded = true;
                // Only successful loads set loadTime, so the age check measures from the most
                // recent ready ad.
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
        // show does nothing when no ad is loaded, and the given listener is then not stored.
        if (loaded) {
            this.dismissListener = dismissListener;
            loaded = false;
            ad.show();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        // Expiry runs before the loaded check, so an ad past the limit is replaced and a new
        // request is made in the same call.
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
        // Example: an ad loaded at 10,000 ms and checked at 10,810,001 ms gives an interval of
        // 10,800,001, just over the limit, so the ad is destroyed.
        if (interval > 10800000) {
            if (ad != null) {
                ad.destroy();
            }
            ad = new InterstitialAd(PasswordApplication.getContext(), PLACEMENT_ID);
            setupListener();
            loaded = false;
        }
    }

    public interface DismissListener {
        void onDismissed();
    }
}
