/*
 * Shows the bundled guide_info.html asset in a full-screen WebView, with a native ad in the banner
 * layout. The back icon does the same as the back key, and each resume posts the empty resumeTask
 * after four seconds.
 */
package com.landelio.app.newmojguide;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ads.GuideAdListener;

import com.facebook.ads.NativeAd;

public class Guide_Activity extends Activity {
    public ImageView backButton;
    public boolean isActive = true;
    public Handler handler = new Handler();
    public Runnable resumeTask = new DelayedFlagTask();
    public WebView webView;


    public class BackClickListener implements View.OnClickListener {
        public BackClickListener() {
        }

        @Override
        public void onClick(View v) {
            // Calls the activity's onBackPressed, so the back icon leaves this screen the same way
            // as the back key.
            onBackPressed();
        }
    }

    public class DelayedFlagTask implements Runnable {
        @Override
        public void run() {
        }

        public DelayedFlagTask() {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_guide_);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.add_banner_layout);
        NativeAd nativeAd = new NativeAd(this, getString(R.string.fb_native));
        nativeAd.setAdListener(new GuideAdListener(this, linearLayout, nativeAd));
        nativeAd.loadAd();
        this.backButton = (ImageView) findViewById(R.id.ic_back);
        this.backButton.setOnClickListener(new BackClickListener());
        this.webView = (WebView) findViewById(R.id.webview);
        // Loaded from the app's assets folder. No WebViewClient is set here, so links follow the
        // WebView default.
        this.webView.loadUrl("file:///android_asset/guide_info.html");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.handler.postDelayed(this.resumeTask, 4000);
    }
}
