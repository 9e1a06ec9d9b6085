package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK (not the real SDK): ad settings.
 */
public class AdSettings {

    public static void addTestDevice(String deviceIdHash) {
        // No ad server is reached, so no device needs registering as a test device.
    }
}
