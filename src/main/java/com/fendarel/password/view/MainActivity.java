/*
 * Runs the home screen. It shows the current Wi-Fi name, or the device model when the name can't
 * be read, plus live download and upload rates. setSpeedStats stores the latest SignalSample and
 * posts SpeedUpdateTask through ToastHelper; the task formats both rates into the text views. The
 * WifiSignalMonitor is started in onStart and stopped in onStop. Menu entries and feature buttons
 * open other screens, several of them only after WiFiAdManager reports on an interstitial. Back
 * may show a rate dialog whose answers are counted in PreferenceStore. onDestroy resets
 * application state and stores a null language.
 */
package com.fendarel.password.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.fendarel.password.PasswordApplication;
import com.fendarel.password.model.SignalSample;
import com.fendarel.password.util.ActivityNavigator;
import com.fendarel.password.util.AppLogger;
import com.fendarel.password.util.BooleanCallback;
import com.fendarel.password.util.FacebookSecondaryInterstitialManager;
import com.fendarel.password.util.NetworkUtils;
import com.fendarel.password.util.PreferenceStore;
import com.fendarel.password.util.ToastHelper;
import com.fendarel.password.util.WiFiAdManager;
import com.fendarel.password.util.WifiSignalMonitor;
import com.fendarel.password.util.WifiUtils;
import com.fendarel.password.databinding.MainBinding;
import com.fendarel.password.view.base.BaseActivity;
import com.zennora.router.password.routerpassword.R;

import java.text.NumberFormat;
import java.util.Locale;

public class MainActivity extends BaseActivity<MainBinding> {
    /**
     * Created in initView, started in onStart and stopped in onStop, so it runs only while the
     * screen is visible.
     */
    private WifiSignalMonitor signalMonitor;
    /**
     * WiFi up/down data rate module
     */
    private SignalSample speedStats;
    /**
     * Created on the first setSpeedStats call and reused after that. It reads speedStats when it
     * runs, so two posts before it runs both show the newest sample.
     */
    private SpeedUpdateTask speedUpdater;

    /**
     * The package onScannerClick opens. onResume picks it again on every return, preferring the
     * alternative app when that one is installed.
     */
    private String scannerPackage = "com.wifiscanner.networkscanner.whousemywifi";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.app_name);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This is the root screen, so the toolbar shows no up arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        signalMonitor = new WifiSignalMonitor(this);
        FacebookSecondaryInterstitialManager.getInstance().load();
        // The returned boolean is ignored. The outcome only matters later, when onResume reads the
        // SSID.
        checkLocationPermission();

        adjustForScreenWidth();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    /**
     * Example: a width of 1080 hides optionalView, a width of 2560 shows largeScreenView, and any
     * width from 1280 to 1920 inclusive changes neither.
     */
    private void adjustForScreenWidth() {
        int width = NetworkUtils.getScreenWidth();
        if (width < 1280) {
            binding.optionalView.setVisibility(View.GONE);
        }

        if (width > 1920) {
            binding.largeScreenView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Without location permission, newer Android versions report the SSID as "<unknown ssid>".
        // Any SSID containing "unknown" therefore falls back to the device model.
        if (WifiUtils.isWifiConnected(this) && !WifiUtils.getSsid(this).contains("unknown")) {
            binding.tvWifiName.setText(WifiUtils.getSsid(this));
        } else {
            binding.tvWifiName.setText(Build.MODEL);
        }

        // Checked on every resume, so installing or removing the alternative app while away takes
        // effect when the user comes back.
        if (NetworkUtils.isAppInstalled(this, "com.wifihacker.whousemywifi.wifirouter.wifisecurity")) {
            scannerPackage = "com.wifihacker.whousemywifi.wifirouter.wifisecurity";
        } else {
            scannerPackage = "com.wifiscanner.networkscanner.whousemywifi";
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        signalMonitor.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        signalMonitor.stop();
    }

    @Override
    protected void onDestroy() {
        PasswordApplication.getInstance().reset();
        PasswordApplication.getInstance().setLanguage(null);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_rate_us:
                NetworkUtils.rateApp(this);
                return true;

            case R.id.menu_share:
                NetworkUtils.shareApp(this);
                return true;

            case R.id.menu_privacy_police:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://203.0.113.10/privacy_policy.html")));
                return true;

            case R.id.menu_wifi_list:
                WiFiAdManager.getInstance().showInterstitial(new BooleanCallback() {
                    @Override
                    public void onResult(boolean result) {
                        NetworkUtils.openWifiList(MainActivity.this);
                    }
                });
                return true;

            case R.id.menu_help:
                WiFiAdManager.getInstance().showInterstitial(new BooleanCallback() {
                    @Override
                    public void onResult(boolean result) {
                        ActivityNavigator.startHelpActivity(MainActivity.this);
                    }
                });
                return true;

            default:
                return super.onMenuItemClick(item);
        }
    }

    private boolean checkLocationPermission() {
        // Before Android 6.0, permissions are granted at install time, so no runtime request is
        // needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true;
        // Anything but PERMISSION_GRANTED triggers a request with request code 0.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous, so false here means "asked", not "denied".
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION
            }, 0);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Nothing reacts to the result. The SSID is read again in onResume, which runs after the
        // permission dialog closes.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void setSpeedStats(SignalSample speedStats) {
        // The views change only when the posted task runs, not at this call.
        this.speedStats = speedStats;
        if (this.speedUpdater == null) {
            this.speedUpdater = new SpeedUpdateTask();
        }
        ToastHelper.post(this.speedUpdater);
    }

    @Override
    public void onBackPressed() {
        // showRateDialog returns true when it has taken over Back. The activity then stays open
        // until one of the dialog's buttons acts.
        if (!showRateDialog()) {
            super.onBackPressed();
        }
    }

    private boolean showRateDialog() {
        // user_times counts declines: 0, then 1, then 2 after the second "no". At 2, at 100 (chose
        // to rate), or at 103 or above, Back exits normally with no dialog.
        final int userTimes = PreferenceStore.getInstance().getIntDefault("user_times", 0);

        if (userTimes == 100 || userTimes == 2 || userTimes >= 103) {
            return false;
        }


        PreferenceStore.getInstance().putIntDefault("user_times", userTimes);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_rate_us_layout, null);

        builder.setView(view);
        final Dialog dialog = builder.create();
        dialog.show();

        TextView tv_no = view.findViewById(R.id.tv_no);
        TextView tv_sure = view.findViewById(R.id.tv_sure);


        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferenceStore.getInstance().putIntDefault("user_times", userTimes + 1);
                dialog.dismiss();
                // Declining also closes the activity, which completes the Back press the dialog
                // intercepted.
                finish();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 100 marks the user as having gone to rate, so the dialog never appears again.
                PreferenceStore.getInstance().putIntDefault("user_times", 100);


                dialog.dismiss();
                Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                // setPackage limits the intent to the Play Store app. If that app is missing,
                // resolveActivity returns null and the toast is shown instead. Unlike "no", this
                // path leaves the activity open.
                marketIntent.setPackage("com.android.vending");
                marketIntent.setData(Uri.parse("market://details?id=com.zennora.router.password.routerpassword"));
                try {
                    if (marketIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(marketIntent);                  
                    } else {                
                        ToastHelper.showTextRes(R.string.google_play_not_found);
                    }
                } catch (Exception e) {                          
                }
            }
        });
        return true;
    }

    private void updateSpeedViews(double rxSpeed, double txSpeed) {
        binding.tvRxSpeed.setText(formatSpeed(rxSpeed));
        binding.tvTxSpeed.setText(formatSpeed(txSpeed));
    }

    public String formatSpeed(double speed) {
        // Locale.US fixes the separators, so 1234.5 always prints as "1,234.5", and at most one
        // decimal place is kept.
        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
        formatter.setMaximumFractionDigits(1);
        // Returned as it is if formatting throws.
        String text = "0 b/s";
        try {
            // Units step by 1024: 512 gives "512 b/s", 1536 gives "1.5 Kb/s", and 3,145,728 gives
            // "3 Mb/s".
            if (speed >= 1024.0 * 1024.0) {
                text = formatter.format(speed / 1024.0 / 1024.0) + " Mb/s";
            } else if (speed >= 1024.0) {
                text = formatter.format(speed / 1024.0) + " Kb/s";
            } else {
                text = formatter.format(speed) + " b/s";
            }
        } catch (Exception e) {
            AppLogger.error("WiFiInfoFragment formatSpeed exception", e);
        }
        return text;
    }

    class SpeedUpdateTask implements Runnable {
        @Override
        public void run() {
            try {
                // Skipped once the activity is finishing, because a posted task can run after the
                // user has left.
                if (!isFinishing() && speedStats != null)
                    updateSpeedViews(speedStats.rxSpeed, speedStats.txSpeed);
            } catch (Exception throwable) {
                AppLogger.info(Log.getStackTraceString(throwable));
            }
        }
    }

    // ---- Feature events begin -----//

    /**
     * Opens the router info screen
     */
    public void onDetailClick(View view) {
        // Opens at once, without the interstitial that the router and password buttons show first.
        ActivityNavigator.startRouterInfoActivity(this);
    }

    /**
     * Opens the selected scanner app
     */
    public void onScannerClick(View view) {
        // Opens whichever package onResume chose last.
        NetworkUtils.openApp(this, scannerPackage);
    }

    /**
     * Shows an interstitial, then opens the router settings screen
     */
    public void onRouterClick(View view) {
        WiFiAdManager.getInstance().showInterstitial(new BooleanCallback() {
            @Override
            public void onResult(boolean result) {
                ActivityNavigator.startRouterSettingsActivity(MainActivity.this);
            }
        });
    }

    /**
     * Shows an interstitial, then opens the WiFi password screen
     */
    public void onPasswordClick(View view) {
        WiFiAdManager.getInstance().showInterstitial(new BooleanCallback() {
            @Override
            public void onResult(boolean result) {
                ActivityNavigator.startWiFiPasswordActivity(MainActivity.this);
            }
        });
    }

    // ---- Feature events end-----//

}
