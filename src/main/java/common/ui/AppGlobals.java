/*
 * Static fields that outlive any one screen: the options menu the latest fragment inflated, the
 * screen Back needs to know about, and a preferences editor. The helpers read notification timing
 * from the default shared preferences and send a broadcast to QtdReceiver.
 */
package common.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import com.pribera.bibleverses.QtdReceiver;
import com.pribera.bibleverses.R;

import app.verses.MenuMode;
import app.verses.core.Screen;

/**
 * State and helpers shared by the screens, the notification service and the alarm receiver.
 */
public class AppGlobals {
    /** The options menu the fragments inflate into. */
    public static Menu menu;
    /** The screen shown, as far as Back needs to know it. */
    public static Screen screen = Screen.NONE;
    /** The editor NotifyService stores the fired time with. */
    public static SharedPreferences.Editor editor;

    /** Shows the menu items the mode allows and hides the others. */
    public static void setMenuMode(MenuMode mode) {
        // Null until a fragment has inflated the menu, so an earlier call does nothing.
        if (menu == null) {
            return;
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // HIDE_ALL hides every item; SHOW_SEARCH shows only the search item.
            item.setVisible(mode == MenuMode.SHOW_SEARCH && item.getItemId() == R.id.search_id);
        }
    }

    /**
     * Asks QtdReceiver to arm the daily alarm at the stored time. The flag is false at every
     * caller and changes nothing.
     */
    public static void scheduleDailyNotification(Context context, boolean flag) {
        context.sendBroadcast(new Intent(context, QtdReceiver.class));
    }

    /** Minutes since the last notification was posted. */
    public static long minutesSinceNotificationFired(Context context) {
        long fired = PreferenceManager.getDefaultSharedPreferences(context).getLong("pref_notification_fired_time", 0);
        // A time that was never stored reads as 0 and gives the minutes since the epoch; integer
        // division drops the remainder, so 119,999 ms counts as 1 minute.
        return (System.currentTimeMillis() - fired) / 60000;
    }

    /** The stored notification time, "H:mm". */
    public static String notificationTime(Context context) {
        // Falls back to "10:00" when nothing is stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_bibleverses_notifications_time", "10:00");
    }
}
