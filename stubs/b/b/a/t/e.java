/* Stand-in for the image loader's executors (b.b.a.t.e): a runs each task on the main thread. */
package b.b.a.t;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class e {
    public static final Executor a = new Executor() {
        @Override
        public void execute(Runnable task) {
            new Handler(Looper.getMainLooper()).post(task);
        }
    };
}
