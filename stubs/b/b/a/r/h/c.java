/* Stand-in for the image loader's drawable target (b.b.a.r.h.c). */
package b.b.a.r.h;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class c extends d {
    public c(ImageView view) {
        super(view);
    }

    @Override
    public void b(Bitmap image) {
        view.setImageDrawable(new BitmapDrawable(view.getResources(), image));
    }
}
