/*
 * Singleton wrapper over the default SharedPreferences that namespaces each key by a table name,
 * storing it as tableName + "_" + key. The int and boolean getters and setters fetch the
 * preferences lazily from the application context on first use. The Default variants use the table
 * name default. Writes use apply, except that commit is used when the caller asks for sync mode or
 * the device is legacy.
 */
package com.fendarel.password.util;

import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.fendarel.password.PasswordApplication;

public class PreferenceStore {

    private SharedPreferences prefs;

    private PreferenceStore() {
    }

    private static class Holder {
        /**
         * The holder class is loaded only on the first getInstance call, which creates the single
         * instance once under the JVM's class-initialization guarantee.
         */
        private static PreferenceStore INSTANCE = new PreferenceStore();
    }

    public static PreferenceStore getInstance() {
        return Holder.INSTANCE;
    }

    private void ensurePrefs() {
        if (prefs != null) return;
        prefs = PreferenceManager.getDefaultSharedPreferences(PasswordApplication.getContext());
    }

    public int getInt(String tableName, String key, int defaultValue) {
        ensurePrefs();
        // Example: table default with key count reads the stored key default_count.
        return prefs.getInt(tableName + "_" + key, defaultValue);
    }

    public int getIntDefault(String key, int defaultValue) {
        ensurePrefs();
        return getInt("default", key, defaultValue);
    }

    public void putInt(String tableName, String key, int value) {
        ensurePrefs();
        putIntWithMode(tableName, key, value, false);
    }

    public void putIntWithMode(String tableName, String key, int value, boolean syncWithMode) {
        // A null table or key makes the write a silent no-op.
        if (tableName == null || key == null) {
            return;
        }
        ensurePrefs();
        // commit writes synchronously and returns once stored, while apply queues the write and
        // returns at once.
        if (syncWithMode || isLegacyDevice()) {
            prefs.edit().putInt(tableName + "_" + key, value).commit();
        } else {
            prefs.edit().putInt(tableName + "_" + key, value).apply();
        }
    }

    public void putIntDefault(String key, int value) {
        ensurePrefs();
        putInt("default", key, value);
    }

    public boolean getBoolean(String tableName, String key, boolean defaultValue) {
        ensurePrefs();
        return prefs.getBoolean(tableName + "_" + key, defaultValue);
    }

    public boolean getBooleanDefault(String key, boolean defaultValue) {
        return getBoolean("default", key, defaultValue);
    }

    public void putBoolean(final String tableName, final String key, final boolean value) {
        putBooleanWithMode(tableName, key, value, false);
    }

    public void putBooleanWithMode(String tableName, String key, boolean value, boolean syncWithMode) {
        ensurePrefs();
        if (tableName == null || key == null) {
            return;
        }
        if (syncWithMode || isLegacyDevice()) {
            prefs.edit().putBoolean(tableName + "_" + key, value).commit();
        } else {
            prefs.edit().putBoolean(tableName + "_" + key, value).apply();
        }
    }

    public void putBooleanDefault(String key, boolean value) {
        putBoolean("default", key, value);
    }

    // Editor.apply() is only available from API level 9.
    private boolean isLegacyDevice() {
        return NetworkUtils.getSdkVersion() < Build.VERSION_CODES.GINGERBREAD;
    }
}
