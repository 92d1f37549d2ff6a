/* Stand-in for Volley's JSON object request (b.a.b.t.f): Volley's JsonObjectRequest. */
package b.a.b.t;

import b.a.b.n;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class f extends JsonObjectRequest {
    public f(int method, String url, JSONObject body, n.b_2<JSONObject> listener, n.a_2 errorListener) {
        super(method, url, body, listener, errorListener);
    }
}
