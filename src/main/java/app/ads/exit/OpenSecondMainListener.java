/*
 * Starts second_main and then finishes the current activity, so back from the home screen does not
 * return to it.
 */
package app.ads.exit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.landelio.app.newmojguide.main_ads.second_main;

/** No on the exit screen: returns to the home screen. */
public class OpenSecondMainListener implements View.OnClickListener {
    public final Activity activity;

    public OpenSecondMainListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, second_main.class));
        activity.finish();
    }
}
