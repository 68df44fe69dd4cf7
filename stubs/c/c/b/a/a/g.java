// Stand-in for the ads library's interstitial, no network: a load request marks it loaded, showing it
// puts up a plain "Ad" dialog, and closing that runs the listener's a().
package c.c.b.a.a;

import android.app.AlertDialog;
import android.content.Context;

import c.c.b.a.e.a.t20;

public class g {
    public final t20 a = new t20();
    private final Context context;
    private String unitId;
    private a_2 listener;

    public g(Context context) {
        this.context = context;
    }

    /** The ad unit id. */
    public void a(String unitId) {
        this.unitId = unitId;
    }

    /** Loads an ad. */
    public void a(c_2 request) {
        a.e = new t20.a_2();
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Shows the loaded ad. */
    public void a() {
        a.e = null;
        new AlertDialog.Builder(context)
                .setMessage("Ad")
                .setOnDismissListener(dialog -> {
                    if (listener != null) {
                        listener.a();
                    }
                })
                .show();
    }
}
