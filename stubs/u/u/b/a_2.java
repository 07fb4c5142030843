// Adapter: kotlin.jvm.functions.Function0 under its obfuscated name u.u.b.a_2 (implementers override the real invoke()).
package u.u.b;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
