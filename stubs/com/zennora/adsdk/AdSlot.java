package com.zennora.adsdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.zennora.adsdk.callback.AdCallback;
import com.zennora.adsdk.consts.WiFiADModel;

/**
 * Stand-in for the ad SDK (not the real SDK): one banner request, the container it fills and the
 * callback told of the outcome.
 */
public class AdSlot {
    private final Context context;
    private FrameLayout container;
    private String placementKey;
    private AdCallback callback;

    public AdSlot(Context context) {
        this.context = context;
    }

    Context getContext() {
        return context;
    }

    FrameLayout getContainer() {
        return container;
    }

    public void setContainer(FrameLayout container) {
        this.container = container;
    }

    public void setModel(WiFiADModel model) {
        // The placeholder looks the same in every style.
    }

    String getPlacementKey() {
        return placementKey;
    }

    public void setPlacementKey(String placementKey) {
        this.placementKey = placementKey;
    }

    public void setAutoLoadByAdMob(boolean autoLoadByAdMob) {
        // There is no AdMob to fall back to.
    }

    AdCallback getCallback() {
        return callback;
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }
}
