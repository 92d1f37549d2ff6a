package app.ads.exit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.appstore.model.AppInfo;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

/** Settings and state of the exit screen's more-apps list. */
public class AppUtils {
    /** Address of the more-apps server; by default the server of stubs/ on this machine. */
    public static String baseUrl = "http://127.0.0.1:8080/";
    public static String appCode = "newmojguide";
    /** The list's ac_link and privacy_link, as last read. */
    public static String acLink = "";
    public static String privacyLink = "";
    /** The list last shown. */
    public static ArrayList<AppInfo> pendingItems = new ArrayList<>();
    /** One queue serves every load: each queue starts threads that run until the app ends. */
    private static RequestQueue requestQueue;

    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getPreference(Context context, String key) {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString(key, null);
    }

    public static void setPreference(Context context, String key, String value) {
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
