// Stand-in for the support library's NotificationCompat.Builder: hands on to
// android.app.Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public class NotificationCompat {
    public static class Builder {
        private final Context context;
        private final String channelId;
        /** Title. */
        public CharSequence d;
        /** Text. */
        public CharSequence e_3;
        /** Priority. */
        public int l;
        /** Content intent. */
        public PendingIntent f;
        /** The base notification: its icon and flags are built in. */
        public final Notification M = new Notification();

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
            M.when = System.currentTimeMillis();
        }

        /** Builds the notification. */
        public Notification a() {
            Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                    ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
            // Only the icon, time, title, text, priority, content intent and flags carry over to
            // the notification. The library's build also applies M's sound, vibration and
            // defaults.
            Notification notification = builder.setSmallIcon(M.icon)
                    .setWhen(M.when)
                    .setContentTitle(d)
                    .setContentText(e_3)
                    .setPriority(l)
                    .setContentIntent(f)
                    .build();
            notification.flags |= M.flags;
            return notification;
        }
    }
}
