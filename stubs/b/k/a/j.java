// Stand-in for the support library's FragmentManager: hands on to android.app.FragmentManager.
package b.k.a;

import android.app.FragmentManager;

public class j {
    public final FragmentManager manager;

    public j(FragmentManager manager) {
        this.manager = manager;
    }
}
