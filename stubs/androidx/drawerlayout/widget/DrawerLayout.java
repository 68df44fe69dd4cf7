// Stand-in for the support library's DrawerLayout: a FrameLayout that shows or hides its drawer child,
// the one laid out with layout_gravity="start".
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
        /** How far the drawer is open, from 0 to 1. */
        void a(float slideOffset);
    }

    /** Listeners, created on first use. */
    public List<DrawerListener> u;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View drawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == gravity) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        drawer(Gravity.START).setVisibility(GONE);
    }

    /** Whether the drawer is open. */
    public boolean d(int gravity) {
        View drawer = drawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /** Closes the drawer. */
    public void a(int gravity) {
        show(gravity, false);
    }

    /** Opens the drawer. */
    public void b(int gravity) {
        show(gravity, true);
    }

    private void show(int gravity, boolean open) {
        View drawer = drawer(gravity);
        if (drawer == null) {
            return;
        }
        // The drawer opens or closes at once by visibility, and listeners are told only 1 or 0.
        // The library's layout slides the drawer and reports each offset in between.
        drawer.setVisibility(open ? VISIBLE : GONE);
        drawer.bringToFront();
        if (u != null) {
            for (DrawerListener listener : u) {
                listener.a(open ? 1f : 0f);
            }
        }
    }
}
