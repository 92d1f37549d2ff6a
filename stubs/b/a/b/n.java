/* Stand-in for Volley's Response (b.a.b.n): its error listener a_2 and listener b_2 are Volley's own. */
package b.a.b;

import com.android.volley.Response;

public class n {
    public interface a_2 extends Response.ErrorListener {
    }

    public interface b_2<T> extends Response.Listener<T> {
    }
}
