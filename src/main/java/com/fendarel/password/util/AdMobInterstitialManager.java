/*
 * Wraps one lazily created AdMob interstitial and forwards its load, failure and close events to
 * the AdCallbacks given to the latest accepted load call. Two flags track state: loading blocks a
 * second request while one is in flight, and loaded records a ready ad. show calls the ad directly
 * without consulting loaded, and readiness reaches callers only through onLoaded.
 */
package com.fendarel.password.util;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fendarel.password.PasswordApplication;
import com.zennora.adsdk.log.Logger;

public class AdMobInterstitialManager {

    private InterstitialAd ad;
    private static AdMobInterstitialManager instance;
    private boolean loading = false;
    private boolean loaded = false;
    private AdCallbacks callbacks;

    public static AdMobInterstitialManager getInstance() {
        if (instance == null)
            instance = new AdMobInterstitialManager();
        return instance;
    }

    private AdMobInterstitialManager() {
        ad = new InterstitialAd(PasswordApplication.getContext());
        ad.setAdUnitId("ADMOB_INTERSTITIAL_UNIT_ID");
        setupListener();
    }

    private void setupListener() {
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
                Logger.debug("InterstitialAdManager onAdLoaded success");
                loading = false;
                loaded = true;
                if (callbacks != null) callbacks.onLoaded();
            }

            @Override
            public void onAdClosed() {
                // The callbacks object that was given to load also receives the close event.
                loaded = false;
                if (callbacks != null) callbacks.onClosed();
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Logger.debug("InterstitialAdManager load onError : " + errorCode);
                loading = false;
                loaded = false;
                if (callbacks != null) callbacks.onError();
            }
        });
    }

    public void show() {
        ad.show();
    }

    public void load(AdCallbacks callbacks) {
        // While a request is in flight, the new callbacks are dropped and the earlier ones keep
        // receiving events.
        if (!loading) {
            loading = true;
            this.callbacks = callbacks;
            try {
                ad.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                // A thrown exception resets both flags and reports onError at once, so callers get
                // a result even though the listener never fires.
                loading = false;
                loaded = false;
                this.callbacks.onError();
                Logger.error(Log.getStackTraceString(e));
            }
        }
    }

    public interface AdCallbacks {
        void onLoaded();

        void onError();

        void onClosed();
    }
}
