// Stand-in for the support library's back stack record: hands on to android.app.FragmentTransaction.
package b.k.a;

import android.app.FragmentTransaction;

public class a_2 extends q {
    private final FragmentTransaction transaction;

    public a_2(j manager) {
        transaction = manager.manager.beginTransaction();
    }

    @Override
    public q a(int containerId, d fragment, String tag) {
        transaction.replace(containerId, fragment, tag);
        return this;
    }

    @Override
    public q a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    @Override
    public int a() {
        return transaction.commit();
    }
}
