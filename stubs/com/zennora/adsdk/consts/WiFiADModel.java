package com.zennora.adsdk.consts;

/**
 * Stand-in for the ad SDK (not the real SDK): the banner styles a slot can ask for.
 */
public enum WiFiADModel {
    AD_MODEL_LIGHT_MIDDLE
}
