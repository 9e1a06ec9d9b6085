/*
 * Reads the Wi-Fi connection's state from system services, reached through the application context
 * of the Context passed in. isWifiConnected asks ConnectivityManager. getSsid builds on
 * getWifiInfo, which reads WifiManager's connection info, and tidies the name it returns.
 */
package com.fendarel.password.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Reads the state of the Wi-Fi connection.
 */
public class WifiUtils {

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The lookup by type can return null on a device without Wi-Fi, and that counts as not
        // connected.
        NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info != null && info.isConnected();
    }

    /**
     * The network's name without the quotes Android puts around it; "<unknown ssid>" when there
     * is none.
     */
    public static String getSsid(Context context) {
        WifiInfo info = getWifiInfo(context);
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null) {
            return "<unknown ssid>";
        }
        // The length check keeps a lone quote from reaching substring(1, 0), which would throw. A
        // name wrapped in quotes such as "\"Home\"" becomes "Home".
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public static WifiInfo getWifiInfo(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        // Returns null when the service is missing, so callers must check before reading any
        // field.
        return manager == null ? null : manager.getConnectionInfo();
    }
}
