package app.appstore.loader;

import android.content.Context;

import b.a.b.n;

import org.json.JSONObject;

public class AppListSuccessListener implements n.b_2<JSONObject> {
    public final boolean cacheEnabled;
    public final Context context;
    public final AppListParser parser;

    public AppListSuccessListener(AppListParser parser2, boolean cacheEnabled2, Context context2) {
        parser = parser2;
        cacheEnabled = cacheEnabled2;
        context = context2;
    }
}
