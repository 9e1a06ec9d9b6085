package com.fendarel.password;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.fendarel.password.util.ToastHelper;
import com.fendarel.password.util.WiFiAdManager;

import java.util.Locale;

/**
 * The application: sets up the ad SDK at start and holds the language chosen for the screens.
 */
public class PasswordApplication extends Application {

    /**
     * Set in onCreate. Before that, getInstance and getContext return null.
     */
    private static PasswordApplication instance;
    /**
     * Language code the screens show in; null means the device's language.
     */
    private String language;

    public static PasswordApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Runs once per process, before any screen is created.
        WiFiAdManager.getInstance().initialize(this);
    }

    /**
     * Drops the work still queued on the main thread for the screens, such as speed updates and
     * toasts.
     */
    public void reset() {
        // A null token removes every pending callback and message on the shared handler, not just
        // those of one screen.
        ToastHelper.getHandler().removeCallbacksAndMessages(null);
    }

    /**
     * Screens created after this call show in the given language; null returns to the device's.
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Gives a screen's base context the chosen language.
     */
    public Context applyLanguage(Context base) {
        if (language == null) {
            return base;
        }
        // Works on a copy, so the resources' own configuration stays untouched.
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(new Locale(language));
        return base.createConfigurationContext(config);
    }
}
