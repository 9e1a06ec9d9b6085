package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK (not the real SDK): the error a failed load reports.
 */
public class AdError {
    public static final AdError NO_FILL = new AdError("No fill");

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
