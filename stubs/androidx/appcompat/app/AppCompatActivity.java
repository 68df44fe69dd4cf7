// Stand-in for the support library's AppCompatActivity: hands on to android.app.Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    private AppCompatDelegateImpl delegate;

    /** The delegate that owns the action bar. */
    public Object getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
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
    public ActionBar getSupportActionBar() {
        // This is null until the delegate's i() runs, whereas the library builds the action bar on
        // demand.
        return ((AppCompatDelegateImpl) getDelegate()).g_2;
    }
}
