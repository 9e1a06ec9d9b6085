package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Facebook Audience Network SDK (not the real SDK). There is no network: a load
 * reports "no fill" through onError, posted to the main looper, unless a test has called
 * setTestFill(true); then it reports onAdLoaded, and show() reports displayed, then dismissed.
 * A destroyed ad loads no more: loadAd then reports nothing.
 */
public class InterstitialAd implements Ad {
    private static boolean testFill = false;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded = false;
    private boolean destroyed = false;

    /**
     * The context and placement id are ignored; the real SDK requests an ad for this placement id.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    /**
     * Only tests call this: whether later loads fill.
     */
    public static void setTestFill(boolean fill) {
        testFill = fill;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (destroyed) return;
        final boolean fill = testFill;
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = fill;
                if (listener == null) return;
                if (fill) {
                    listener.onAdLoaded(InterstitialAd.this);
                } else {
                    listener.onError(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                listener.onInterstitialDisplayed(InterstitialAd.this);
                listener.onLoggingImpression(InterstitialAd.this);
                listener.onInterstitialDismissed(InterstitialAd.this);
            }
        });
        return true;
    }

    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
