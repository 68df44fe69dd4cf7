// Stand-in for the support library's AppCompatActivity: hands on to android.app.Activity.
package androidx.appcompat.app;

import android.app.Activity;

import b.a.k.a_2;
import b.a.k.n;

public class AppCompatActivity extends Activity {
    private n delegate;

    /** The delegate that owns the action bar. */
    public Object h() {
        if (delegate == null) {
            delegate = new n(this);
        }
        return delegate;
    }

    /** Back pops the fragment back stack first, as the support library's activity does. */
    @Override
    public void onBackPressed() {
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }

    /** The action bar. */
    public a_2 i() {
        return ((n) h()).g_2;
    }
}
