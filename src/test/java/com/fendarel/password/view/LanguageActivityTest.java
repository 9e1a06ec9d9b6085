/*
 * Chooses a language card, expects the language screen to finish and MainActivity to start, then
 * reads the receive label on the main screen to see which language it uses.
 */
package com.fendarel.password.view;

import android.view.ViewGroup;
import android.widget.TextView;

import com.fendarel.password.ScreenTestBase;
import com.zennora.router.password.routerpassword.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LanguageActivityTest extends ScreenTestBase {

    private MainActivity choose(int card) {
        LanguageActivity language = start(LanguageActivity.class);
        language.findViewById(card).performClick();
        // Lets the work posted by the click run before checking.
        idle(100);
        assertTrue(language.isFinishing());
        return follow(MainActivity.class);
    }

    private static String receiveLabel(MainActivity main) {
        TextView rxSpeed = main.findViewById(R.id.tv_rx_speed);
        ViewGroup row = (ViewGroup) rxSpeed.getParent();
        // The label is taken as the first child of the row holding the receive speed.
        return ((TextView) row.getChildAt(0)).getText().toString();
    }

    @Test
    public void aChosenLanguageShowsOnTheMainScreenUntilMainCloses() {
        MainActivity main = choose(R.id.cv_french);
        assertEquals("Réception", receiveLabel(main));
        assertEquals("Réglages du routeur", main.getString(R.string.router_settings));

        // Leaving main returns the app to the device's language.
        closeScreens();
        // The later @After run of closeScreens skips these screens, which are already destroyed.
        assertEquals("Receive", receiveLabel(start(MainActivity.class)));
    }

    @Test
    public void indonesianUsesItsLegacyCode() {
        assertEquals("Terima", receiveLabel(choose(R.id.cv_indonesian)));
    }
}
