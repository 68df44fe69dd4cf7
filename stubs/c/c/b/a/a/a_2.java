// Stand-in for the ads library's AdListener.
package c.c.b.a.a;

public abstract class a_2 {
    /** The ad was closed. */
    public void a() {
    }
}
