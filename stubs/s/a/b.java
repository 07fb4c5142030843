// Adapter: io.reactivex.Completable under its obfuscated name s.a.b. Wraps a source (subscribeActual hands the observer
// on) and maps the obfuscated members onto the real operators; the real ones are inherited. wrap() takes a real
// Completable in.
package s.a;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;

public class b extends Completable {
    private final CompletableSource source;

    protected b(CompletableSource source) {
        this.source = source;
    }

    /** The given source as an s.a.b (itself when it already is one; null stays null). */
    public static b wrap(CompletableSource source) {
        if (source == null || source instanceof b) {
            return (b) source;
        }
        return new b(source);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }

    /** create(source), the emitter handed over as an s.a.e.Emitter */
    public static b a(final e source) {
        return wrap(Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                source.a(new e.Emitter(emitter));
            }
        }));
    }

    /** fromCallable(callable) */
    public static b a(Callable<?> callable) {
        return wrap(Completable.fromCallable(callable));
    }

    /** fromAction(action) */
    public static b d(Action action) {
        return wrap(Completable.fromAction(action));
    }

    /** subscribeOn(scheduler) */
    public final b b(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    /** observeOn(scheduler) */
    public final b a(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    /** doFinally(onFinally): runs once the work ends, success, error or dispose */
    public final b b(Action onFinally) {
        return wrap(doFinally(onFinally));
    }

    /** subscribe(onComplete, onError) */
    public final s.a.s.b a(Action onComplete, Consumer<? super Throwable> onError) {
        return s.a.s.b.wrap(subscribe(onComplete, onError));
    }

    /** subscribe with an onNext that never runs (a Completable has no item), as toObservable().subscribe(onNext, onError) */
    public final s.a.s.b a(Consumer<Object> onNext, Consumer<? super Throwable> onError) {
        return s.a.s.b.wrap(toObservable().subscribe(onNext, onError));
    }
}
