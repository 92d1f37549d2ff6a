/*
 * Supplies the rows of an app-store list. Each row shows one AppInfo's name and loads its icon
 * from iconLink, with R.drawable.logo passed to the load request. New rows are inflated once and
 * then reused through a ViewHolder kept in the view's tag. The activity from the constructor
 * serves for inflation, screen metrics, the load request and the row animation. The list passed in
 * is used directly as the data.
 */
package app.appstore.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.appstore.model.AppInfo;

import b.b.a.c;
import b.b.a.i;
import b.b.a.i$a;
import b.b.a.j;
import b.b.a.n.o.b.g;
import b.b.a.n.o.b.h;
import b.b.a.n.o.b.o;
import b.b.a.r.h.b_2;
import b.b.a.r.h.d;

import com.landelio.app.newmojguide.R;

import java.util.ArrayList;
import java.util.Objects;

public class AppStoreAdapter extends BaseAdapter {
    public Activity activity;
    public ArrayList<AppInfo> items = new ArrayList<AppInfo>();
    /**
     * Read again from the display metrics on every getView call, but only used when a new row is
     * inflated.
     */
    public int screenWidth;

    public AppStoreAdapter(Activity activity, ArrayList<AppInfo> apps) {
        this.activity = activity;
        this.items = apps;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than the AppInfo, so callers must index items
        // themselves.
        return Integer.valueOf(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Holds the three child views of a row so that reused rows skip the findViewById lookups.
     */
    public static class ViewHolder {
        public LinearLayout layoutView;
        public ImageView logoView;
        public TextView nameView;
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_appstore_back, parent, false);
            // New rows are one third of the screen width; for example, 1080 px gives 360 px.
            // Reused rows keep the width set when they were inflated.
            convertView.setLayoutParams(new ViewGroup.LayoutParams(screenWidth / 3, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new ViewHolder();
            holder.layoutView = convertView.findViewById(R.id.llApp);
            holder.logoView = convertView.findViewById(R.id.imgLogo);
            holder.nameView = convertView.findViewById(R.id.txtName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameView.setText(items.get(position).name);

        // Load the icon into the logo view, picking a transformation from its scale type
        Objects.requireNonNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        j requestManager = c.b(activity).g.a(activity);
        String iconLink = items.get(position).iconLink;
        i builder = new i(requestManager.a_5, requestManager, Drawable.class, requestManager.b_4);
        builder.G = iconLink;
        builder.J = true;
        i request = (i) builder.a(R.drawable.logo);
        ImageView logoView = holder.logoView;
        b.b.a.t.j.a();
        Objects.requireNonNull(logoView, "Argument must not be null");
        b.b.a.r.a_2 requestOptions = request;
        // Options are chosen from the scale type only when bit 2048 is not set in request.b_4,
        // request.o is true and the view has a scale type. Otherwise the request itself serves as
        // its options.
        if (!b.b.a.r.a_2.b(request.b_4, 2048) && request.o && logoView.getScaleType() != null) {
            // Ordinals 2 and 6 share one option set and 3 to 5 share another, and both of these
            // set z. Ordinal 1 leaves z alone, and any other ordinal keeps the request unchanged.
            switch (i$a.$SwitchMap$android$widget$ImageView$ScaleType[logoView.getScaleType().ordinal()]) {
                case 1:
                    requestOptions = request.clone_2().a(b.b.a.n.o.b.j.b_4, new g());
                    break;
                case 2:
                case 6:
                    requestOptions = request.clone_2().a(b.b.a.n.o.b.j.c, new h());
                    requestOptions.z = true;
                    break;
                case 3:
                case 4:
                case 5:
                    requestOptions = request.clone_2().a(b.b.a.n.o.b.j.a, new o());
                    requestOptions.z = true;
                    break;
                default:
                    break;
            }
        }
        Class<?> transcodeClass = request.D;
        d target;
        // A Bitmap transcode class gets a b_2 target and any Drawable subtype gets a c target.
        // Anything else throws IllegalArgumentException before request.a is reached. The builder
        // here was made with Drawable.class.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new b_2(logoView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new b.b.a.r.h.c(logoView);
        }
        // Hands the chosen target and options to the request.
        request.a(target, null, requestOptions, b.b.a.t.e.a);

        // Runs on every bind, so reused rows replay the animation each time they are shown.
        holder.layoutView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoominout));
        System.gc();
        return convertView;
    }
}
