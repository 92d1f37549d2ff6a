/*
 * Stand-in for the image loader's request builder (b.b.a.i): G is the model (an image URL), J tells
 * that it is set, D is the class the target takes. a(target, ...) shows the placeholder, fetches and
 * decodes the image off the main thread and hands it to the target through the executor.
 */
package b.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import b.b.a.r.a_2;
import b.b.a.r.h.d;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;

public class i extends a_2 {
    public final Class<?> D;
    public Object G;
    public boolean J;
    public final Context context;

    public i(c loader, j requestManager, Class<?> transcodeClass, Context context) {
        D = transcodeClass;
        this.context = context;
    }

    public void a(final d target, Object requestListener, a_2 options, final Executor executor) {
        if (options.placeholderId != 0) {
            target.a(context.getDrawable(options.placeholderId));
        }
        if (!J) {
            return;
        }
        final String url = String.valueOf(G);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                target.b(bitmap);
                            }
                        });
                    }
                } catch (IOException e) {
                    // The placeholder stays.
                }
            }
        }).start();
    }
}
