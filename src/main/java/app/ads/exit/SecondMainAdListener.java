/*
 * Adds nothing of its own: the activity, container and native ad pass unchanged to
 * NativeAdContainerListener's constructor.
 */
package app.ads.exit;

import android.app.Activity;
import android.widget.LinearLayout;

import app.ads.NativeAdContainerListener;

import com.facebook.ads.NativeAd;

public class SecondMainAdListener extends NativeAdContainerListener {
    public SecondMainAdListener(Activity activity, LinearLayout container, NativeAd nativeAd) {
        super(activity, container, nativeAd);
    }
}
