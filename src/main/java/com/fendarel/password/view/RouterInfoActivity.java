/*
 * Shows details of the current Wi-Fi connection. loadRouterInfo runs on the calling thread and
 * fills gateway, subnet mask and both DNS servers from DhcpInfo. It fills the SSID, BSSID,
 * frequency, channel, IP and MAC from WifiInfo, then the broadcast address. A banner ad is
 * requested, and its container is revealed only on success. The host name is looked up in an
 * AsyncTask and shown only if it passes a length check.
 */
package com.fendarel.password.view;

import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.fendarel.password.util.NetworkUtils;
import com.fendarel.password.util.WiFiAdManager;
import com.fendarel.password.util.WifiUtils;
import com.fendarel.password.databinding.RouterInfoBinding;
import com.fendarel.password.view.base.BaseActivity;
import com.zennora.adsdk.callback.AdCallback;
import com.zennora.adsdk.consts.WiFiADModel;
import com.zennora.router.password.routerpassword.R;

import java.io.IOException;

/**
 * WiFi router information
 */
public class RouterInfoActivity extends BaseActivity<RouterInfoBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_router_info;
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.viewTitle.toolbar;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.wifi_router_info);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only the host-name lookup below runs off this thread; everything in loadRouterInfo is
        // done right here.
        loadRouterInfo();
        loadBannerAd();

        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return NetworkUtils.getHostName();
            }

            @Override
            protected void onPostExecute(String hostname) {
                super.onPostExecute(hostname);

                // The host row stays hidden unless the name is non-empty and shorter than 50
                // characters, so a 60-character name is never shown.
                if (!TextUtils.isEmpty(hostname) && hostname.length() < 50) {
                    binding.hostLayout.setVisibility(View.VISIBLE);
                    binding.tvHostLabel.setText(getString(R.string.host) + ": ");
                    binding.tvHostValue.setText(hostname);
                }
            }
        }.execute();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    private void showAdContainer() {
        binding.adContainer.setVisibility(View.VISIBLE);
    }

    private void loadBannerAd() {
        // Only onSuccess changes the container. After a failure it keeps whatever visibility the
        // layout gives it.
        WiFiAdManager.getInstance().showBanner(this, binding.adContainer, "router_info",
                WiFiADModel.AD_MODEL_LIGHT_MIDDLE, false,
                new AdCallback() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSuccess() {
                        showAdContainer();
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }

    private void loadRouterInfo() {
        WifiManager wifiManager = (WifiManager) getApplicationContext()
                .getSystemService(WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();

        // When getDhcpInfo returns null, the gateway, mask and DNS rows keep their layout text.
        if (dhcpInfo != null) {
            String router = NetworkUtils.intToIp(dhcpInfo.gateway);
            String mask = NetworkUtils.intToIp(dhcpInfo.netmask);
            String dns1 = NetworkUtils.intToIp(dhcpInfo.dns1);
            String dns2 = NetworkUtils.intToIp(dhcpInfo.dns2);

            // The index is appended as text, so the label reads the DNS string, then "1", then " :
            // ".
            binding.tvDns1Label.setText(getString(R.string.dns) + 1 + " : ");
            binding.tvDns1Value.setText(dns1);
            binding.tvDns2Label.setText(getString(R.string.dns) + 2 + " : ");
            binding.tvDns2Value.setText(dns2);
            binding.tvGatewayLabel.setText(getString(R.string.gate_way) + ": ");
            binding.tvGatewayValue.setText(router);
            binding.tvSubnetLabel.setText(getString(R.string.subnet_mask) + ": ");
            binding.tvSubnetValue.setText(mask);
        }

        WifiInfo wifiInfo = WifiUtils.getWifiInfo(this);

        if (wifiInfo != null) {
            // Uses the same SSID rule as the main screen: an SSID containing "unknown" is replaced
            // by the device model.
            if (WifiUtils.isWifiConnected(this) && !WifiUtils.getSsid(this).contains("unknown")) {
                binding.tvWifiName.setText(WifiUtils.getSsid(this));
            } else {
                binding.tvWifiName.setText(Build.MODEL);
            }

            binding.tvBssidLabel.setText(getString(R.string.mac_address) + " ");
            // getBSSID returns null when no network is connected, and the value field then keeps
            // its layout text.
            if (!TextUtils.isEmpty(wifiInfo.getBSSID())) {
                binding.tvBssidValue.setText(wifiInfo.getBSSID().toUpperCase());
            }


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//only available from API 21
                //Frequency and channel information
                binding.tvFrequencyLabel.setText(getString(R.string.frequency) + ": ");
                binding.tvFrequencyValue.setText(wifiInfo.getFrequency() + " MHz");
                binding.tvChannelLabel.setText(getString(R.string.channel) + ": ");
                binding.tvChannelValue.setText(String.valueOf(NetworkUtils.frequencyToChannel(wifiInfo.getFrequency())));
            }

            binding.tvIpLabel.setText(getString(R.string.ip_address) + " ");
            binding.tvIpValue.setText(NetworkUtils.intToIp(wifiInfo.getIpAddress()));
            binding.tvMacLabel.setText(getString(R.string.mac_address) + " ");
            binding.tvMacValue.setText(NetworkUtils.getMacAddress(this).toUpperCase());
        }

        // Only an IOException from getBroadcastAddress is caught. The label is set first, so after
        // a failure it shows with no value.
        try {
            binding.tvBroadcastLabel.setText(getString(R.string.broadcast_address) + ": ");
            binding.tvBroadcastValue.setText(NetworkUtils.getBroadcastAddress(this).getHostAddress());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
