/*
 * Runs the app's start as a single JUnit test in native graphics mode, so the decor view really
 * draws into a bitmap. The server's port is read back into AppUtils.baseUrl before the splash
 * starts, and the network is connected afterwards. The next screen is built from the splash's own
 * intent, so any extras it carries reach that screen. print walks the view tree depth first.
 */
package com.landelio.app.newmojguide;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.exit.AppUtils;

import com.landelio.app.newmojguide.main_ads.SplashScreen;
import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import server.MoreAppsServer;

/**
 * The start: does the host's part under Robolectric. It brings up the more-apps server of stubs/,
 * connects the network, starts SplashScreen, lets its 3 s pass, opens the screen that it asked for,
 * prints what that screen shows and writes it to target/home.png.
 * Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port.
        HttpServer server = MoreAppsServer.start(0);
        AppUtils.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Activity splash = Robolectric.setupActivity(SplashScreen.class);
        ConnectivityManager manager = (ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Advances the main looper's clock by 3 s so the splash's delayed start fires without real
        // waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Loads the class the splash named; asSubclass throws if it is not an Activity.
        Class<? extends Activity> screenClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(screenClass, next).setup().get();
        print(home.findViewById(android.R.id.content), "");
        View screen = home.getWindow().getDecorView();
        // The decor view needs a nonzero size from setup, because createBitmap throws for a zero
        // width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // The quality value is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/home.png");
        server.stop(0);
    }

    private static void print(View view, String indent) {
        // Views without an id print no name; getResourceEntryName would throw for NO_ID.
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        // TextView subclasses such as buttons and edit fields also get their text printed in
        // quotes.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of depth adds two spaces of indent.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
