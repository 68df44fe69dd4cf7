// Stand-in for the ads library's start-up: records the app id, no network.
package c.c.b.a.e.a;

import android.content.Context;

public class u20 {
    private static final u20 instance = new u20();
    public String appId;

    public static u20 a() {
        return instance;
    }

    public void a(Context context, String appId) {
        this.appId = appId;
    }
}
