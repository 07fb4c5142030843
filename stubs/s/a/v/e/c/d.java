// Adapter: io.reactivex.internal.operators.maybe.MaybeFromCallable under its obfuscated name s.a.v.e.c.d
// (new d(callable) = Maybe.fromCallable(callable), typed as the s.a.h adapter).
package s.a.v.e.c;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

public final class d<T> extends s.a.h<T> {
    public d(Callable<? extends T> callable) {
        super(Maybe.<T>fromCallable(callable));
    }
}
