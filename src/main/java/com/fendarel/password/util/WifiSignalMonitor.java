/*
 * Samples Wi-Fi signal strength and network throughput once per second on a Timer thread and
 * pushes each reading to MainActivity. Each tick reuses one SignalSample, converts the current
 * RSSI to a level, and derives receive and transmit rates from byte-counter changes since the
 * previous tick. start must run before stop, and stop must run before another start, because a
 * TimerTask can be scheduled only once.
 */
package com.fendarel.password.util;

import android.net.wifi.WifiInfo;

import com.fendarel.password.model.SignalSample;
import com.fendarel.password.view.MainActivity;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class WifiSignalMonitor {

    private MainActivity activity;
    private Timer timer;
    private SampleTask task;
    private SignalSample sample;

    private double lastTxBytes;
    private double lastRxBytes;
    private long lastTxTime;
    private long lastRxTime;

    private Random random;

    // Maps an RSSI value in dBm to a signal level from 0 to 100.
    private int rssiToPercent(int rssi) {
        if (random == null) {
            random = new Random();
        }
        int signal;
        // Example traces: rssi -35 or above gives 99 or 100 at random; rssi -40 gives dBm -5 and
        // 100 + (-5/3) = 99 by integer division; rssi -60 gives -25 and 110 - 25 = 85; rssi -70
        // gives -35 and 80 - 20 = 60; rssi -85 gives -50 and 20 - 10 = 10; rssi -90 and below give
        // 0.
        int dBm = rssi + 35;
        if (dBm >= 0) {
            signal = 100 - random.nextInt(2);
        } else if (dBm >= -20) {
            signal = (100 + dBm / 3);
        } else if (dBm >= -30) {
            signal = 110 + dBm;
        } else if (dBm >= -45) {
            signal = 80 + ((30 + dBm) * 4);
        } else if (dBm >= -55) {
            signal = 20 + ((45 + dBm) * 2);
        } else {
            signal = 0;
        }
        return signal;
    }

    public WifiSignalMonitor(MainActivity activity) {
        this.activity = activity;
    }

    public void start() {
        if (timer == null) {
            timer = new Timer();
        }
        if (task == null) {
            task = new SampleTask();
        }
        // The first sample runs immediately, then one follows every 1000 ms.
        timer.schedule(task, 0, 1000);
    }

    public void stop() {
        task.cancel();
        timer.cancel();
        task = null;
        timer = null;
    }

    private class SampleTask extends TimerTask {
        @Override
        public void run() {
            if (sample == null) {
                sample = new SignalSample();
            }

            WifiInfo wifiInfo = WifiUtils.getWifiInfo(activity);
            // When no WifiInfo is available, the level keeps its previous value, since the sample
            // object is reused.
            if (wifiInfo != null) {
                sample.signalLevel = rssiToPercent(wifiInfo.getRssi());
            }

            sample.rxSpeed = getRxSpeed();
            sample.txSpeed = getTxSpeed();

            // setSpeedStats is called on the Timer's background thread, not the main thread.
            activity.setSpeedStats(sample);
        }
    }

    // Bytes per second since the previous sample; small changes count as zero.
    private double getTxSpeed() {
        double txSpeed = 0;

        // The first call, or any call while the stored counter is zero, only records a baseline
        // and returns 0.
        if (lastTxBytes == 0 || lastTxTime == 0) {
            lastTxBytes = NetworkUtils.getTxBytes();
            lastTxTime = System.currentTimeMillis();
            return txSpeed;
        }

        double now = NetworkUtils.getTxBytes();
        long nowTime = System.currentTimeMillis();
        // Increases under 258 bytes reset the baseline and report 0; the receive side uses 512
        // instead.
        if (now - lastTxBytes < 258) {
            lastTxBytes = now;
            lastTxTime = nowTime;
            return txSpeed;
        }

        txSpeed = now - lastTxBytes;
        // Example: 6000 new bytes over 1500 ms gives 6000 / 1500 * 1000 = 4000 bytes per second.
        txSpeed = txSpeed / (nowTime - lastTxTime) * 1000;

        lastTxBytes = now;
        lastTxTime = nowTime;

        return txSpeed;
    }

    // Bytes per second since the previous sample; small changes count as zero.
    private double getRxSpeed() {
        double rxSpeed = 0;

        if (lastRxBytes == 0 || lastRxTime == 0) {
            lastRxBytes = NetworkUtils.getRxBytes();
            lastRxTime = System.currentTimeMillis();
            return rxSpeed;
        }

        double now = NetworkUtils.getRxBytes();
        long nowTime = System.currentTimeMillis();
        if (now - lastRxBytes < 512) {
            lastRxBytes = now;
            lastRxTime = nowTime;
            return rxSpeed;
        }

        rxSpeed = now - lastRxBytes;
        rxSpeed = rxSpeed / (nowTime - lastRxTime) * 1000;

        lastRxBytes = now;
        lastRxTime = nowTime;

        return rxSpeed;
    }
}
