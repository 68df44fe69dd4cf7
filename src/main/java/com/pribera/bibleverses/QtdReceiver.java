/*
 * On each broadcast, reads the notification time from AppGlobals as hour:minute text. It finds the
 * next moment at that wall-clock time and sets a repeating daily RTC_WAKEUP alarm that starts
 * NotifyService with its INTENT_NOTIFY extra.
 */
package com.pribera.bibleverses;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import common.ui.AppGlobals;

import java.util.Calendar;

/**
 * Schedules the daily alarm that starts the notification service
 */
public class QtdReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        String notificationTime = AppGlobals.notificationTime(context);
        // Text without a colon throws ArrayIndexOutOfBoundsException at [1], and non-numeric parts
        // make parseInt throw.
        String toTimeHour = notificationTime.split(":")[0];
        String toTimeMinute = notificationTime.split(":")[1];
        int toTimeHourInt = Integer.parseInt(toTimeHour.trim());
        int toTimeMinuteInt = Integer.parseInt(toTimeMinute.trim());
        Log.d("BibleVersesNotification", "QMSG - QtdReceiver" + toTimeHourInt + ":" + toTimeMinuteInt);

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, toTimeHourInt);
        cal.set(Calendar.MINUTE, toTimeMinuteInt);
        // Seconds and milliseconds stay at the current values. At 14:30:45 with time 08:00, the
        // alarm goes to 08:00:45 tomorrow, while 20:15 gives 20:15:45 today.
        if (cal.before(Calendar.getInstance())) {
            cal.add(Calendar.DATE, 1);
        }

        // The same request code and intent produce an equal PendingIntent, so each run replaces
        // the earlier alarm instead of adding another.
        int myRequestCode = 1;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent notifyIntent = new Intent(context, NotifyService.class);
        notifyIntent.putExtra("com.pribera.bibleverses.INTENT_NOTIFY", true);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pendingIntent = PendingIntent.getForegroundService(context, myRequestCode, notifyIntent, 0);
        } else {
            pendingIntent = PendingIntent.getService(context, myRequestCode, notifyIntent, 0);
        }
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

        Log.d("BibleVersesNotification", "QMSG: AlarmTask->run");
    }
}
