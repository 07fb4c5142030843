// Adapter: kotlin.jvm.functions.Function1 under its obfuscated name u.u.b.b: implementers override a(P) (= invoke),
// and invoke(P) hands on to it.
package u.u.b;

public interface b<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R a(P p);

    @Override
    default R invoke(P p) {
        return a(p);
    }
}
