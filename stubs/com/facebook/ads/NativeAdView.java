/* Stand-in for the ad service's ready-made native ad view: the stand-in banner's "Ad" block. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        AdView view = new AdView(context, null, AdSize.BANNER_HEIGHT_50);
        view.loadAd();
        return view;
    }
}
