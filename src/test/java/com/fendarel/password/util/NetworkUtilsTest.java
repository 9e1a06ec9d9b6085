/*
 * Checks channel numbers for 2.4 and 5 GHz frequencies, that WifiUtils.getSsid strips the quotes
 * the platform puts around the SSID, and that getBroadcastAddress throws IOException when no DHCP
 * info is set.
 */
package com.fendarel.password.util;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.fendarel.password.ScreenTestBase;

import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;

public class NetworkUtilsTest extends ScreenTestBase {

    @Test
    public void channelsOfBothBands() {
        // Standard plan: (f - 2407) / 5 gives 1 and 13, 2484 stands apart as 14, and (f - 5000) /
        // 5 gives 36 and 165.
        assertEquals(1, NetworkUtils.frequencyToChannel(2412));
        assertEquals(13, NetworkUtils.frequencyToChannel(2472));
        assertEquals(14, NetworkUtils.frequencyToChannel(2484));
        assertEquals(36, NetworkUtils.frequencyToChannel(5180));
        assertEquals(165, NetworkUtils.frequencyToChannel(5825));
        assertEquals(-1, NetworkUtils.frequencyToChannel(60480));
    }

    @Test
    public void ssidLosesItsQuotes() {
        connectWifi();
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        assertEquals("\"HomeNet\"", wifi.getConnectionInfo().getSSID());
        assertEquals("HomeNet", WifiUtils.getSsid(app()));
    }

    @Test(expected = IOException.class)
    public void noBroadcastAddressWithoutDhcp() throws IOException {
        NetworkUtils.getBroadcastAddress(app());
    }
}
