/* Stand-in for the ad service's native ad listener. */
package com.facebook.ads;

public interface NativeAdListener {
    void onAdLoaded(Ad ad);
}
