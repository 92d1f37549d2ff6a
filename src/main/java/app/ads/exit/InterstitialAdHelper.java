/*
 * Each call builds a new interstitial for a fixed placement, registers a listener that shows it as
 * soon as it has loaded, and then starts the load.
 */
package app.ads.exit;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/** Loads an interstitial ad and shows it once it has loaded. */
public class InterstitialAdHelper {
    public static void showInterstitial(Activity activity) {
        final InterstitialAd interstitialAd = new InterstitialAd(activity, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // The listener is attached before loadAd, so the load callback cannot come too early to be
        // seen.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd();
    }
}
