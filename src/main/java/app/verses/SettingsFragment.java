/*
 * Shows the preference screen from R.xml.preferences and keeps the notification-time summary and
 * the daily alarm in step with it. A listener registered in onResume and removed in onPause reacts
 * to changes of the time and of the daily-notification switch by calling updateNotificationSummary
 * or AppGlobals.scheduleDailyNotification. onResume also refreshes the summary without
 * rescheduling. All menu items are hidden while this screen is shown.
 */
package app.verses;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.Menu;
import android.view.MenuInflater;

import com.pribera.bibleverses.R;

import common.ui.AppGlobals;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SettingsFragment extends PreferenceFragment {

    public SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AppGlobals.setMenuMode(MenuMode.HIDE_ALL);
        addPreferencesFromResource(R.xml.preferences);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        long notificationTime = calendar.getTimeInMillis();

        preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {

            @Override
            public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {

                // A new time updates the summary text and also reschedules the alarm.
                if (key.equals("pref_bibleverses_notifications_time")) {

                    Preference pref = findPreference(key);
                    updateNotificationSummary(pref, true);

                }
                if (key.equals("pref_bibleverses_notifications_daily_notification")) {

                    Boolean value = getPreferenceScreen().getSharedPreferences().getBoolean(
                            "pref_bibleverses_notifications_daily_notification", true);
                    // Turning the switch on reschedules the alarm. Turning it off does nothing in
                    // this listener.
                    if (value == true)
                       AppGlobals.scheduleDailyNotification(getActivity(), false);
                }
            }
        };
    }

    public void updateNotificationSummary(Preference preference, Boolean refreshAlarm) {

        SharedPreferences shared = getPreferenceScreen().getSharedPreferences();
        // When no time is saved, "10:00" is used.
        String time = shared.getString("pref_bibleverses_notifications_time", "10:00");
        try {

            // Parse 24-hour time and display as 12-hour
            Date date = new SimpleDateFormat("H:mm").parse(time);
            String displayTime = new SimpleDateFormat("h:mm aa").format(date);
            preference.setSummary("Notification set at " + displayTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Refresh the alarm only if requested.
        if (refreshAlarm) {
           AppGlobals.scheduleDailyNotification(getActivity(), false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        AppGlobals.setMenuMode(MenuMode.HIDE_ALL);
    }

    @Override
    public void onPause() {

        super.onPause();

        // Pairs with the registration in onResume, so changes made while the screen is paused are
        // not handled here.
        getPreferenceScreen().getSharedPreferences().
                unregisterOnSharedPreferenceChangeListener(preferenceListener);

    }

    @Override
    public void onResume() {

        super.onResume();

        getPreferenceScreen().getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(preferenceListener);

        Preference notificationsTimePreference = findPreference("pref_bibleverses_notifications_time");
        // Passing false means that simply opening the screen does not reschedule the alarm.
        updateNotificationSummary(notificationsTimePreference, false);
    }
}
