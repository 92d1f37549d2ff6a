package app.ads.exit;

import android.app.Activity;
import android.view.View;

/** Yes on the exit screen: leaves the app. */
public class ExitConfirmListener implements View.OnClickListener {
    public final Activity activity;

    public ExitConfirmListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
