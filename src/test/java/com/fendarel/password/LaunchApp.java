/*
 * Walks the app screen by screen under Robolectric. It resolves this package's launcher activity,
 * builds it through setup, then advances the main looper one second at a time for up to ten
 * seconds until the app starts another activity. Each screen is printed with its title and visible
 * texts after that wait. The walk then repeats with the started intent, and ends once a screen
 * starts nothing within the ten seconds.
 */
package com.fendarel.password;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start command here, where Robolectric is its host: `mvn -q test -Dtest=LaunchApp`.
 * It starts the launcher activity as Android's launcher would, lets the main looper run the
 * screens' timers, follows each activity the app starts and prints each screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // Gives the intent an explicit component, which the loop reads to load the activity class.
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            Intent next = null;
            // Stops idling as soon as an intent appears; a screen that starts the next one after
            // three seconds is found on the third pass.
            for (int second = 0; second < 10 && next == null; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                // getNextStartedActivity removes the intent it returns, so each start is followed
                // once.
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // Printed after the wait, so texts revealed by the screen's timers are included.
            print(activity);
            intent = next;
        }
    }

    private static void print(Activity activity) {
        CharSequence title = activity.getTitle();
        // BaseActivity puts the title on the action bar, so that title wins when an action bar is
        // set.
        if (activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            title = ((AppCompatActivity) activity).getSupportActionBar().getTitle();
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + "\n  title: " + title + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  text: ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
