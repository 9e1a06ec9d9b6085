/*
 * Covers MainActivity's main behaviours. These are the network name shown with and without Wi-Fi,
 * the location request, live traffic speeds and the views shown by screen width. They also include
 * the intents sent by menu items, the rate dialog shown on back with its user_times counter, and
 * the scanner button. A fresh MainActivity is started whenever the state it reads at start has
 * changed. Started intents are read through nextIntent, which removes each from the queue so an
 * assertion sees the intent of the click just before it.
 */
package com.fendarel.password.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.fendarel.password.ScreenTestBase;
import com.fendarel.password.util.PreferenceStore;
import com.zennora.router.password.routerpassword.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends ScreenTestBase {

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsTheSsidWhenConnectedElseTheDeviceModelAndAsksForLocation() {
        // Undoes the base class's grant, so the screen must ask for location.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = start(MainActivity.class);
        // Not connected, so the name falls back to the device model.
        assertEquals(Build.MODEL, text(main, R.id.tv_wifi_name));
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);

        connectWifi();
        // A newly started screen picks up the Wi-Fi state set by connectWifi.
        assertEquals("HomeNet", text(start(MainActivity.class), R.id.tv_wifi_name));
    }

    @Test
    @Config(instrumentedPackages = "com.fendarel.password.util")
    public void showsTheLiveSpeedsEverySecond() throws Exception {
        ShadowTrafficStats.setTotalRxBytes(10000);
        ShadowTrafficStats.setTotalTxBytes(10000);
        MainActivity main = start(MainActivity.class);
        // The monitor takes its first sample at once on its own thread.
        Thread.sleep(400);
        // After the first sample, the counters grow by 1536 received bytes and 2 MiB sent.
        ShadowTrafficStats.setTotalRxBytes(10000 + 1536);
        ShadowTrafficStats.setTotalTxBytes(10000 + 2 * 1024 * 1024);
        // idle advances the looper clock, the sleep gives the monitor thread real time for its
        // next sample, and idle(0) runs the UI update it posts.
        idle(1000);
        Thread.sleep(1100);
        idle(0);
        // The values show steps of 1024: 1536 bytes in a second is 1.5 Kb/s, 2097152 is 2 Mb/s,
        // and 300, below 1024, stays in b/s.
        assertEquals("1.5 Kb/s", text(main, R.id.tv_rx_speed));
        assertEquals("2 Mb/s", text(main, R.id.tv_tx_speed));
        assertEquals("300 b/s", main.formatSpeed(300));
    }

    @Test
    public void showsViewsByScreenWidth() {
        MainActivity main = start(MainActivity.class);
        // The default qualifiers give a narrow screen, so both views are hidden.
        assertEquals(View.GONE, main.findViewById(R.id.optional_view).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.large_screen_view).getVisibility());

        // New qualifiers apply to activities created afterwards, so a second MainActivity is
        // started.
        RuntimeEnvironment.setQualifiers("w2000dp-h1200dp");
        main = start(MainActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.optional_view).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.large_screen_view).getVisibility());
    }

    @Test
    public void menuItemsSendTheirIntents() {
        MainActivity main = start(MainActivity.class);
        // The store link that the rate and share items must carry, built from the package name.
        String store = "https://play.google.com/store/apps/details?id=" + main.getPackageName();

        shadowOf(main).clickMenuItem(R.id.menu_rate_us);
        assertEquals(Uri.parse(store), nextIntent().getData());

        shadowOf(main).clickMenuItem(R.id.menu_share);
        // The share item sends a chooser, whose wrapped intent holds ACTION_SEND and the text.
        Intent share = nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));

        shadowOf(main).clickMenuItem(R.id.menu_privacy_police);
        assertEquals(Intent.ACTION_VIEW, nextIntent().getAction());

        shadowOf(main).clickMenuItem(R.id.menu_wifi_list);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, nextIntent().getAction());

        shadowOf(main).clickMenuItem(R.id.menu_help);
        follow(HelpActivity.class);
    }

    private static AlertDialog backForDialog(MainActivity main) {
        // While user_times allows it, back shows the rate dialog, which is found through
        // ShadowDialog.
        main.onBackPressed();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static int userTimes() {
        return PreferenceStore.getInstance().getIntDefault("user_times", 0);
    }

    @Test
    public void rateDialogCountsRefusalsAndStopsAfterTwo() {
        MainActivity main = start(MainActivity.class);
        // Each refusal adds one to the count and closes the screen.
        backForDialog(main).findViewById(R.id.tv_no).performClick();
        assertEquals(1, userTimes());
        assertTrue(main.isFinishing());

        main = start(MainActivity.class);
        backForDialog(main).findViewById(R.id.tv_no).performClick();
        assertEquals(2, userTimes());

        main = start(MainActivity.class);
        // Clears the latest-dialog record, so a null below proves no new dialog appeared.
        ShadowDialog.reset();
        main.onBackPressed();
        assertNull("no dialog at 2", ShadowDialog.getLatestDialog());
        assertTrue(main.isFinishing());

        // 103 is above the limit of 2 as well, and since no dialog has appeared since the reset,
        // the null check still holds.
        PreferenceStore.getInstance().putIntDefault("user_times", 103);
        main = start(MainActivity.class);
        main.onBackPressed();
        assertNull("no dialog from 103", ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateDialogSureOpensTheStoreAppOrToastsWithoutOne() {
        MainActivity main = start(MainActivity.class);
        AlertDialog dialog = backForDialog(main);
        dialog.findViewById(R.id.tv_sure).performClick();
        // Sure sets the counter to 100, which keeps the dialog from showing again.
        assertEquals(100, userTimes());
        assertFalse(dialog.isShowing());
        assertNull(nextIntent());
        // With no store app resolved, no intent starts and the toast is posted; idle(0) runs it
        // before the toast is read.
        idle(0);
        assertEquals(main.getString(R.string.google_play_not_found), ShadowToast.getTextOfLatestToast());

        // Resets the count so that back shows the dialog again.
        PreferenceStore.getInstance().putIntDefault("user_times", 0);
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + main.getPackageName()))
                .setPackage("com.android.vending");
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        // Makes the market intent resolve to the store package, so Sure now starts it.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(market, store);
        backForDialog(main).findViewById(R.id.tv_sure).performClick();
        assertEquals("com.android.vending", nextIntent().getPackage());
    }

    @Test
    public void scannerButtonOpensTheScannerChosenOnResume() {
        MainActivity main = start(MainActivity.class);
        // Passes null as the clicked view; with no scanner installed, the button opens the
        // scanner's store page.
        main.onScannerClick(null);
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.wifiscanner.networkscanner.whousemywifi"),
                nextIntent().getData());

        String installed = "com.wifihacker.whousemywifi.wifirouter.wifisecurity";
        PackageInfo scanner = new PackageInfo();
        scanner.packageName = installed;
        shadowOf(main.getPackageManager()).installPackage(scanner);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(installed);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = installed;
        launcher.activityInfo.name = installed + ".MainActivity";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(launch, launcher);
        // The scanner is chosen on resume, so a new screen is started after the package and its
        // launcher entry are registered.
        main = start(MainActivity.class);
        main.onScannerClick(null);
        // The launch intent targets the installed package.
        assertEquals(installed, nextIntent().getComponent().getPackageName());
    }
}
