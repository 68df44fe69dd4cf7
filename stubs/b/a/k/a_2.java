// Stand-in for the support library's ActionBar: hands on to android.app.ActionBar.
package b.a.k;

import android.app.ActionBar;

public class a_2 {
    public final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    /** Called when this action bar is replaced. */
    public void f() {
    }

    /** Shows the home button as up. */
    public void d(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void c(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    /** The home-as-up icon. */
    public void b(int resId) {
        bar.setHomeAsUpIndicator(resId);
    }
}
