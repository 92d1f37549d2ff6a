/* Stand-in for AppCompat's AlertController: only its parameters (b_2) for the builder a.b.k.g.a_2. */
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    public static class b_2 {
        /** Title and message. */
        public CharSequence f, h;
        /** Positive button: text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        /** Negative button: text and listener. */
        public CharSequence k;
        public DialogInterface.OnClickListener l;
    }
}
