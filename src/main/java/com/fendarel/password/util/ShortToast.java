/*
 * Shows a string resource as a short toast, using the application context so no Activity is
 * needed.
 */
package com.fendarel.password.util;

import android.widget.Toast;

import com.fendarel.password.PasswordApplication;

public class ShortToast {
    public static void show(int resId) {
        Toast.makeText(PasswordApplication.getContext(),
                resId, Toast.LENGTH_SHORT).show();
    }
}
