/*
 * Robolectric tests of the rate dialog, the interstitial and banner ads, the share item and the
 * About screen. They run against the stub rating and ad classes and read those classes' static and
 * public state directly. Launch counts live in the "rate_this_app" preferences that g updates at
 * each launch, so launches within one test add up. Robolectric starts each test with empty
 * preferences, so each test counts from its first launch.
 */
package com.pribera.bibleverses;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.verses.core.AdCounter;
import common.ui.AppGlobals;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RateAdsTest extends AppTest {

    /** Launches the app and returns the rate dialog it shows, or null. */
    private AlertDialog launchForDialog() {
        // Clears Robolectric's record of dialogs, so the latest dialog can only come from this
        // launch.
        ShadowDialog.reset();
        launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog;
        }
        // A launch without a showing dialog is finished, so the next launch builds a new activity.
        // A launch with one stays open for the caller to click its buttons.
        activity.finish();
        return null;
    }

    @Test
    public void rateDialogOnTheFifthLaunchAndNoThanksKeepsItAway() {
        // Launches 1 to 4 must show nothing and the 5th must show the dialog; the count survives
        // from one activity to the next because it is kept in preferences.
        for (int i = 1; i <= 4; i++) {
            assertNull("launch " + i, launchForDialog());
        }
        AlertDialog dialog = launchForDialog();
        assertEquals("Rate Bible Verses", shadowOf(dialog).getTitle().toString());
        assertEquals("Rate now", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // No thanks opts out through d, and dismissing the dialog runs f, which nulls g.g, the
        // weak reference to the shown dialog.
        assertNull(c.d.a.g.g);
        assertNull(launchForDialog());
        assertNull(launchForDialog());
    }

    @Test
    public void rateNowOpensTheStoreAndOptsOut() {
        for (int i = 1; i <= 4; i++) {
            launchForDialog();
        }
        launchForDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // b_2 starts this market URI first; the https page is used only if no activity takes it,
        // and Robolectric records the start without throwing.
        assertEquals("market://details?id=com.pribera.bibleverses", store.getDataString());
        assertNull(launchForDialog());
    }

    @Test
    public void afterTheDaysTheDialogShowsBeforeTheLaunches() {
        long sixDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(6);
        // The install date is set six days back before the first launch; g.c keeps a stored
        // install_date rather than replacing it with now.
        RuntimeEnvironment.getApplication().getSharedPreferences("rate_this_app", Context.MODE_PRIVATE).edit().putLong("install_date", sixDaysAgo).commit();
        assertTrue(launchForDialog() != null);
        // g.b is 1, so this dialog comes from the days rule alone, with no launches piled up.
        assertEquals(1, c.d.a.g.b);
    }

    @Test
    public void tenVerseChangesShowTheInterstitialOnce() {
        launch();
        ShadowDialog.reset();
        // Nine next taps show no dialog, and the tenth change, made with random, shows the ad, so
        // both buttons count toward the same ten.
        for (int i = 1; i <= 9; i++) {
            tap(R.id.button_next);
        }
        assertNull(ShadowDialog.getLatestDialog());
        tap(R.id.button_random);
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        assertEquals("Ad", shadowOf(ad).getMessage().toString());
        // The counter is back at 0 once the ad shows, so another ten changes are needed for the
        // next one.
        assertEquals(0, AdCounter.count);
        ad.dismiss();
        idle();
        // Showing the ad nulls a.e, and only a load request sets it again, so a non-null value
        // after the dismiss proves a fresh load was asked for.
        assertTrue(activity.interstitialAd.a.e != null);
        assertEquals("Ad", text(R.id.adViewBottomBanner));
    }

    @Test
    public void shareStartsAChooserWithTheLinkAndAboutShowsItsLink() {
        launch();
        choose(R.id.nav_shareapp);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT, and its text must end with
        // this package's store details path.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.pribera.bibleverses"));

        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString(activity.getString(R.string.background_image), "author_david").commit();
        choose(R.id.nav_about);
        // The About layout's background must be built from the drawable named by the
        // background_image preference, checked by the resource id it was made from.
        assertEquals(R.drawable.author_david, shadowOf(activity.findViewById(R.id.layout_about_us).getBackground()).getCreatedFromResId());
        TextView about = activity.findViewById(R.id.textViewAbout);
        assertTrue(about.getText().toString().contains("Holy Bible Verses App"));
        URLSpan[] links = ((Spanned) about.getText()).getSpans(0, about.length(), URLSpan.class);
        // links[0] fails if the about text has no URLSpan, so at least one link must be present,
        // and the first one must be https.
        assertTrue(links[0].getURL().startsWith("https://"));
        // Every item in AppGlobals.menu must be hidden while About shows.
        for (int i = 0; i < AppGlobals.menu.size(); i++) {
            assertFalse(AppGlobals.menu.getItem(i).isVisible());
        }
    }
}
