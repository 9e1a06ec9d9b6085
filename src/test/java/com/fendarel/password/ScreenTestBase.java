/*
 * Before each test, reflection clears the static instance field of five interstitial managers and
 * the prefs field of the PreferenceStore singleton. Ad fill is then switched off for three ad
 * classes, and fine location is granted. start builds an activity through setup and records its
 * controller. follow takes the app's next started intent, checks its target class and starts that
 * class with the same intent, and closeScreens destroys every recorded activity not yet destroyed.
 * connectWifi sets up a connected Wi-Fi network, its connection info and its DHCP info through
 * shadows, packing addresses with ip.
 */
package com.fendarel.password;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.InetAddresses;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.fendarel.password.util.AdMobBlockInterstitialManager;
import com.fendarel.password.util.AdMobInterstitialManager;
import com.fendarel.password.util.FacebookDuplicateInterstitialManager;
import com.fendarel.password.util.FacebookInterstitialManager;
import com.fendarel.password.util.FacebookSecondaryInterstitialManager;
import com.fendarel.password.util.PreferenceStore;
import com.zennora.adsdk.AdSdkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared setup of the screen tests: the app's singletons start afresh, the ad stand-ins don't
 * fill, location is granted, and every screen started is closed afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    /**
     * Every controller made by start, in start order, for closeScreens to tear down.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void resetApp() throws Exception {
        // Robolectric keeps static state between tests, so the singletons are dropped by hand.
        for (Class<?> manager : new Class<?>[]{FacebookInterstitialManager.class,
                FacebookSecondaryInterstitialManager.class, FacebookDuplicateInterstitialManager.class,
                AdMobInterstitialManager.class, AdMobBlockInterstitialManager.class}) {
            // The field is static, so the target object is null.
            setField(manager, null, "instance", null);
        }
        // prefs is an instance field, so it is cleared on the existing singleton rather than the
        // singleton being replaced.
        setField(PreferenceStore.class, PreferenceStore.getInstance(), "prefs", null);
        // All fill flags start off; a test turns on only the ones it needs.
        com.facebook.ads.InterstitialAd.setTestFill(false);
        com.google.android.gms.ads.InterstitialAd.setTestFill(false);
        AdSdkManager.setTestFill(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : controllers) {
            // Skips activities already destroyed, so when a test has called closeScreens itself,
            // this run after it does not tear those screens down twice.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    protected static void setField(Class<?> type, Object target, String name, Object value) throws Exception {
        // getDeclaredField searches only the given class, not its superclasses, and throws
        // NoSuchFieldException if the name is absent; setAccessible lets private fields be set.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(app(), screen));
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /**
     * Starts the screen the app asked for last, after checking that it is the expected one.
     */
    protected <T extends Activity> T follow(Class<T> screen) {
        // The intent is removed from the queue, so a second follow without a new start fails the
        // null check.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Starting with the app's own intent passes its extras on to the new screen.
        return start(screen, intent);
    }

    protected static int ip(int a, int b, int c, int d) {
        // Packs four octets with a in the lowest byte; shifts bind tighter than |, so ip(1, 2, 3,
        // 4) is 0x04030201, or 67305985, and a d of 128 or more gives a negative int.
        return a | b << 8 | c << 16 | d << 24;
    }

    /**
     * Connects to the Wi-Fi network "HomeNet" whose gateway is this machine, 127.0.0.1.
     */
    protected static void connectWifi() {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff");
        // 2437 MHz is channel 6 of the 2.4 GHz band, as (2437 - 2407) / 5 = 6.
        shadowOf(info).setFrequency(2437);
        shadowOf(info).setInetAddress(InetAddresses.parseNumericAddress("127.0.0.10"));
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = ip(127, 0, 0, 1);
        // ip(255, 255, 255, 0) is 0x00FFFFFF, a 24-bit mask.
        dhcp.netmask = ip(255, 255, 255, 0);
        dhcp.ipAddress = ip(127, 0, 0, 10);
        dhcp.dns1 = ip(127, 0, 0, 53);
        dhcp.dns2 = ip(127, 0, 0, 1);
        shadowOf(wifi).setDhcpInfo(dhcp);
    }
}
