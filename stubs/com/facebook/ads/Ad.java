package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK (not the real SDK): the ad handed to listeners.
 */
public interface Ad {
    void destroy();
}
