// Stand-in for the support library's toolbar action bar: makes the toolbar the activity's action bar
// through Activity.setActionBar, which shows the activity's title and the fragments' menus in it.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.Window;
import android.widget.Toolbar;

public class ToolbarActionBar extends ActionBar {
    /** The window callback that routes the menu through the toolbar. */
    public final Window.Callback c;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        super(setActionBar(toolbar));
        // The title and callback arguments are ignored here; the library's version applies both to
        // the toolbar.
        c = ((Activity) toolbar.getContext()).getWindow().getCallback();
    }

    private static android.app.ActionBar setActionBar(Toolbar toolbar) {
        Activity activity = (Activity) toolbar.getContext();
        activity.setActionBar(toolbar);
        return activity.getActionBar();
    }
}
