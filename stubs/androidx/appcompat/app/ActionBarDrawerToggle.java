// Stand-in for the support library's drawer toggle: tapping the toolbar's navigation icon opens or
// closes the drawer.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    /** Sets the toolbar's navigation icon. */
    public static class ToolbarDelegate {
        private final Toolbar toolbar;

        ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the navigation icon shows. */
        public boolean b() {
            return toolbar.getNavigationIcon() != null;
        }

        public void a(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }

    public final ToolbarDelegate a;
    public final DrawerLayout b_4;
    public Drawable c;
    /** Whether the indicator is on. */
    public boolean e = true;
    public final int f;
    public final int g;
    /** Whether the missing icon was warned about. */
    public boolean i;
    /** How far the drawer is open, from 0 to 1. */
    public float position;

    public ActionBarDrawerToggle(Activity activity, final DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        a = new ToolbarDelegate(toolbar);
        b_4 = drawer;
        f = openRes;
        g = closeRes;
        c = toolbar.getNavigationIcon();
        // The stub toggles the start drawer on every tap, even when e is false. The library's
        // toggle does this only while its drawer indicator is enabled, and it also respects lock
        // modes.
        toolbar.setNavigationOnClickListener(view -> {
            if (drawer.d(Gravity.START)) {
                drawer.a(Gravity.START);
            } else {
                drawer.b(Gravity.START);
            }
        });
    }

    @Override
    public void a(float slideOffset) {
        position = slideOffset;
    }
}
