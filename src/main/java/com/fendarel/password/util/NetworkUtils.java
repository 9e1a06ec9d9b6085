/*
 * Static helpers that read facts about the Wi-Fi connection and the device, and that start intents
 * leading out of the app. getHostName and getBroadcastAddress both start from getDhcpInfo and turn
 * its ints into dotted strings with intToIp. frequencyToChannel is plain arithmetic, and the
 * traffic totals and SDK level come straight from the platform. The store helpers share
 * openStorePage, which prefers a store app's URI and falls back to the web URL. getScreenWidth and
 * getHostName use the application instance, so PasswordApplication.onCreate must already have run.
 */
package com.fendarel.password.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.DhcpInfo;
import android.net.TrafficStats;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import com.fendarel.password.PasswordApplication;
import com.zennora.router.password.routerpassword.R;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * Network facts from the platform, and the intents that leave the app.
 */
public class NetworkUtils {

    public static int getScreenWidth() {
        // Width of the display in pixels, taken from the application's resources rather than from
        // any one screen.
        return PasswordApplication.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not on the device,
            // and that exception becomes false. Flags 0 asks for no extra data.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void rateApp(Context context) {
        // Rating sends the user to this app's own store page.
        openStorePage(context, context.getPackageName());
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name)
                + ": https://play.google.com/store/apps/details?id=" + context.getPackageName());
        // createChooser makes the system show the app picker every time instead of using a
        // remembered default.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
    }

    public static void openWifiList(Context context) {
        context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    /**
     * Starts the installed app, or opens its store page when it is not installed.
     */
    public static void openApp(Context context, String packageName) {
        // getLaunchIntentForPackage returns null when the package is absent or has no launcher
        // activity, and both cases go to the store page.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            openStorePage(context, packageName);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * The store app's page when a store app is there, else the store's web page.
     */
    private static void openStorePage(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // resolveActivity returns null when no installed app handles market: URIs. The same intent
        // is then pointed at the web URL, which a browser can open.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        context.startActivity(intent);
    }

    /**
     * The gateway's name by reverse lookup; null when it has none.
     */
    public static String getHostName() {
        DhcpInfo dhcpInfo = getDhcpInfo(PasswordApplication.getContext());
        if (dhcpInfo == null) {
            return null;
        }
        // Looks up the gateway's address, not this device's own.
        String address = intToIp(dhcpInfo.gateway);
        try {
            String name = InetAddress.getByName(address).getHostName();
            return address.equals(name) ? null : name;
        } catch (UnknownHostException e) {
            return null;
        }
    }

    /**
     * Android keeps IPv4 addresses as ints with the first byte lowest.
     */
    public static String intToIp(int address) {
        return (address & 0xFF) + "." + ((address >> 8) & 0xFF) + "."
                + ((address >> 16) & 0xFF) + "." + ((address >> 24) & 0xFF);
    }

    /**
     * Wi-Fi channel of a 2.4 GHz or 5 GHz frequency in MHz, or -1 for any other.
     */
    public static int frequencyToChannel(int frequency) {
        // 2484 is checked first because channel 14 does not sit on the 5 MHz grid of the others;
        // the formula below would give (2484 - 2407) / 5 = 15.
        if (frequency == 2484) {
            return 14;
        }
        if (frequency >= 2412 && frequency < 2484) {
            // 2412 gives (2412 - 2407) / 5 = 1 and 2472 gives 13. Integer division rounds a
            // frequency between two channels down to the lower one.
            return (frequency - 2407) / 5;
        }
        if (frequency > 5000 && frequency < 5900) {
            // 5 GHz channel numbers count 5 MHz steps from 5000, so 5180 gives 36 and 5745 gives
            // 149.
            return (frequency - 5000) / 5;
        }
        return -1;
    }

    /**
     * The wlan0 interface's hardware address, else the one WifiInfo reports.
     */
    public static String getMacAddress(Context context) {
        try {
            // wlan0 may not exist on a device. getByName then returns null and the code falls
            // through to WifiInfo.
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac != null && mac.length > 0) {
                StringBuilder builder = new StringBuilder();
                for (byte b : mac) {
                    // %02x on a Byte prints its unsigned value as two lowercase hex digits, so -1
                    // becomes "ff". A colon follows each byte.
                    builder.append(String.format("%02x:", b));
                }
                // Drops the trailing colon, turning "aa:...:ff:" into "aa:...:ff". mac is
                // non-empty here, so the builder always has that colon to drop.
                return builder.substring(0, builder.length() - 1);
            }
        } catch (SocketException e) {
            AppLogger.error("getMacAddress", e);
        }
        WifiInfo wifiInfo = WifiUtils.getWifiInfo(context);
        String mac = wifiInfo == null ? null : wifiInfo.getMacAddress();
        // Returns an empty string rather than null when neither source has an address.
        return mac == null ? "" : mac;
    }

    public static InetAddress getBroadcastAddress(Context context) throws IOException {
        DhcpInfo dhcpInfo = getDhcpInfo(context);
        if (dhcpInfo == null) {
            throw new IOException("No DHCP information");
        }
        int broadcast = (dhcpInfo.ipAddress & dhcpInfo.netmask) | ~dhcpInfo.netmask;
        // getByName parses a dotted numeric address without a name lookup.
        return InetAddress.getByName(intToIp(broadcast));
    }

    public static DhcpInfo getDhcpInfo(Context context) {
        // The service is taken from the application context, so it is not tied to the lifetime of
        // the Context passed in.
        WifiManager manager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        return manager == null ? null : manager.getDhcpInfo();
    }

    public static long getTxBytes() {
        // A total for all interfaces since boot, not only Wi-Fi. It can be
        // TrafficStats.UNSUPPORTED on devices without the counters.
        return TrafficStats.getTotalTxBytes();
    }

    public static long getRxBytes() {
        return TrafficStats.getTotalRxBytes();
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
