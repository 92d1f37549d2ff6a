package com.facebook.ads;

/** Stand-in for the ad service's native ad listener. */
public interface NativeAdListener {
    void onAdLoaded(Ad ad);
}
