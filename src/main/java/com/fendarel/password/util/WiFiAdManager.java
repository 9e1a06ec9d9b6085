/*
 * Sets up the ad SDK and chooses which interstitial to show. initialize registers one placement,
 * router_info, that pairs a list of Facebook placement ids with an AdMob unit, and passes it to
 * AdSdkManager along with an AdMob app id. showBanner wraps a container and its options in an
 * AdSlot and asks the SDK to load into it. The two interstitial methods each try a Facebook
 * manager first, then the AdMob block manager, and tell the callback whether an ad was shown.
 */
package com.fendarel.password.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.zennora.adsdk.AdSdkManager;
import com.zennora.adsdk.AdSlot;
import com.zennora.adsdk.callback.AdCallback;
import com.zennora.adsdk.consts.WiFiADModel;

import java.util.ArrayList;
import java.util.List;

public class WiFiAdManager {

    private static WiFiAdManager instance;
    private Context context;
    private static final String[] placementIds = new String[]{
            "FACEBOOK_ROUTER_INFO_PLACEMENT_ID"};

    /**
     * getInstance is synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized WiFiAdManager getInstance() {
        if (instance == null) {
            instance = new WiFiAdManager();
        }
        return instance;
    }

    private WiFiAdManager() {
    }

    public void initialize(Context context) {
        this.context = context;
        List<AdSdkManager.PlacementConfig> placements = new ArrayList<>();
        AdSdkManager.PlacementConfig info = createPlacement("router_info", placementIds, "ADMOB_ROUTER_INFO_UNIT_ID");
        placements.add(info);
        AdSdkManager.getInstance().init(context, "ADMOB_APP_ID", placements);
    }

    private AdSdkManager.PlacementConfig createPlacement(String name, String[] ids, String adMobId) {
        AdSdkManager.PlacementConfig placement = new AdSdkManager.PlacementConfig();
        placement.setName(name);
        // Null or empty id arrays leave the placement without Facebook ids, and an empty AdMob id
        // leaves the unit unset, so either network can be left out.
        if (ids != null && ids.length > 0) {
            for (String id : ids) {
                placement.addFacebookPlacementId(id);
            }
        }
        if (!TextUtils.isEmpty(adMobId)) {
            placement.setAdMobUnitId(adMobId);
        }
        return placement;
    }

    public void showBanner(final Context context, final FrameLayout container, final String placementKey, final WiFiADModel adModel, final boolean autoLoadByAdMob, final AdCallback callback) {

        // A null container returns before any slot is built, so the callback is never invoked.
        if (container == null) {
            return;
        }

        final AdSlot adContainer = new AdSlot(context);
        adContainer.setContainer(container);
        adContainer.setModel(adModel);
        adContainer.setPlacementKey(placementKey);
        adContainer.setAutoLoadByAdMob(autoLoadByAdMob);
        adContainer.setCallback(callback);

        AdSdkManager.getInstance().loadAd(adContainer);
    }

    public void showInterstitial(final BooleanCallback callback) {
        // Order is the secondary Facebook ad, then the AdMob block ad, then false reported right
        // away; true is reported only after the shown ad is dismissed, not when it opens.
        if (FacebookSecondaryInterstitialManager.getInstance().isLoaded()) {
            FacebookSecondaryInterstitialManager.getInstance().show(new FacebookSecondaryInterstitialManager.DismissListener() {
                @Override
                public void onDismissed() {
                    if (callback != null) {
                        callback.onResult(true);
                    }
                }
            });
        } else if (AdMobBlockInterstitialManager.getInstance().isLoaded()) {
            AdMobBlockInterstitialManager.getInstance().show(new AdMobBlockInterstitialManager.DismissListener() {
                @Override
                public void onClosed() {
                    if (callback != null) {
                        callback.onResult(true);
                    }
                }
            });
        } else if (callback != null) {
            callback.onResult(false);
        }
    }

    public void showFallbackInterstitial(final BooleanCallback callback) {
        // Same order as showInterstitial, but starting with the primary Facebook manager.
        if (FacebookInterstitialManager.getInstance().isLoaded()) {
            FacebookInterstitialManager.getInstance().show(new FacebookInterstitialManager.DismissListener() {
                @Override
                public void onDismissed() {
                    if (callback != null) {
                        callback.onResult(true);
                    }
                }
            });
        } else if (AdMobBlockInterstitialManager.getInstance().isLoaded()) {
            AdMobBlockInterstitialManager.getInstance().show(new AdMobBlockInterstitialManager.DismissListener() {
                @Override
                public void onClosed() {
                    if (callback != null) {
                        callback.onResult(true);
                    }
                }
            });
        } else if (callback != null) {
            callback.onResult(false);
        }
    }
}
