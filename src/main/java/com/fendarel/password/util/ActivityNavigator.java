/*
 * Static helpers that each open one screen by building an explicit Intent for its activity class
 * and starting it from the given context. No extras or flags are added, so each screen starts with
 * no input.
 */
package com.fendarel.password.util;

import android.content.Context;
import android.content.Intent;

import com.fendarel.password.view.HelpActivity;
import com.fendarel.password.view.LanguageActivity;
import com.fendarel.password.view.MainActivity;
import com.fendarel.password.view.RouterInfoActivity;
import com.fendarel.password.view.RouterSettingsActivity;
import com.fendarel.password.view.WiFiPasswordActivity;

public class ActivityNavigator {

    public static void startMainActivity(Context context) {
        // No FLAG_ACTIVITY_NEW_TASK is set here or in any method below, so these helpers expect an
        // Activity context rather than the application context.
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    public static void startLanguageActivity(Context context) {
        Intent intent = new Intent(context, LanguageActivity.class);
        context.startActivity(intent);
    }

    public static void startHelpActivity(Context context) {
        Intent intent = new Intent(context, HelpActivity.class);
        context.startActivity(intent);
    }

    public static void startRouterInfoActivity(Context context) {
        Intent intent = new Intent(context, RouterInfoActivity.class);
        context.startActivity(intent);
    }

    public static void startWiFiPasswordActivity(Context context) {
        Intent intent = new Intent(context, WiFiPasswordActivity.class);
        context.startActivity(intent);
    }

    public static void startRouterSettingsActivity(Context context) {
        Intent intent = new Intent(context, RouterSettingsActivity.class);
        context.startActivity(intent);
    }
}
