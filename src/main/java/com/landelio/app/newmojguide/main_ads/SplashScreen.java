/*
 * Shows a full-screen splash layout for three seconds, then opens second_main and finishes itself,
 * so pressing back from second_main does not return here.
 */
package com.landelio.app.newmojguide.main_ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.landelio.app.newmojguide.R;

public class SplashScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spash_screen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The no-argument Handler binds to the main thread's looper, so run executes there after
        // 3000 ms.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                /* Create an Intent that will start the second_main Activity. */


                Intent mainIntent = new Intent(SplashScreen.this, second_main.class);
                startActivity(mainIntent);
                finish();
            }
        }, 3000);
    }
}
