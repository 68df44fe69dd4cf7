/*
 * Robolectric tests of the main screen. A launch must show the home fragment with a verse under
 * the "Bible Verses" title. Each drawer item must bring up its own fragment and toolbar title. The
 * toolbar's navigation icon must open the drawer, and back must then close it while the activity
 * keeps running.
 */
package com.pribera.bibleverses;

import android.app.Fragment;
import android.preference.PreferenceFragment;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;

import app.verses.AboutFragment;
import app.verses.core.AuthorsFragment;
import app.verses.core.FavoritesFragment;
import app.verses.core.HomeFragment;
import app.verses.core.TodaysQuoteFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTest {

    @Test
    public void launchShowsHomeAndEachDrawerItemItsScreen() {
        launch();
        assertTrue(shown() instanceof HomeFragment);
        assertEquals("Bible Verses", title());
        assertFalse(text(R.id.quote_text).isEmpty());

        // Each row holds the drawer item id, the expected title and the fragment class. Home comes
        // last, so the return to it from the other screens is checked too.
        Object[][] items = {
                {R.id.nav_todaysquote, "Today's Verse", TodaysQuoteFragment.class},
                {R.id.nav_authors, "Authors", AuthorsFragment.class},
                {R.id.nav_favorites, "Favorite Quotes", FavoritesFragment.class},
                {R.id.nav_settings, "Settings", PreferenceFragment.class},
                {R.id.nav_about, "About", AboutFragment.class},
                {R.id.nav_home, "Bible Verses", HomeFragment.class},
        };
        for (Object[] item : items) {
            choose((Integer) item[0]);
            Fragment fragment = shown();
            assertTrue(item[1] + ": " + fragment, ((Class<?>) item[2]).isInstance(fragment));
            assertTrue(fragment.getView().isShown());
            assertEquals(item[1], title());
        }
    }

    @Test
    public void navigationIconOpensTheDrawerAndBackClosesItFirst() {
        launch();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The platform Toolbar holds its navigation icon as an ImageButton child, so clicking each
        // such child reaches the drawer toggle's click listener.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(activity.findViewById(R.id.nav_view).isShown());
        activity.onBackPressed();
        // d reports whether the start drawer child is visible; back must hide it and leave the
        // activity running.
        assertFalse(drawer.d(Gravity.START));
        assertFalse(activity.isFinishing());
    }
}
