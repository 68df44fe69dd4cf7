/*
 * Base class for the Robolectric tests. newProcess clears shared statics before each test, and
 * launch starts MainActivity and drains the main looper. The helpers tap drawer items and views
 * and read what is shown, and each idles afterwards so posted work has run before the next
 * assertion.
 */
package com.pribera.bibleverses;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.verses.core.Screen;
import common.ui.AppGlobals;

import static org.robolectric.Shadows.shadowOf;

/** Starts MainActivity as the launcher does and works its screens as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected MainActivity activity;

    /**
     * Static fields survive from one test to the next in the same JVM, so without this the menu
     * and screen from an earlier test would carry over.
     */
    @Before
    public void newProcess() {
        AppGlobals.menu = null;
        AppGlobals.screen = Screen.NONE;
        c.d.a.g.g = null;
    }

    protected MainActivity launch(Intent intent) {
        // setup drives create, start and resume, and visible attaches the window so clicks and
        // isShown behave as on a device.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        idle();
        return activity;
    }

    protected MainActivity launch() {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the drawer's item. */
    protected void choose(int itemId) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        for (int i = 0; i < navigation.getMenu().size(); i++) {
            if (navigation.getMenu().getItem(i).getItemId() == itemId) {
                // Clicks the child view at the same index as the matching menu item.
                navigation.getChildAt(i).performClick();
            }
        }
        idle();
    }

    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T shown() {
        return (T) activity.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    protected String title() {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    protected String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }
}
