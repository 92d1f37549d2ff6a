/*
 * Keeps the activity, layout and native ad it is built with, and uses them only in the load
 * callback.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/** Shows a screen's native ad in its container once the ad has loaded. */
public class NativeAdContainerListener implements NativeAdListener {
    public final Activity activity;
    public final LinearLayout container;
    public final NativeAd nativeAd;

    public NativeAdContainerListener(Activity activity, LinearLayout container, NativeAd nativeAd) {
        this.activity = activity;
        this.container = container;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Clearing first leaves the container with one child, the rendered ad, whatever it held
        // before. The view comes from the stored nativeAd, not from the ad argument.
        container.removeAllViews();
        container.addView(NativeAdView.render(activity, nativeAd));
    }
}
