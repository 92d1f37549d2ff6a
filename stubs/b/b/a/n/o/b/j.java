/* Stand-in for the image loader's downsample strategies (b.b.a.n.o.b.j). */
package b.b.a.n.o.b;

public class j {
    public static final j a = new j();
    public static final j b_4 = new j();
    public static final j c = new j();
}
