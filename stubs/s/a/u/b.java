// Adapter: io.reactivex.functions.Consumer under its obfuscated name s.a.u.b; callers override a(T), the obfuscated
// name of accept(T), so a(T) is the abstract method and accept delegates to it.
package s.a.u;

public interface b<T> extends io.reactivex.functions.Consumer<T> {
    void a(T t) throws Exception;

    @Override
    default void accept(T t) throws Exception {
        a(t);
    }
}
