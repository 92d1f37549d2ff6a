/* Stand-in for the image loader's bitmap target (b.b.a.r.h.b_2). */
package b.b.a.r.h;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class b_2 extends d {
    public b_2(ImageView view) {
        super(view);
    }

    @Override
    public void b(Bitmap image) {
        view.setImageBitmap(image);
    }
}
