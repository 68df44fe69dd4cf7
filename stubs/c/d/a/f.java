// Stand-in for the rate-this-app library's dismiss listener: forgets the shown dialog.
package c.d.a;

import android.content.DialogInterface;

public class f implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        g.g = null;
    }
}
