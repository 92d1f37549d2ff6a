/*
 * Opens the URL passed in the Link extra in a full-screen WebView and loads a native ad into the
 * banner layout. The nested web client keeps links inside the view and hides the progress bar when
 * a page finishes. On a certificate error it explains the error in a dialog and cancels the load.
 * Each resume posts resumeTask on the handler after four seconds.
 */
package com.landelio.app.newmojguide;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.ads.CorrectionWebAdListener;

import com.facebook.ads.NativeAd;

public class Correction_WebActivity extends Activity {
    public ProgressBar progressBar;
    public boolean isActive = true;
    public Handler handler = new Handler();
    public Runnable resumeTask = new DelayedFlagTask();
    public WebView webView;

    public class SslWebViewClient extends WebViewClient {
        public SslWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here keeps navigation in this WebView instead
            // of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The bar is hidden after the first finished page and nothing here shows it again for
            // later pages.
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler sslErrorHandler, SslError sslError) {
            AlertDialog.Builder builder = new AlertDialog.Builder(Correction_WebActivity.this);
            int primaryError = sslError.getPrimaryError();
            String message = "SSL Certificate error.";
            // Known error codes get their own text; any other code keeps the generic message.
            if (primaryError != SslError.SSL_NOTYETVALID) {
                if (primaryError == SslError.SSL_EXPIRED) {
                    message = "The certificate has expired.";
                } else if (primaryError == SslError.SSL_IDMISMATCH) {
                    message = "The certificate Hostname mismatch.";
                } else if (primaryError == SslError.SSL_UNTRUSTED) {
                    message = "The certificate authority is not trusted.";
                }
            } else {
                message = "The certificate is not yet valid.";
            }
            builder.setTitle("SSL Certificate Error");
            builder.setMessage(message + " The page can't be opened safely.");
            // Both buttons share this listener, so either choice cancels the request and the page
            // does not load.
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    sslErrorHandler.cancel();
                }
            };
            builder.setPositiveButton("OK", onClickListener);
            builder.setNegativeButton("cancel", onClickListener);
            builder.create().show();
        }
    }

    /**
     * Runs on the handler four seconds after each resume; its body is empty.
     */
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
        setContentView(R.layout.web_layout);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.add_banner_layout);
        NativeAd nativeAd = new NativeAd(this, getString(R.string.fb_native));
        nativeAd.setAdListener(new CorrectionWebAdListener(this, linearLayout, nativeAd));
        nativeAd.loadAd();
        this.progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        this.webView = (WebView) findViewById(R.id.web_view);
        this.webView.setWebViewClient(new SslWebViewClient());
        // The URL comes from the Link extra. The zoom and JavaScript settings below are applied
        // after this call.
        this.webView.loadUrl(getIntent().getStringExtra("Link"));
        this.webView.getSettings().setBuiltInZoomControls(false);
        this.webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume adds another delayed post, and none are removed here.
        this.handler.postDelayed(this.resumeTask, 4000);
    }
}
