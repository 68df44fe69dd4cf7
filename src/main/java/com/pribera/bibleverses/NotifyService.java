/*
 * Builds and posts the daily verse notification when started with the INTENT_NOTIFY extra, which
 * QtdReceiver's alarm supplies. onStartCommand needs AppGlobals.minutesSinceNotificationFired to
 * exceed five and the daily-notification preference to be on. It then records the current time
 * under pref_notification_fired_time, draws a random quote from QuoteProvider and posts it through
 * startForeground. Tapping the notification starts MainActivity with the quote id; its onNewIntent
 * stops this service, and onDestroy removes the notification with stopForeground(true). Every path
 * returns START_NOT_STICKY.
 */
package com.pribera.bibleverses;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Binder;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NavUtils;
import androidx.core.app.NotificationCompat;

import app.verses.core.QuoteFilter;
import app.verses.core.QuoteProvider;
import app.verses.core.QuoteType;

import common.ui.AppGlobals;

import java.util.ArrayList;
import java.util.Calendar;

public class NotifyService extends Service {
    /**
     * LocalBinder has no members, so binding only hands back this empty binder.
     */
    public final IBinder mBinder;

    public NotifyService() {
        mBinder = new LocalBinder();
        Log.d("BibleVersesNotification", "QMSG: NotifyService->C");
    }


    @Override
    public IBinder onBind(Intent intent) {
        Log.d("BibleVersesNotification", "QMSG: NotifyService->D");
        return mBinder;
    }

    @Override
    public void onCreate() {
        Log.d("BibleVersesNotification", "QMSG: NotifyService->B");
        Log.i("NotifyService", "onCreate()");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("BibleVersesNotification", "QMSG: NotifyService->A");

        // QtdReceiver puts this extra as true. An intent without it passes through and only
        // returns START_NOT_STICKY.
        if(intent.getBooleanExtra("com.pribera.bibleverses.INTENT_NOTIFY", false)) {
            Log.d("BibleVersesNotification", "QMSG: NotifyService->showNotification - 5");

            // This first call only feeds the log; the check below calls the method again.
            String differenceToNextNotification = String.valueOf(AppGlobals.minutesSinceNotificationFired(this));
            Log.d("BibleVersesNotification", "QMSG: NOTIF DIFF" + differenceToNextNotification);

            // The notification is built only when AppGlobals.minutesSinceNotificationFired(this) is above 5.
            if(AppGlobals.minutesSinceNotificationFired(this) > 5L) {
                SharedPreferences defaultPreference=PreferenceManager.getDefaultSharedPreferences(this);
                Boolean notificationSet=defaultPreference.getBoolean("pref_bibleverses_notifications_daily_notification", true);
                if (notificationSet) {
                    Log.d("BibleVersesNotification", "QMSG: NotifyService->showNotification - 5.a");

                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                    AppGlobals.editor = prefs.edit();

                    Calendar cal = Calendar.getInstance();
                    // Stored with a synchronous commit before the quote is loaded, so the time is
                    // recorded even if a later step throws.
                    AppGlobals.editor.putLong("pref_notification_fired_time", cal.getTimeInMillis());
                    AppGlobals.editor.commit();
                    Log.d("BibleVersesNotification", "QMSG - SetNotificationFiredTime");

                    QuoteProvider quoteProvider = QuoteProvider.getInstance(this);
                    Log.d("BibleVersesNotification", "QMSG: NotifyService->showNotification - 5.b");
                    quoteProvider.open();
                    //QuoteType quoteType, QuoteFilter quoteFilter, String selection
                    Object[] objects = quoteProvider.getQuote(0, QuoteType.RANDOM_QUOTE, false, QuoteFilter.NO_FILTER, "");
                    // By these casts the result array holds the Integer id at index 0 and the
                    // String text at index 1. Other types there throw ClassCastException.
                    CharSequence quoteText = (String)objects[1];
                    int quoteID = (Integer)objects[0];
                    Log.d("BibleVersesNotification", "QMSG: NotifyService->showNotification - 5.c");
                    Intent resultIntent = new Intent(this, MainActivity.class);
                    // Stored as decimal text because MainActivity reads it with getString and
                    // Integer.parseInt.
                    resultIntent.putExtra("BibleVersesNotification", Integer.toString((Integer) objects[0]));
                    String CHANNEL_ID = getString(R.string.notification_channel_id);
                    CharSequence name = getString(R.string.notification_channel_desc);
                    String description = getString(R.string.notification_channel_desc);
                    NotificationManager mNotificationManager =
                            (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
                    Log.d("BibleVersesNotification", "QMSG: NotifyService->showNotification - 9");
                    // Channels exist only from API 26. Creating a channel whose id already exists
                    // does not change its importance.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        int importance = NotificationManager.IMPORTANCE_HIGH;

                        NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
                        mChannel.setDescription(description);
                        mChannel.enableLights(true);
                        mChannel.setLightColor(Color.GREEN);
                        if (mNotificationManager != null) {
                            mNotificationManager.createNotificationChannel(mChannel);
                        }
                    }

                    // The back stack holds the declared parents of MainActivity, so that
                    // navigating backward from the Activity leads out of
                    // your app to the Home screen.
                    ArrayList<Intent> stackIntents = new ArrayList<>();
                    ComponentName parentComponent = new ComponentName(this, MainActivity.class);
                    // insertAt is 0, so each parent found is inserted ahead of the previous one.
                    // If MainActivity declares parent P and P declares R, the list becomes [R, P],
                    // then MainActivity is appended. With no declared parent it is just
                    // [resultIntent].
                    int insertAt = stackIntents.size();
                    try {
                        Intent parentIntent = NavUtils.getParentActivityIntent(this, parentComponent);
                        while (parentIntent != null) {
                            stackIntents.add(insertAt, parentIntent);
                            parentComponent = parentIntent.getComponent();
                            parentIntent = NavUtils.getParentActivityIntent(this, parentComponent);
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
                        throw new IllegalArgumentException(e);
                    }
                    // Adds the Intent that starts the Activity to the top of the stack
                    stackIntents.add(resultIntent);
                    if (stackIntents.isEmpty()) {
                        throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
                    }
                    Intent[] intents = stackIntents.toArray(new Intent[stackIntents.size()]);
                    // The first intent is copied before the flags are added, so the list entry is
                    // not changed. NEW_TASK with CLEAR_TASK starts the stack in a fresh task.
                    intents[0] = new Intent(intents[0]).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                    Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                    // Request code 0 with FLAG_UPDATE_CURRENT updates an existing matching
                    // PendingIntent's extras, so a tap carries the newest quote id.
                    PendingIntent resultPendingIntent =
                            PendingIntent.getActivities(this, 0, intents, PendingIntent.FLAG_UPDATE_CURRENT, null);

                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
                    CharSequence title = getResources().getString(R.string.notification_title);
                    // texts are cut to 5120 characters
                    builder.d = title != null && title.length() > 5120 ? title.subSequence(0, 5120) : title;
                    // Null stays null. A 6000-character quote keeps characters 0 through 5119.
                    builder.e_3 = quoteText != null && quoteText.length() > 5120 ? quoteText.subSequence(0, 5120) : quoteText;
                    Notification notification = builder.M;
                    notification.icon = R.mipmap.cross;
                    builder.l = Notification.PRIORITY_HIGH;
                    builder.f = resultPendingIntent;
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    builder.a().flags |= Notification.FLAG_AUTO_CANCEL;

                    if (mNotificationManager != null) {
                        // The fixed id 6700 means each post replaces the earlier notification with
                        // that id. Nothing is posted when the manager is null.
                        this.startForeground(6700, builder.a());
                    }

                }
            }
        }


        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.d("BibleVersesNotification", "QMSG: NotifyService->H");

        super.onDestroy();
        // Passing true also removes the notification, which is how a tap handled in MainActivity
        // clears it.
        this.stopForeground(true);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.d("BibleVersesNotification", "QMSG: NotifyService->G");
    }

    public class LocalBinder extends Binder {

    }

}
