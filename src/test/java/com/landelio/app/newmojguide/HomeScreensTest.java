/*
 * Robolectric tests for the splash, home (second_main), policy and guide screens. The click helper
 * presses a view by id and returns the next intent the activity started. The screen helper turns
 * an intent into its target class name, so most checks compare class names or intent data. Splash
 * timing is driven by advancing the main looper's clock with idleFor instead of waiting in real
 * time.
 */
package com.landelio.app.newmojguide;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;

import com.landelio.app.newmojguide.main_ads.ExitActivity;
import com.landelio.app.newmojguide.main_ads.Main_policy;
import com.landelio.app.newmojguide.main_ads.SplashScreen;
import com.landelio.app.newmojguide.main_ads.second_main;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * getNextStartedActivity removes the intent it returns, so each click's intent is read once.
     * It gives null if nothing was started.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void splashOpensHomeAfterThreeSecondsAndFinishes() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        // 2.9 s of looper time must start nothing; another 100 ms, 3 s in all, must open
        // second_main and finish the splash.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(second_main.class.getName(), screen(shadowOf(splash).getNextStartedActivity()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeButtonsOpenPolicyShareAndDeveloperPage() {
        second_main home = Robolectric.setupActivity(second_main.class);
        assertEquals(Main_policy.class.getName(), screen(click(home, R.id.policy_main)));
        Intent share = click(home, R.id.share_main);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the prefix is checked, so the address after it is not pinned.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hey check out my app at: https://"));
        Intent more = click(home, R.id.more_main);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", more.getDataString());
    }

    @Test
    public void rateAndStartOpenTheirPageThenAnInterstitial() {
        second_main home = Robolectric.setupActivity(second_main.class);
        // Rate must open the store page for this package and also show a dialog.
        Intent rate = click(home, R.id.rate_main);
        assertEquals("https://play.google.com/store/apps/details?id=com.landelio.app.newmojguide", rate.getDataString());
        Dialog rateAd = ShadowDialog.getLatestDialog();
        assertTrue(rateAd.isShowing());
        assertEquals(alldatalink.class.getName(), screen(click(home, R.id.start_main)));
        // Start must show a new dialog, not leave the rate dialog as the latest one.
        assertNotSame(rateAd, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backFromHomeOpensExitAndFinishesHome() {
        second_main home = Robolectric.setupActivity(second_main.class);
        // Back on home must open ExitActivity and finish home.
        home.onBackPressed();
        assertEquals(ExitActivity.class.getName(), screen(shadowOf(home).getNextStartedActivity()));
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeShowsItsNativeAdInTheContainer() {
        second_main home = Robolectric.setupActivity(second_main.class);
        // After setup, the container must hold exactly one child view.
        assertEquals(1, ((LinearLayout) home.findViewById(R.id.native_ad_container)).getChildCount());
    }

    @Test
    public void policyLoadsItsAddressAndBackIconFinishes() {
        Main_policy policy = Robolectric.setupActivity(Main_policy.class);
        // The same address the more-apps server returns as privacy_link in ExitActivityTest.
        assertEquals("https://policy.example/privacy-policy.html", shadowOf(policy.policyWebView).getLastLoadedUrl());
        policy.findViewById(R.id.iv_back).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void guideLoadsItsShippedPageAndLeavesByBackIconOrKey() throws Exception {
        Guide_Activity guide = Robolectric.setupActivity(Guide_Activity.class);
        assertEquals("file:///android_asset/guide_info.html", shadowOf(guide.webView).getLastLoadedUrl());
        // Opening the asset proves guide_info.html ships in assets; open throws if the file is
        // missing.
        guide.getAssets().open("guide_info.html").close();
        assertFalse(guide.isFinishing());
        guide.findViewById(R.id.ic_back).performClick();
        assertTrue(guide.isFinishing());
        // A fresh activity tests the back key, because the first one is already finishing.
        Guide_Activity again = Robolectric.setupActivity(Guide_Activity.class);
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}
