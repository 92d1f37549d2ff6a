/*
 * Adds nothing to NativeAdContainerListener; its constructor passes the activity, container and
 * native ad straight to that class.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;

public class GuideAdListener extends NativeAdContainerListener {
    public GuideAdListener(Activity activity, LinearLayout container, NativeAd nativeAd) {
        super(activity, container, nativeAd);
    }
}
