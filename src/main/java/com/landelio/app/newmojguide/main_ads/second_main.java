/*
 * Serves as the main menu: a full-screen screen with a native ad and five image buttons for
 * policy, share, rate, more apps and start. The native ad is created here, but a
 * SecondMainAdListener given the container and the ad handles its load events. The rate and start
 * buttons launch their target and then call InterstitialAdHelper.showInterstitial. Back opens
 * ExitActivity and finishes this screen.
 */
package com.landelio.app.newmojguide.main_ads;

import android.app.Activity;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ads.exit.InterstitialAdHelper;
import app.ads.exit.SecondMainAdListener;

import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.landelio.app.newmojguide.R;
import com.landelio.app.newmojguide.alldatalink;

public class second_main extends Activity {

    public ImageView startButton, policyButton, shareButton, moreButton, rateButton;

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which Android enforces by
        // throwing otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_second_main);
        // Registers a device hash so the ad library treats that device as a test device.
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        policyButton = (ImageView) findViewById(R.id.policy_main);
        shareButton = (ImageView) findViewById(R.id.share_main);
        rateButton = (ImageView) findViewById(R.id.rate_main);
        moreButton = (ImageView) findViewById(R.id.more_main);
        startButton = (ImageView) findViewById(R.id.start_main);

        LinearLayout nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        NativeAd nativeAd = new NativeAd(this, getString(R.string.fb_native));
        nativeAd.setAdListener(new SecondMainAdListener(this, nativeAdContainer, nativeAd));
        nativeAd.loadAd();

        policyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(second_main.this, Main_policy.class);
                startActivity(i);
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.app");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The store address is built from getPackageName, so it always matches the
                // installed package.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                InterstitialAdHelper.showInterstitial(second_main.this);

            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the developer's store listing through an ACTION_VIEW intent on a fixed
                // address.
                Intent intent = new Intent(Intent.ACTION_VIEW).setData(
                        Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                startActivity(intent);
            }
        });

        startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(second_main.this, alldatalink.class));
                InterstitialAdHelper.showInterstitial(second_main.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Finishing removes this screen from the back stack, and ExitActivity ignores back, so the
        // user leaves through ExitActivity's buttons.
        Intent i = new Intent(this, ExitActivity.class);
        startActivity(i);
        finish();
    }
}
