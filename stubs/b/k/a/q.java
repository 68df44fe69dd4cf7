// Stand-in for the support library's FragmentTransaction.
package b.k.a;

public abstract class q {
    /** Replaces the fragment in a container, with a tag. */
    public abstract q a(int containerId, d fragment, String tag);

    /** Adds the transaction to the back stack. */
    public abstract q a(String name);

    /** Commits. */
    public abstract int a();
}
