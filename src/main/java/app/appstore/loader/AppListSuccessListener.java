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

    public AppListSuccessListener(AppListParser parser2, boolean cacheEnabled2, Context context2) {
        parser = parser2;
        cacheEnabled = cacheEnabled2;
        context = context2;
    }

    /** Keeps the list for the offline screen, takes its two links and hands its apps to the callback. */
    @Override
    public void onResponse(JSONObject response) {
        AppUtils.setPreference(context, "exit_json", response.toString());
        if (!TextUtils.isEmpty(response.optString("ac_link")))
            AppUtils.token = response.optString("ac_link");
        if (!TextUtils.isEmpty(response.optString("privacy_link")))
            AppUtils.language = response.optString("privacy_link");
        parser.callback.onResult(parser.parseApps(response.optJSONArray("data")), cacheEnabled);
    }
}
