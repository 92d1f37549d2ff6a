/*
 * Stand-in for two helpers the app calls through a.b.k.r: a not-null check, and the request queue
 * of e(Context), which hands on to Volley's RequestQueue.
 */
package a.b.k;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class r {
    private static r queue;
    private final RequestQueue requestQueue;

    private r(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    public static <T> T a(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    public static synchronized r e(Context context) {
        if (queue == null) {
            queue = new r(Volley.newRequestQueue(context.getApplicationContext()));
        }
        return queue;
    }

    public void a(Request<?> request) {
        requestQueue.add(request);
    }
}
