// Adapter: kotlin.reflect.KProperty under its obfuscated name u.x.f (element type of the $$delegatedProperties arrays;
// u.u.c.k implements it).
package u.x;

public interface f<V> extends kotlin.reflect.KProperty<V> {
}
