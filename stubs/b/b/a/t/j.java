/* Stand-in for the image loader's thread check (b.b.a.t.j). */
package b.b.a.t;

import android.os.Looper;

public class j {
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
