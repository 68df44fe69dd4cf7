// Stand-in for the support library's NavUtils: reads an activity's declared parent.
package androidx.core.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class NavUtils {
    /** The intent of the component's parent activity, or null when it declares none. */
    public static Intent getParentActivityIntent(Context context, ComponentName component) throws PackageManager.NameNotFoundException {
        // The stub reads only parentActivityName, without the library's fallback to a meta-data
        // entry.
        String parent = context.getPackageManager().getActivityInfo(component, 0).parentActivityName;
        return parent == null ? null : new Intent().setComponent(new ComponentName(component.getPackageName(), parent));
    }
}
