// Adapter: io.reactivex.Observable under its obfuscated name s.a.j. Wraps a source (subscribeActual hands the observer
// on) and maps the obfuscated members onto the real operators; the real ones are inherited. Retrofit hands it out
// through a0.b0.a.h; wrap() takes a real Observable in.
package s.a;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class j<T> extends Observable<T> {
    private final ObservableSource<T> source;

    protected j(ObservableSource<T> source) {
        this.source = source;
    }

    /** The given source as an s.a.j (itself when it already is one; null stays null). */
    @SuppressWarnings("unchecked")
    public static <T> j<T> wrap(ObservableSource<T> source) {
        if (source == null || source instanceof j) {
            return (j<T>) source;
        }
        return new j<>(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** zip(sources, zipper) */
    public static <T, R> j<R> a(Iterable<? extends ObservableSource<? extends T>> sources,
                                Function<? super Object[], ? extends R> zipper) {
        return wrap(Observable.zip(sources, zipper));
    }

    /** map(mapper) */
    public final <R> j<R> d(Function<? super T, ? extends R> mapper) {
        return wrap(map(mapper));
    }

    /** flatMap(mapper) */
    public final <R> j<R> c(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return wrap(flatMap(mapper));
    }

    /** flatMap(mapper) (the second name R8 gave a mapping to an ObservableSource) */
    public final <R> j<R> a(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return wrap(flatMap(mapper));
    }

    /** flatMapCompletable(mapper) */
    public final b b(Function<? super T, ? extends CompletableSource> mapper) {
        return b.wrap(flatMapCompletable(mapper));
    }

    /** onErrorReturn(valueSupplier) */
    public final j<T> e(Function<? super Throwable, ? extends T> valueSupplier) {
        return wrap(onErrorReturn(valueSupplier));
    }

    /** subscribeOn(scheduler) */
    public final j<T> b(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    /** observeOn(scheduler) */
    public final j<T> a(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    /** doFinally(onFinally): runs once the work ends, success, error or dispose */
    public final j<T> b(Action onFinally) {
        return wrap(doFinally(onFinally));
    }

    /** doOnTerminate(onTerminate): runs before onComplete or onError goes down */
    public final j<T> a(Action onTerminate) {
        return wrap(doOnTerminate(onTerminate));
    }

    /** doOnComplete(onComplete) */
    public final j<T> c(Action onComplete) {
        return wrap(doOnComplete(onComplete));
    }

    /** doOnSubscribe(onSubscribe); the consumer gets the Disposable as an s.a.s.b */
    public final j<T> a(final Consumer<? super s.a.s.b> onSubscribe) {
        return wrap(doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
            @Override
            public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                onSubscribe.accept(s.a.s.b.wrap(disposable));
            }
        }));
    }

    /** startWith(item) */
    public final j<T> b(T item) {
        return wrap(startWith(item));
    }

    /** subscribe(onNext, onError) */
    public final s.a.s.b a(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return s.a.s.b.wrap(subscribe(onNext, onError));
    }

    /** subscribe(onNext, onError, onComplete) */
    public final s.a.s.b a(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return s.a.s.b.wrap(subscribe(onNext, onError, onComplete));
    }
}
