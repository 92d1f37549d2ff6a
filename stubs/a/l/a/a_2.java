/* Stand-in for the support library's broadcast receiver base (a.l.a.a_2): a plain BroadcastReceiver. */
package a.l.a;

import android.content.BroadcastReceiver;

public abstract class a_2 extends BroadcastReceiver {
}
