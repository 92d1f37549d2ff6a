/*
 * Stand-in for the ad service's interstitial: nothing is fetched; each load is reported as loaded,
 * and show() opens a dialog with the stand-in's "Ad" block.
 */
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;

public class InterstitialAd implements Ad {
    public final Context context;
    public InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdLoaded(this);
    }

    public void show() {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(NativeAdView.render(context, null));
        dialog.show();
    }
}
