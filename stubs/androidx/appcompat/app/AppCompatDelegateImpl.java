// Stand-in for the support library's activity delegate: hands on to the host activity and its Window.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

public class AppCompatDelegateImpl {
    /** The host activity. */
    public Object d;
    /** The action bar. */
    public ActionBar g_2;
    public MenuInflater h;
    public Window c_4;
    /** The window's callback before any toolbar took it over. */
    public Window.Callback e;

    public AppCompatDelegateImpl(Activity activity) {
        d = activity;
        c_4 = activity.getWindow();
        e = c_4.getCallback();
    }

    /** Ensures the decor, and with it the window decor's action bar if the theme gives one. */
    public void i() {
        c_4.getDecorView();
        Activity activity = (Activity) d;
        if (g_2 == null && activity.getActionBar() != null) {
            g_2 = new WindowDecorActionBar(activity.getActionBar());
        }
    }

    /** Invalidates the options menu. */
    public void c() {
        ((Activity) d).invalidateOptionsMenu();
    }
}
