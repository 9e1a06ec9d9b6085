package com.zennora.adsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zennora.adsdk.callback.AdCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ad SDK (not the real SDK). There is no network: a banner load reports
 * onFailure, posted to the main looper, unless a test has called setTestFill(true) and the slot's
 * placement was registered by init; then one plain placeholder view goes into the container and
 * onSuccess is reported. onComplete follows either way.
 */
public class AdSdkManager {
    private static AdSdkManager instance;
    private static boolean testFill = false;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, PlacementConfig> placements = new HashMap<>();

    public static synchronized AdSdkManager getInstance() {
        if (instance == null) {
            instance = new AdSdkManager();
        }
        return instance;
    }

    /**
     * Only tests call this: whether later banner loads fill.
     */
    public static void setTestFill(boolean fill) {
        testFill = fill;
    }

    public void init(Context context, String adMobAppId, List<PlacementConfig> placementList) {
        placements.clear();
        for (PlacementConfig placement : placementList) {
            placements.put(placement.name, placement);
        }
    }

    public void loadAd(final AdSlot slot) {
        final boolean fill = testFill && placements.containsKey(slot.getPlacementKey());
        handler.post(new Runnable() {
            @Override
            public void run() {
                AdCallback callback = slot.getCallback();
                if (fill) {
                    TextView placeholder = new TextView(slot.getContext());
                    placeholder.setText("Ad");
                    placeholder.setGravity(Gravity.CENTER);
                    placeholder.setTextColor(Color.BLACK);
                    placeholder.setBackgroundColor(Color.LTGRAY);
                    slot.getContainer().removeAllViews();
                    slot.getContainer().addView(placeholder, new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, 150));
                    callback.onSuccess();
                } else {
                    callback.onFailure();
                }
                callback.onComplete();
            }
        });
    }

    public static class PlacementConfig {
        private String name;

        public void setName(String name) {
            this.name = name;
        }

        public void addFacebookPlacementId(String placementId) {
            // No ad network is reached, so the placement ids are not kept.
        }

        public void setAdMobUnitId(String unitId) {
            // No ad network is reached, so the unit id is not kept.
        }
    }
}
