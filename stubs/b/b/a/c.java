/*
 * Stand-in for the image loader's entry point (b.b.a.c), part of a small loader in b.b.a: b(context)
 * gives the loader, whose g hands out a request manager (j) for an activity.
 */
package b.b.a;

import android.app.Activity;
import android.content.Context;

public class c {
    public final Managers g = new Managers();

    public static c b(Context context) {
        return new c();
    }

    public class Managers {
        public j a(Activity activity) {
            return new j(c.this, activity);
        }
    }
}
