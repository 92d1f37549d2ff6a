/*
 * When a broadcast arrives, reloads exit data on the context given at construction, if that
 * context is an ExitActivity. The context passed to onReceive is not used.
 */
package app.appstore.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landelio.app.newmojguide.main_ads.ExitActivity;

public class ExitReceiver extends BroadcastReceiver {
    public Context context;

    public ExitReceiver(Context context) {
        this.context = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (this.context instanceof ExitActivity) {
            ((ExitActivity) this.context).loadExitData();
        }
    }
}
