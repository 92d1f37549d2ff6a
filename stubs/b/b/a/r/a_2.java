/*
 * Stand-in for the image loader's request options (b.b.a.r.a_2). b_4 holds the flags of the options
 * set: 2048 once a transformation is chosen. The loader keeps the decoded image as it is, and the
 * ImageView's own scale type fits it, so a chosen downsample strategy and transformation only set
 * that flag.
 */
package b.b.a.r;

import b.b.a.n.o.b.j;

public class a_2 implements Cloneable {
    public int b_4;
    public boolean o = true;
    public boolean z;
    public int placeholderId;

    public static boolean b(int flags, int flag) {
        return (flags & flag) != 0;
    }

    /** Sets the placeholder drawable shown until the image has loaded. */
    public a_2 a(int placeholderId) {
        this.placeholderId = placeholderId;
        return this;
    }

    public a_2 a(j downsampleStrategy, Object transformation) {
        b_4 |= 2048;
        return this;
    }

    public a_2 clone_2() {
        try {
            return (a_2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
