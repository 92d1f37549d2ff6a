/*
 * Shows an exit screen with a banner ad, yes and no buttons, a privacy link and a grid of other
 * apps. onCreate wires the views and calls loadExitData. When online, loadExitData first shows any
 * list cached in AppUtils.pendingItems, then queues a GET request. Results return through
 * onResult, the ParseCallback this activity registers on dataLoader, which caches the list and
 * hands it to showApps. When offline, it parses JSON saved under the "exit_json" preference
 * instead. A connectivity receiver is registered in onResume and unregistered in onPause.
 */
package com.landelio.app.newmojguide.main_ads;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.exit.AppUtils;
import app.ads.exit.ExitConfirmListener;
import app.ads.exit.MoreAppsItemClickListener;
import app.ads.exit.OpenPolicyListener;
import app.ads.exit.OpenSecondMainListener;
import app.appstore.adapter.AppStoreAdapter;
import app.appstore.loader.AppListErrorListener;
import app.appstore.loader.AppListParser;
import app.appstore.loader.AppListSuccessListener;
import app.appstore.model.AppInfo;
import app.appstore.receiver.ExitReceiver;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.landelio.app.newmojguide.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExitActivity extends Activity implements AppListParser.ParseCallback {

    public GridView appGrid;
    /**
     * Backs the grid adapter; showApps clears and refills this same list rather than replacing it.
     */
    public ArrayList<AppInfo> appList;
    public TextView yesButton, noButton, privacyPolicyText;
    public AppListParser dataLoader;

    /**
     * Replaced by a new ExitReceiver on each onResume and unregistered in onPause, so it holds the
     * receiver registered for the current resumed period.
     */
    public BroadcastReceiver connectivityReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        AdView adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        dataLoader = new AppListParser();
        // Must be set before any request is queued so parsed results reach onResult.
        dataLoader.callback = this;
        appList = new ArrayList<>();
        appGrid = (GridView) findViewById(R.id.gvAppList);

        noButton = (TextView) findViewById(R.id.btnNo);
        yesButton = (TextView) findViewById(R.id.btnYes);
        yesButton.setOnClickListener(new ExitConfirmListener(this));

        privacyPolicyText = (TextView) findViewById(R.id.txtPrivacyPolicy);
        privacyPolicyText.setOnClickListener(new OpenPolicyListener(this));

        noButton.setOnClickListener(new OpenSecondMainListener(this));
        appGrid.setOnItemClickListener(new MoreAppsItemClickListener(this));

        loadExitData();
    }


    public void loadExitData(){
        if(AppUtils.isNetworkAvailable(this)) {
            // A list cached by an earlier onResult appears at once while the new request is
            // pending; with an empty cache nothing is shown yet.
            if (AppUtils.pendingItems.size() > 0) showApps(AppUtils.pendingItems);
            // Fetch the app list; if the request cannot be queued, report an empty result
            try {
                // The URL is baseUrl, then the fixed path, then appCode, and the request body is
                // an empty JSON object.
                AppUtils.getRequestQueue(this).add(new JsonObjectRequest(Request.Method.GET, AppUtils.baseUrl + "app_link/link_aadharcard_to_mobile_exit/" + AppUtils.appCode, new JSONObject(),
                        new AppListSuccessListener(dataLoader, true, this), new AppListErrorListener(dataLoader, this, true)));
            } catch (Exception e) {
                e.printStackTrace();
                dataLoader.callback = this;
                // onResult turns null into an empty list, so the grid is shown empty and the cache
                // is reset to empty.
                onResult(null, true);
            }
        } else {
            // A missing or empty saved string skips all parsing and leaves the grid as it is.
            String previousData = AppUtils.getPreference(this, "exit_json");
            if(!TextUtils.isEmpty(previousData)) {
                try {
                    JSONObject jsonObject = new JSONObject(previousData);
                    // getBoolean and getJSONArray throw JSONException on a missing key; the catch
                    // below then leaves the grid unchanged.
                    if(jsonObject.getBoolean("status")) {
                        // Only a non-empty value replaces AppUtils.acLink, so an empty field keeps
                        // the earlier one.
                        if(jsonObject.optString("ac_link")!=null && !TextUtils.isEmpty(jsonObject.optString("ac_link")))
                            AppUtils.acLink = jsonObject.optString("ac_link");
                        if(jsonObject.optString("privacy_link")!=null && !TextUtils.isEmpty(jsonObject.optString("privacy_link")))
                            AppUtils.privacyLink = jsonObject.optString("privacy_link");
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // An empty "data" array shows nothing. This offline path never updates
                        // AppUtils.pendingItems.
                        if(jsonArray.length() != 0) {
                            showApps(dataLoader.parseApps(jsonArray));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The parameter shadows the field, so this.appList is the grid's list and appList is the
     * incoming one.
     */
    public final void showApps(ArrayList<AppInfo> appList) {
        this.appList.clear();
        for(int i=0; i<appList.size(); i++){
            this.appList.add(appList.get(i));
            Log.d("size", "setRecyclerView: " + this.appList.size());
        }

        // A fresh adapter is built on each call. setAdapter is posted through runOnUiThread so it
        // runs on the main thread whichever thread called showApps.
        final AppStoreAdapter adapter = new AppStoreAdapter(this, this.appList);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                appGrid.setAdapter(adapter);
            }
        });
        appGrid.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResult(ArrayList<AppInfo> appList, boolean isExit) {
        // Null or empty input becomes a new empty list, so pendingItems is never null after this.
        // For example, null becomes size 0 and the grid shows no items.
        if (appList==null || appList.size()<=0)    appList = new ArrayList<AppInfo>();
        AppUtils.pendingItems = appList;
        showApps(appList);
    }

    @Override
    public void onBackPressed() {
        // Do nothing, so back does not leave ExitActivity
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver on each resume pairs with the unregister in onPause.
        connectivityReceiver = new ExitReceiver(this);
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
    }
}
