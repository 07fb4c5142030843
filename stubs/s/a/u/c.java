// Adapter: io.reactivex.functions.Function under its obfuscated name s.a.u.c (callers override the real apply(T)).
package s.a.u;

public interface c<T, R> extends io.reactivex.functions.Function<T, R> {
}
