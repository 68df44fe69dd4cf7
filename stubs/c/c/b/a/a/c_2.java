// Stand-in for the ads library's AdRequest and its builder.
package c.c.b.a.a;

public class c_2 {
    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
