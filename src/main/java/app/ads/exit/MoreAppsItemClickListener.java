/*
 * Opens the tapped app's link with a VIEW intent, leaving the choice of app to the system. The tap
 * position is used directly as an index into the ExitActivity's appList, so it relies on the grid
 * showing appList in the same order.
 */
package app.ads.exit;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.landelio.app.newmojguide.main_ads.ExitActivity;

/** A tapped app of the exit screen's grid: opens its link. */
public class MoreAppsItemClickListener implements AdapterView.OnItemClickListener {
    public final ExitActivity activity;

    public MoreAppsItemClickListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.appList.get(position).link)));
    }
}
