/* Stand-in for one of the image loader's transformations (b.b.a.n.o.b.o). */
package b.b.a.n.o.b;

public class o {
}
