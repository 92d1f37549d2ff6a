package b.b.a.n.o.b;

/** Stand-in for one of the image loader's transformations (b.b.a.n.o.b.o). */
public class o {
}
