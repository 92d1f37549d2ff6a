/*
 * Receives the JSON object of a successful list request and passes the stored cacheEnabled flag
 * through to the callback unchanged.
 */
package app.appstore.loader;

import android.content.Context;
import android.text.TextUtils;

import app.ads.exit.AppUtils;

import com.android.volley.Response;

import org.json.JSONObject;

public class AppListSuccessListener implements Response.Listener<JSONObject> {
    public final boolean cacheEnabled;
    public final Context context;
    public final AppListParser parser;

    public AppListSuccessListener(AppListParser parser, boolean cacheEnabled, Context context) {
        this.parser = parser;
        this.cacheEnabled = cacheEnabled;
        this.context = context;
    }

    /** Keeps the list for the offline screen, takes its two links and hands its apps to the callback. */
    @Override
    public void onResponse(JSONObject response) {
        AppUtils.setPreference(context, "exit_json", response.toString());
        // optString returns an empty string for a missing key, so the static links are only
        // overwritten by non-empty values and otherwise keep their earlier ones.
        if (!TextUtils.isEmpty(response.optString("ac_link")))
            AppUtils.acLink = response.optString("ac_link");
        if (!TextUtils.isEmpty(response.optString("privacy_link")))
            AppUtils.privacyLink = response.optString("privacy_link");
        // A missing or non-array data entry gives null. parseApps turns that into a null result
        // for the callback.
        parser.callback.onResult(parser.parseApps(response.optJSONArray("data")), cacheEnabled);
    }
}
