/*
 * Turns the JSON array of apps into AppInfo objects and holds the callback that both request
 * listeners report to. The callback must be set before a response arrives.
 */
package app.appstore.loader;

import app.appstore.model.AppInfo;

import java.util.ArrayList;

import org.json.JSONArray;

public class AppListParser {
    public ParseCallback callback;

    public interface ParseCallback {
        void onResult(ArrayList<AppInfo> appInfos, boolean cacheEnabled);
    }

    public ArrayList<AppInfo> parseApps(JSONArray jArray) {
        ArrayList<AppInfo> apps = new ArrayList<>();


        try {
            for (int i = 0; i < jArray.length(); i++) {
                AppInfo app = new AppInfo();
                app.name = jArray.getJSONObject(i).getString("application_name");
                app.link = jArray.getJSONObject(i).getString("application_link");
                app.iconLink = jArray.getJSONObject(i).getString("icon_link");
                apps.add(app);
            }
            return apps;
        } catch (Exception e) {
            // Any failure returns null rather than the apps read so far. This includes a missing
            // key or a null array.
            return null;
        }
    }
}
