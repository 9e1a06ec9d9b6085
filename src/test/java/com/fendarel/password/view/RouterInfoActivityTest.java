/*
 * Checks the router-info screen, reached from the main screen's detail action once Wi-Fi is
 * connected. One test reads the network facts shown in the text views, then waits for the
 * host-name row, which fills in later. The other checks that the ad slot stays GONE until a banner
 * fills it.
 */
package com.fendarel.password.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendarel.password.ScreenTestBase;
import com.zennora.adsdk.AdSdkManager;
import com.zennora.router.password.routerpassword.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class RouterInfoActivityTest extends ScreenTestBase {

    /**
     * Both tests reach the screen the same way: connect Wi-Fi first, then call the main screen's
     * detail handler with null for the clicked view, then follow to the RouterInfoActivity it
     * starts.
     */
    private RouterInfoActivity open() {
        connectWifi();
        MainActivity main = start(MainActivity.class);
        main.onDetailClick(null);
        return follow(RouterInfoActivity.class);
    }

    private static String text(RouterInfoActivity info, int id) {
        return ((TextView) info.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheNetworkFactsAndTheHostName() throws Exception {
        RouterInfoActivity info = open();
        assertEquals("HomeNet", text(info, R.id.tv_ssid));
        assertEquals("Gateway: ", text(info, R.id.tv_title_wifi_gateway));
        assertEquals("127.0.0.1", text(info, R.id.tv_wifi_gateway));
        assertEquals("255.255.255.0", text(info, R.id.tv_wifi_netmask));
        assertEquals("DNS1 : ", text(info, R.id.tv_title_wifi_dns1));
        assertEquals("127.0.0.53", text(info, R.id.tv_wifi_dns1));
        assertEquals("127.0.0.1", text(info, R.id.tv_wifi_dns2));
        assertEquals("AA:BB:CC:DD:EE:FF", text(info, R.id.tv_wifi_mac));
        // 2437 MHz is 2.4 GHz channel 6, since (2437 - 2407) / 5 = 6.
        assertEquals("2437 MHz", text(info, R.id.tv_wifi_frequency));
        assertEquals("6", text(info, R.id.tv_wifi_channel));
        assertEquals("127.0.0.10", text(info, R.id.tv_device_ip));
        assertEquals("127.0.0.255", text(info, R.id.tv_wifi_broadcast_address));

        // The gateway's name is looked up off the main thread.
        View hostRow = info.findViewById(R.id.lv_net_ip);
        // Polls at most 100 times at 50 ms, about five seconds, and runs pending main-looper work
        // each round so the lookup's result can reach the view. The loop stops early once the row
        // is visible.
        for (int wait = 0; wait < 100 && hostRow.getVisibility() != View.VISIBLE; wait++) {
            Thread.sleep(50);
            idle(0);
        }
        // Checked again after the loop so that a timeout fails here rather than passing silently.
        assertEquals(View.VISIBLE, hostRow.getVisibility());
        assertEquals("localhost", text(info, R.id.tv_net_ip));
    }

    @Test
    public void theAdSlotShowsOnlyWhenABannerLoaded() {
        // AdSdkManager.loadAd reports its outcome through a post to the main looper, so idle runs
        // before the visibility is read.
        ViewGroup slot = open().findViewById(R.id.fl_ad_container);
        idle(0);
        assertEquals(View.GONE, slot.getVisibility());

        // The fill flag is read when a load starts, so the screen is opened again to start a new
        // load.
        AdSdkManager.setTestFill(true);
        slot = open().findViewById(R.id.fl_ad_container);
        idle(0);
        assertEquals(View.VISIBLE, slot.getVisibility());
        // The container is cleared before the single placeholder is added, so exactly one child is
        // expected.
        assertEquals(1, slot.getChildCount());
    }
}
