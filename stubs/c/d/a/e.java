// Stand-in for the rate-this-app library's cancel listener: starts the wait again.
package c.d.a;

import android.content.Context;
import android.content.DialogInterface;

public class e implements DialogInterface.OnCancelListener {
    private final Context context;

    public e(Context context) {
        this.context = context;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        g.later(context);
    }
}
