/* Stand-in for a helper the app calls through a.b.k.r: a not-null check. */
package a.b.k;

public class r {
    public static <T> T a(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
