/*
 * Stand-in for AppCompat's activity base class (a.b.k.h): a plain android.app.Activity with the
 * back dispatcher f_3 that the screens call.
 */
package a.b.k;

import android.app.Activity;

public class h extends Activity {
    public final BackDispatcher f_3 = new BackDispatcher();

    /** a() runs the framework Activity's own back action, which finishes the screen. */
    public class BackDispatcher {
        public void a() {
            h.super.onBackPressed();
        }
    }
}
