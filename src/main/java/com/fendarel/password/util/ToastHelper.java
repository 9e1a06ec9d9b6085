/*
 * Routes toast requests to a lazily created Handler on the main looper, so text toasts can be
 * requested from any thread and are shown on the main thread. The handler turns message codes into
 * short text, long text or custom-view toasts.
 */
package com.fendarel.password.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.fendarel.password.PasswordApplication;

public class ToastHelper {
    private static Handler handler;
    /**
     * The empty array serves only as the monitor guarding lazy handler creation.
     */
    private static byte[] lock = new byte[0];

    public static Handler getHandler() {
        synchronized (lock) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case 1001:
                                // msg.obj must be non-null here, since toString is called on it.
                                Toast.makeText(PasswordApplication.getContext(), msg.obj.toString(),
                                        Toast.LENGTH_SHORT).show();
                                break;
                            case 1002:
                                Toast.makeText(PasswordApplication.getContext(), msg.obj.toString(),
                                        Toast.LENGTH_LONG).show();
                                break;
                            case 1003:
                                ToastHelper.showView((View) msg.obj);
                                break;
                        }
                    }
                };
            }
        }
        return handler;
    }

    public static void post(Runnable r) {
        getHandler().post(r);
    }

    public static void showText(String text) {
        if (!TextUtils.isEmpty(text)) {
            getHandler().obtainMessage(1001, text).sendToTarget();
        }
    }

    public static void showTextRes(int resId) {
        // The resource is resolved on the calling thread, and the empty-text check in showText
        // then applies.
        showText(PasswordApplication.getContext().getString(resId));
    }

    public static void showView(View v) {
        // Called directly, showView builds the toast on the calling thread; only the 1003 message
        // path runs it on the main thread.
        Toast toast = new Toast(PasswordApplication.getContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(v);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }


}
