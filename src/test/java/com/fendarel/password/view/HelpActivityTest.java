/*
 * Checks the title and the up arrow that BaseActivity gives a screen, and that the arrow closes
 * it, using HelpActivity.
 */
package com.fendarel.password.view;

import android.support.v7.app.ActionBar;

import com.fendarel.password.ScreenTestBase;
import com.zennora.router.password.routerpassword.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HelpActivityTest extends ScreenTestBase {

    @Test
    public void helpShowsUnderATitleWithAnUpArrowThatClosesIt() {
        HelpActivity help = start(HelpActivity.class);
        ActionBar bar = help.getSupportActionBar();
        assertEquals(help.getString(R.string.tittle_help), bar.getTitle());
        // DISPLAY_HOME_AS_UP is one bit of the display options, so the mask tests only that bit.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        shadowOf(help).clickMenuItem(android.R.id.home);
        assertTrue(help.isFinishing());
    }
}
