package app.ads.exit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.landelio.app.newmojguide.main_ads.Main_policy;

/** The privacy text on the exit screen: opens the policy page. */
public class OpenPolicyListener implements View.OnClickListener {
    public final Activity activity;

    public OpenPolicyListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Main_policy.class));
    }
}
