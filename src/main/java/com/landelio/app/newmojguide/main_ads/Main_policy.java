/*
 * Shows the privacy policy page in a WebView, with a back icon that finishes this activity and
 * returns to the screen that opened it.
 */
package com.landelio.app.newmojguide.main_ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.landelio.app.newmojguide.R;

public class Main_policy extends Activity {

    public WebView policyWebView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_policy2);
        ImageView ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        policyWebView = (WebView) findViewById(R.id.webb);
        // The page is fetched from this fixed address each time the activity is created.
        policyWebView.loadUrl("https://policy.example/privacy-policy.html");
    }
}
