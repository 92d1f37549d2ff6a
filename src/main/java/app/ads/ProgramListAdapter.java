/*
 * Backs a list view with ProgramItem rows. The constructor keeps the caller's list as allItems and
 * a separate copy as filteredItems. Count, item and row lookups all read filteredItems, so
 * rebuilding that copy changes what the list shows while allItems stays whole.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.landelio.app.newmojguide.R;

import java.util.ArrayList;

/** The article list: a row with the icon and the title of each item in filteredItems. */
public class ProgramListAdapter extends BaseAdapter {
    public Activity activity;
    public ArrayList<ProgramItem> allItems;
    public ArrayList<ProgramItem> filteredItems;

    public ProgramListAdapter(Activity activity, ArrayList<ProgramItem> items) {
        this.activity = activity;
        allItems = items;
        // A new list, so removing entries here leaves allItems and the caller's list untouched;
        // the ProgramItem objects themselves are shared.
        filteredItems = new ArrayList<>(items);
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public Object getItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position in the filtered list, so it changes whenever the filter
        // does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is offered, and program_row is inflated only when
        // convertView is null. Icon and title are set on every call because a reused row still
        // shows its previous item.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.program_row, parent, false);
        }
        ProgramItem item = filteredItems.get(position);
        ((ImageView) convertView.findViewById(R.id.program_icon)).setImageResource(item.icon);
        ((TextView) convertView.findViewById(R.id.program_title)).setText(item.title);
        return convertView;
    }
}
