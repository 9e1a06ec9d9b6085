/*
 * Manages one lazily created Facebook interstitial on its own placement and relays load, error and
 * dismiss events to the DuplicateAdCallbacks passed to the latest accepted load. The loading flag
 * keeps a second request from starting while one is in flight. The loaded flag marks a ready ad
 * until it is dismissed or a load fails. show delegates straight to the ad, so callers rely on
 * isLoaded or onLoaded to decide when to call it.
 */
package com.fendarel.password.util;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.fendarel.password.PasswordApplication;
import com.zennora.adsdk.log.Logger;

public class FacebookDuplicateInterstitialManager {

    private InterstitialAd ad;
    private static FacebookDuplicateInterstitialManager instance;
    private boolean loading = false;
    private boolean loaded = false;
    private FacebookDuplicateInterstitialManager.DuplicateAdCallbacks callbacks;

    public static FacebookDuplicateInterstitialManager getInstance() {
        if (instance == null)
            instance = new FacebookDuplicateInterstitialManager();
        return instance;
    }

    private FacebookDuplicateInterstitialManager() {
        ad = new InterstitialAd(PasswordApplication.getContext(), "FACEBOOK_DUPLICATE_INTERSTITIAL_PLACEMENT_ID");
        setupListener();
    }

    private void setupListener() {
        ad.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissal clears loaded, so isLoaded reports false until the next successful
                // load.
                loaded = false;
                if (callbacks != null) callbacks.onDismissed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Logger.debug("InterstitialDuplicateAdManager load onError : " + adError.getErrorMessage());
                // Errors reset loading, which lets the next load call issue a fresh request.
                loading = false;
                loaded = false;
                if (callbacks != null) callbacks.onError();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Logger.debug("InterstitialDuplicateAdManager onAdLoaded success");
                loading = false;
                loaded = true;
                if (callbacks != null) callbacks.onLoaded();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    public void show() {
        ad.show();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load(FacebookDuplicateInterstitialManager.DuplicateAdCallbacks callbacks) {
        // load does not return early when an ad is already loaded, so a call made after onLoaded
        // requests again.
        if (!loading) {
            loading = true;
            this.callbacks = callbacks;
            try {
                // The test device is registered before every request, not only the first.
                AdSettings.addTestDevice("TEST_DEVICE_ID");
                ad.loadAd();
            } catch (Exception e) {
                loading = false;
                loaded = false;
                // On a thrown exception onError is called at once, so the callbacks learn of the
                // failure even though the listener never runs.
                this.callbacks.onError();
                Logger.error(Log.getStackTraceString(e));
            }
        }
    }

    public interface DuplicateAdCallbacks {
        void onLoaded();

        void onError();

        void onDismissed();
    }
}
