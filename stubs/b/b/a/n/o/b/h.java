/* Stand-in for one of the image loader's transformations (b.b.a.n.o.b.h). */
package b.b.a.n.o.b;

public class h {
}
