// Adapter: io.reactivex.subjects.PublishSubject under its obfuscated name s.a.y.a_2 (typed as the s.a.j adapter, which
// the code assigns it to). new a_2<>() = PublishSubject.create(); a(T) = onNext, b() = onComplete.
package s.a.y;

import io.reactivex.subjects.PublishSubject;

public final class a_2<T> extends s.a.j<T> {
    private final PublishSubject<T> subject;

    public a_2() {
        this(PublishSubject.<T>create());
    }

    private a_2(PublishSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    /** onNext(item) */
    public void a(T item) {
        subject.onNext(item);
    }

    /** onComplete() */
    public void b() {
        subject.onComplete();
    }

    public boolean hasComplete() {
        return subject.hasComplete();
    }
}
