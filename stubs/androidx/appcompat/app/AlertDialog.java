// Stand-in for the support library's AlertDialog and its Builder: hands on to android.app.AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {
    /** What the builder collects. */
    public static class AlertParams {
        public final Context a;
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        public CharSequence m;
        public DialogInterface.OnClickListener n;
        public boolean o = true;
        public DialogInterface.OnCancelListener p;
        public DialogInterface.OnDismissListener q;

        AlertParams(Context context) {
            a = context;
        }
    }

    public static class Builder {
        public final AlertParams a;

        public Builder(Context context) {
            a = new AlertParams(context);
        }

        /** Creates the dialog. */
        public AlertDialog create() {
            // Only the title, message, three buttons, cancelability and the cancel and dismiss
            // listeners reach the dialog. The library's builder also applies any icon, item list
            // or custom view.
            AlertDialog dialog = new AlertDialog(a.a);
            dialog.setTitle(a.f);
            dialog.setMessage(a.h);
            if (a.i != null) {
                dialog.setButton(BUTTON_POSITIVE, a.i, a.j);
            }
            if (a.k != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.k, a.l);
            }
            if (a.m != null) {
                dialog.setButton(BUTTON_NEUTRAL, a.m, a.n);
            }
            dialog.setCancelable(a.o);
            dialog.setOnCancelListener(a.p);
            dialog.setOnDismissListener(a.q);
            return dialog;
        }
    }

    protected AlertDialog(Context context) {
        super(context);
    }
}
