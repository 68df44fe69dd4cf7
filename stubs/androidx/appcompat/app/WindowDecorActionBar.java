// Stand-in for the support library's window-decor action bar.
package androidx.appcompat.app;

public class WindowDecorActionBar extends ActionBar {
    public WindowDecorActionBar(android.app.ActionBar bar) {
        super(bar);
    }
}
