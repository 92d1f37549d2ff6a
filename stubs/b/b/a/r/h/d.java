/* Stand-in for the image loader's view target (b.b.a.r.h.d): a(placeholder), then b(image). */
package b.b.a.r.h;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class d {
    public final ImageView view;

    public d(ImageView view) {
        this.view = view;
    }

    public void a(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    public abstract void b(Bitmap image);
}
