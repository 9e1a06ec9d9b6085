/*
 * Keeps one lazily created AdMob interstitial and tracks it with two flags: loading while a
 * request is in flight, and loaded once an ad is ready. load requests an ad only when neither flag
 * is set, and show displays it only when loaded. The listener clears the flags when a load fails
 * or the ad closes. The primary and secondary Facebook managers call load on this singleton as
 * their fallback when their own requests fail.
 */
package com.fendarel.password.util;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fendarel.password.PasswordApplication;
import com.zennora.adsdk.log.Logger;

public class AdMobBlockInterstitialManager {

    private InterstitialAd ad;
    private static AdMobBlockInterstitialManager instance;
    private boolean loading = false;
    private boolean loaded = false;
    private AdMobBlockInterstitialManager.DismissListener dismissListener;

    public static AdMobBlockInterstitialManager getInstance() {
        if (instance == null)
            instance = new AdMobBlockInterstitialManager();
        return instance;
    }

    private AdMobBlockInterstitialManager() {
        // The ad is bound to the application context, so the singleton holds no Activity.
        ad = new InterstitialAd(PasswordApplication.getContext());
        ad.setAdUnitId("ADMOB_BLOCK_INTERSTITIAL_UNIT_ID");
        setupListener();
    }

    private void setupListener() {
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Logger.debug("InterstitialBlockAdManager onAdLoaded success");
                loading = false;
                loaded = true;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Logger.debug("InterstitialBlockAdManager load onError : " + errorCode);
                loading = false;
                loaded = false;
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                // Only the listener passed to the latest show call is notified.
                loaded = false;
                if (dismissListener != null) {
                    dismissListener.onClosed();
                }
            }

            @Override
            public void onAdLeftApplication() {
            }
        });
    }

    public void show(AdMobBlockInterstitialManager.DismissListener dismissListener) {
        if (loaded) {
            this.dismissListener = dismissListener;
            // loaded is cleared before showing, so a repeated show call cannot display the same ad
            // twice.
            loaded = false;
            ad.show();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        // If an ad is already held, nothing is done; a request already in flight is also left
        // alone.
        if (loaded) return;
        if (!loading) {
            loading = true;
            try {
                ad.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                // Clearing loading after a thrown exception lets a later load call retry.
                loading = false;
                loaded = false;
                Logger.error(Log.getStackTraceString(e));
            }
        }
    }

    public interface DismissListener {
        void onClosed();
    }
}
