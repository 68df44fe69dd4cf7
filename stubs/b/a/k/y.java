// Stand-in for the support library's window-decor action bar.
package b.a.k;

import android.app.ActionBar;

public class y extends a_2 {
    public y(ActionBar bar) {
        super(bar);
    }
}
