/*
 * A printout rather than a check: builds MainActivity from an explicit launcher intent and prints
 * the toolbar title and every visible non-empty text in the window. It then clicks each
 * ImageButton in the toolbar and prints again, starting from the drawer's view.
 */
package com.pribera.bibleverses;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the phone's launcher does and prints what is on screen, then again with the
 * drawer opened. Run by the README's start command; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.pribera.bibleverses", MainActivity.class.getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().visible().get();
        shadowOf(activity.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        print("Screen", toolbar, activity.getWindow().getDecorView());
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                // Every ImageButton in the toolbar is clicked; the second printout shows whether
                // the drawer opened.
                toolbar.getChildAt(i).performClick();
            }
        }
        print("Drawer opened", toolbar, activity.findViewById(R.id.nav_view));
    }

    private static void print(String heading, Toolbar toolbar, View root) {
        System.out.println("== " + heading + " | toolbar: " + toolbar.getTitle());
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A hidden view ends the walk down that branch, so texts inside hidden parents are never
        // printed.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews are skipped, keeping the printout to text a user can read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
