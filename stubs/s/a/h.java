// Adapter: io.reactivex.Maybe under its obfuscated name s.a.h (a DAO return type; callers use the real members).
// Wraps a source: subscribeActual hands the observer on.
package s.a;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

public class h<T> extends Maybe<T> {
    private final MaybeSource<T> source;

    protected h(MaybeSource<T> source) {
        this.source = source;
    }

    /** The given source as an s.a.h (itself when it already is one; null stays null). */
    @SuppressWarnings("unchecked")
    public static <T> h<T> wrap(MaybeSource<T> source) {
        if (source == null || source instanceof h) {
            return (h<T>) source;
        }
        return new h<>(source);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
