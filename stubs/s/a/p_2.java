// Adapter: io.reactivex.Single under its obfuscated name s.a.p_2. Wraps a source (subscribeActual hands the observer
// on) and maps the obfuscated members onto the real operators; the real ones are inherited.
package s.a;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class p_2<T> extends Single<T> {
    private final SingleSource<T> source;

    protected p_2(SingleSource<T> source) {
        this.source = source;
    }

    /** The given source as an s.a.p_2 (itself when it already is one; null stays null). */
    @SuppressWarnings("unchecked")
    public static <T> p_2<T> wrap(SingleSource<T> source) {
        if (source == null || source instanceof p_2) {
            return (p_2<T>) source;
        }
        return new p_2<>(source);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    /** just(item) */
    public static <T> p_2<T> a(T item) {
        return wrap(Single.just(item));
    }

    /** map(mapper) */
    public final <R> p_2<R> a(Function<? super T, ? extends R> mapper) {
        return wrap(map(mapper));
    }

    /** subscribeOn(scheduler) */
    public final p_2<T> b(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    /** observeOn(scheduler) */
    public final p_2<T> a(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    /** doOnDispose(onDispose), as the real-named twin of its one caller (GmDamageViewModel.addPhoto) has it */
    public final p_2<T> a(Action onDispose) {
        return wrap(doOnDispose(onDispose));
    }

    /** subscribe(onSuccess, onError) */
    public final s.a.s.b a(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return s.a.s.b.wrap(subscribe(onSuccess, onError));
    }
}
