package app.appstore.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landelio.app.newmojguide.main_ads.ExitActivity;

public class ExitReceiver extends BroadcastReceiver {
    public Context context;

    public ExitReceiver(Context context2) {
        context = context2;
    }

    @Override
    public void onReceive(Context context2, Intent intent) {
        if (this.context instanceof ExitActivity) {
            ((ExitActivity) this.context).loadExitData();
        }
    }
}
