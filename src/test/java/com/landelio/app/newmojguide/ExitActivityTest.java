/*
 * Robolectric tests for the exit screen's more-apps grid, run against a local MoreAppsServer on a
 * free port. Before each test, AppUtils is pointed at that server, its static lists and links are
 * reset, and the network is marked online through the ConnectivityManager shadow. Offline tests
 * instead switch the network off and seed the exit_json preference with a cached reply. Online
 * results arrive asynchronously, so those tests poll with waitFor, which also runs the main
 * looper. The last test covers the item, policy, back, No and Yes actions.
 */
package com.landelio.app.newmojguide;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.exit.AppUtils;
import app.appstore.model.AppInfo;

import com.landelio.app.newmojguide.main_ads.ExitActivity;
import com.landelio.app.newmojguide.main_ads.Main_policy;
import com.landelio.app.newmojguide.main_ads.second_main;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import server.MoreAppsServer;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    /**
     * Template for a cached reply. Status goes in unquoted, so true and false become JSON
     * booleans. ac_link and the data array are filled in by offlineWithCache, and privacy_link is
     * fixed.
     */
    private static final String CACHED = "{\"status\":%s,\"ac_link\":\"%s\",\"privacy_link\":\"https://policy.example/p.html\","
            + "\"data\":[%s]}";
    /**
     * One app for the cached data array.
     */
    private static final String APP = "{\"application_name\":\"Cached\",\"application_link\":\"https://store.example/cached\","
            + "\"icon_link\":\"http://127.0.0.1:9/none.png\"}";

    private HttpServer server;
    private Context context;

    @Before
    public void startServer() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free port, which the next line reads back into baseUrl.
        server = MoreAppsServer.start(0);
        AppUtils.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // These static fields outlive a test, so each one the exit screen reads or writes is reset
        // here. acLink starts as earlier so a test can tell whether a load replaced it.
        AppUtils.appCode = "newmojguide";
        AppUtils.pendingItems = new ArrayList<>();
        AppUtils.acLink = "earlier";
        AppUtils.privacyLink = "";
        setOnline(true);
    }

    @After
    public void stopServer() {
        // A delay of 0 closes the server at once, freeing it before the next test starts its own.
        server.stop(0);
    }

    private void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes AppUtils.isNetworkAvailable return false, because it checks
        // for null before isConnected.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * Polls up to 200 times, 25 ms apart, about 5 s in all, running queued main-thread work each
     * time. The closing assert fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static int shown(ExitActivity exit) {
        // -1 means no adapter was ever set, which differs from an adapter with zero items.
        return exit.appGrid.getAdapter() == null ? -1 : exit.appGrid.getAdapter().getCount();
    }

    /**
     * Goes offline before the activity starts. With a non-null status, it stores the filled
     * template as exit_json. With a null status it stores nothing, but a value stored earlier in
     * the same test stays.
     */
    private ExitActivity offlineWithCache(String status, String acLink, String data) {
        setOnline(false);
        if (status != null) {
            AppUtils.setPreference(context, "exit_json", String.format(CACHED, status, acLink, data));
        }
        return Robolectric.setupActivity(ExitActivity.class);
    }

    @Test
    public void onlineGridShowsServerAppsAndLoadsTheirIcons() throws Exception {
        ExitActivity exit = Robolectric.setupActivity(ExitActivity.class);
        // The local server's list for this app code has three entries.
        waitFor(() -> shown(exit) == 3);
        View cell = exit.appGrid.getAdapter().getView(1, null, exit.appGrid);
        assertEquals("Notes", ((TextView) cell.findViewById(R.id.txtName)).getText().toString());
        ImageView logo = cell.findViewById(R.id.imgLogo);
        // The cell first shows the logo drawable as its placeholder. The test then waits for the
        // loaded icon to replace it and checks that it is 64 pixels wide.
        Drawable placeholder = logo.getDrawable();
        assertEquals(R.drawable.logo, shadowOf(placeholder).getCreatedFromResId());
        waitFor(() -> logo.getDrawable() != placeholder);
        assertEquals(64, ((BitmapDrawable) logo.getDrawable()).getBitmap().getWidth());
        // A successful load also caches the raw reply under exit_json and copies ac_link and
        // privacy_link into AppUtils.
        assertTrue(AppUtils.getPreference(exit, "exit_json").contains("\"Weather\""));
        assertEquals("https://store.example/developer/sample-studio", AppUtils.acLink);
        assertEquals("https://policy.example/privacy-policy.html", AppUtils.privacyLink);
    }

    @Test
    public void failedRequestEmptiesTheGrid() throws Exception {
        // A stale entry in pendingItems plus an unknown app code: after the failed request, the
        // grid must get an empty adapter and the entry must be gone.
        AppInfo earlier = new AppInfo();
        earlier.name = "Earlier";
        AppUtils.pendingItems.add(earlier);
        AppUtils.appCode = "unknown";
        ExitActivity exit = Robolectric.setupActivity(ExitActivity.class);
        waitFor(() -> shown(exit) == 0);
        assertTrue(AppUtils.pendingItems.isEmpty());
    }

    @Test
    public void connectivityBroadcastLoadsTheListAgain() throws Exception {
        // Offline with nothing cached leaves no adapter. Once the network is back, a connectivity
        // broadcast alone must trigger the load.
        ExitActivity exit = offlineWithCache(null, null, null);
        assertEquals(-1, shown(exit));
        setOnline(true);
        exit.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> shown(exit) == 3);
    }

    @Test
    public void offlineShowsTheCachedListAndItsLinks() {
        // A cache with status true is shown while offline: one app, with both links taken from the
        // cached JSON.
        ExitActivity exit = offlineWithCache("true", "https://store.example/dev", APP);
        assertEquals(1, shown(exit));
        assertEquals("Cached", exit.appList.get(0).name);
        assertEquals("https://store.example/dev", AppUtils.acLink);
        assertEquals("https://policy.example/p.html", AppUtils.privacyLink);
    }

    @Test
    public void offlineLeavesTheGridAsLaidOutWithoutAUsableCache() {
        // No cache, a status false cache, and a status true cache with an empty data array all
        // leave the grid without an adapter.
        assertEquals(-1, shown(offlineWithCache(null, null, null)));
        assertEquals(-1, shown(offlineWithCache("false", "https://store.example/dev", APP)));
        // The status false cache did not touch the links either.
        assertEquals("earlier", AppUtils.acLink);
        ExitActivity emptyData = offlineWithCache("true", "", "");
        assertEquals(-1, shown(emptyData));
        // With status true and empty data, acLink keeps earlier while privacyLink takes the cached
        // value, so the empty ac_link was not copied over.
        assertEquals("earlier", AppUtils.acLink);
        assertEquals("https://policy.example/p.html", AppUtils.privacyLink);
    }

    @Test
    public void exitScreenClicks() {
        ExitActivity exit = offlineWithCache("true", "", APP);
        // Tapping the first cell must send a VIEW intent for the cached app's link.
        exit.appGrid.performItemClick(null, 0, 0);
        Intent app = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals("https://store.example/cached", app.getDataString());
        exit.findViewById(R.id.txtPrivacyPolicy).performClick();
        assertEquals(Main_policy.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        // Back is ignored on this screen; the activity keeps running.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        // No must open second_main and finish the exit screen.
        exit.findViewById(R.id.btnNo).performClick();
        assertEquals(second_main.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());

        ExitActivity again = offlineWithCache(null, null, null);
        // Yes starts nothing and only finishes the screen.
        again.findViewById(R.id.btnYes).performClick();
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(again.isFinishing());
    }
}
