/*
 * Reports a failed list request to the parser's callback as an empty list, so the callback sees no
 * apps instead of an error.
 */
package app.appstore.loader;

import android.content.Context;

import app.appstore.model.AppInfo;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

public class AppListErrorListener implements Response.ErrorListener {
    public final Context context;
    public final boolean retryEnabled;
    public final AppListParser parser;

    public AppListErrorListener(AppListParser parser, Context context, boolean retryEnabled) {
        this.parser = parser;
        this.context = context;
        this.retryEnabled = retryEnabled;
    }

    /** A failed request gives the callback an empty list. */
    @Override
    public void onErrorResponse(VolleyError error) {
        // The retry flag goes in the callback's second argument, which the callback names
        // cacheEnabled.
        parser.callback.onResult(new ArrayList<AppInfo>(), retryEnabled);
    }
}
