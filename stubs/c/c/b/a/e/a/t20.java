// Stand-in for the ads library's interstitial internals: e is the loaded ad, null before a load.
package c.c.b.a.e.a;

import android.os.RemoteException;

public class t20 {
    public static class a_2 {
        /** Whether the ad is loaded. */
        public boolean u0() throws RemoteException {
            return true;
        }
    }

    public a_2 e;
}
