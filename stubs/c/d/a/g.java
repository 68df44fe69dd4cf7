// Stand-in for the rate-this-app library: keeps the install date, the launch count, the opt-out and
// the ask-later date in SharedPreferences; the app itself decides when to show the dialog.
package c.d.a;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.Date;

public class g {
    /** When to ask: after b days or c launches; d to h the dialog's string ids, 0 for the library's. */
    public static class b_2 {
        public final int b;
        public final int c;
        public int d;
        public int e;
        public int f;
        public int g;
        public int h;
        /** Whether the dialog can be cancelled. */
        public boolean i = true;

        public b_2(int days, int launches) {
            b = days;
            c = launches;
        }
    }

    static final String PREFS = "rate_this_app";
    /** Install date. */
    public static Date a;
    /** Launches since install or the last "later". */
    public static int b;
    /** Opted out. */
    public static boolean c_4;
    /** Ask-later date. */
    public static Date d;
    public static b_2 e = new b_2(7, 10);
    /** The shown dialog. */
    public static WeakReference<androidx.appcompat.app.AlertDialog> g;

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Called at each launch. */
    public static void c(Context context) {
        SharedPreferences prefs = prefs(context);
        long now = System.currentTimeMillis();
        long installed = prefs.getLong("install_date", now);
        int launches = prefs.getInt("launch_times", 0) + 1;
        prefs.edit().putLong("install_date", installed).putInt("launch_times", launches).apply();
        a = new Date(installed);
        b = launches;
        c_4 = prefs.getBoolean("opt_out", false);
        d = new Date(prefs.getLong("ask_later_date", installed));
    }

    /** Opts out for good. */
    static void optOut(Context context) {
        prefs(context).edit().putBoolean("opt_out", true).apply();
        c_4 = true;
    }

    /** Starts the wait again from now. */
    static void later(Context context) {
        long now = System.currentTimeMillis();
        prefs(context).edit().putLong("ask_later_date", now).putInt("launch_times", 0).apply();
        d = new Date(now);
        b = 0;
    }
}
