package app.appstore.loader;

import android.content.Context;

import b.a.b.n;

public class AppListErrorListener implements n.a_2 {
    public final Context context;
    public final boolean retryEnabled;
    public final AppListParser parser;

    public AppListErrorListener(AppListParser parser2, Context context2, boolean retryEnabled2) {
        parser = parser2;
        context = context2;
        retryEnabled = retryEnabled2;
    }
}
