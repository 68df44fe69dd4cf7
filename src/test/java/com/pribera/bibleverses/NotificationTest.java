/*
 * Robolectric tests of the daily verse notification: the alarm QtdReceiver sets, moving it from
 * the settings screen, and the notification NotifyService posts. runAlarm builds and starts the
 * service from the intent saved in the alarm's PendingIntent, so each call stands for one alarm
 * firing. The tests rewrite pref_notification_fired_time and the daily-notification flag in the
 * default preferences to steer whether a run posts.
 */
package com.pribera.bibleverses;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;

import app.verses.core.HomeFragment;
import app.verses.core.QuoteFilter;
import app.verses.core.QuoteProvider;
import app.verses.core.QuoteType;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NotificationTest extends AppTest {

    private ShadowAlarmManager.ScheduledAlarm alarm() {
        // The shadow gives the first alarm it holds, or null when none is set, so a missing alarm
        // fails in the caller.
        return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
    }

    /** The next time of day h:m from now, as QtdReceiver sets it. */
    private static void assertSetFor(ShadowAlarmManager.ScheduledAlarm alarm, int hour, int minute) {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // Compares minutes of the day: 18:30 gives 18*60+30 = 1110, so hour and minute must both
        // match.
        assertEquals(hour * 60 + minute, at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE));
        long ahead = alarm.getTriggerAtMs() - System.currentTimeMillis();
        // The trigger may lie up to a minute before now, but no more than a day ahead; a time
        // later today and one set for tomorrow both pass.
        assertTrue(ahead > -60000 && ahead <= AlarmManager.INTERVAL_DAY);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
    }

    private Notification runAlarm() {
        Intent intent = shadowOf(alarm().operation).getSavedIntent();
        // Runs onCreate, then onStartCommand with flags 0 and start id 1; the result is the
        // notification passed to startForeground, or null when the service never called it.
        NotifyService service = Robolectric.buildService(NotifyService.class, intent).create().startCommand(0, 1).get();
        return shadowOf(service).getLastForegroundNotification();
    }

    @Test
    public void alarmAtTenSettingsMoveItAndItsNotificationOpensTheVerse() {
        launch();
        assertSetFor(alarm(), 10, 0);

        choose(R.id.nav_settings);
        PreferenceFragment settings = shown();
        ListPreference time = (ListPreference) settings.findPreference("pref_bibleverses_notifications_time");
        // With nothing stored, the summary reflects the 10:00 default that the launch alarm was
        // just checked against.
        assertEquals("Notification set at 10:00 AM", time.getSummary().toString());
        time.setValue("18:30");
        idle();
        assertEquals("Notification set at 6:30 PM", time.getSummary().toString());
        assertSetFor(alarm(), 18, 30);

        Notification notification = runAlarm();
        assertNotNull(notification);
        String verse = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // The saved intent of the notification's content intent is what a tap would start; the
        // first activity is finished so the launch with it builds a fresh one.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        activity.finish();
        launch(tap);
        HomeFragment home = shown();
        assertEquals(verse, home.quoteText.getText().toString());
        // Index 1 of the QUOTE_BY_ID result must be the same verse, which ties home.quoteId to the
        // text shown and notified.
        assertEquals(verse, QuoteProvider.getInstance(activity).getQuote(home.quoteId, QuoteType.QUOTE_BY_ID, false, QuoteFilter.NO_FILTER, "")[1]);

        // Setting up and then recreating an activity started from the notification must leave
        // exactly one back stack entry, so the verse screen is not stacked twice.
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class, tap).setup().recreate().get();
        idle();
        assertEquals(1, recreated.getFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void noSecondNotificationWithinFiveMinutesNorWhileTheSettingIsOff() {
        launch();
        assertNotNull(runAlarm());
        // A second run straight after the first posts nothing, because the first run has just set
        // the fired time.
        assertNull(runAlarm());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // 6 * 60000 ms puts the last firing six minutes back, past the five-minute window, so the
        // next run posts again.
        prefs.edit().putLong("pref_notification_fired_time", System.currentTimeMillis() - 6 * 60000).commit();
        assertNotNull(runAlarm());
        // Clearing the fired time to 0 leaves the switched-off setting as the only reason for the
        // null that follows.
        prefs.edit().putLong("pref_notification_fired_time", 0)
                .putBoolean("pref_bibleverses_notifications_daily_notification", false).commit();
        assertNull(runAlarm());
    }

    @Test
    public void aTimeAlreadyPastIsSetForTomorrow() {
        launch();
        Calendar past = Calendar.getInstance();
        past.add(Calendar.MINUTE, -2);
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.MINUTE, 2);
        for (Calendar at : new Calendar[]{past, soon}) {
            // Hour and minute go in without zero padding, e.g. 9:05 gives "9:5", so the receiver
            // must read that form.
            String time = at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE);
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("pref_bibleverses_notifications_time", time).commit();
            new QtdReceiver().onReceive(activity, new Intent());
            long ahead = alarm().getTriggerAtMs() - System.currentTimeMillis();
            // Two minutes past must roll to tomorrow, more than a day less three minutes ahead;
            // two minutes on stays today, under three minutes ahead. The spare minute covers the
            // seconds the string leaves out.
            assertTrue(time, at == past ? ahead > AlarmManager.INTERVAL_DAY - 3 * 60000 : ahead < 3 * 60000);
        }
    }
}
