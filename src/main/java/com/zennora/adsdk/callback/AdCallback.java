/*
 * Three no-argument hooks an implementer receives to learn an operation's outcome.
 */
package com.zennora.adsdk.callback;

public interface AdCallback {
    void onComplete();
    void onSuccess();
    void onFailure();
}
