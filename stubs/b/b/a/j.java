/* Stand-in for the image loader's request manager (b.b.a.j): the loader and the context it loads for. */
package b.b.a;

import android.content.Context;

public class j {
    public final c a_5;
    public final Context b_4;

    public j(c loader, Context context) {
        a_5 = loader;
        b_4 = context;
    }
}
