// Adapter: io.reactivex.disposables.CompositeDisposable under its obfuscated name s.a.s.a_2. The real class is final,
// so this wraps one: c(Disposable) = add, b() = clear, and the real names the callers also use.
package s.a.s;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class a_2 implements s.a.o.a, Disposable {
    private final CompositeDisposable composite = new CompositeDisposable();

    /** clear() */
    public void b() {
        composite.clear();
    }

    public void clear() {
        composite.clear();
    }

    @Override
    public boolean add(Disposable disposable) {
        return composite.add(disposable);
    }

    @Override
    public boolean remove(Disposable disposable) {
        return composite.remove(disposable);
    }

    @Override
    public boolean delete(Disposable disposable) {
        return composite.delete(disposable);
    }

    public int size() {
        return composite.size();
    }

    @Override
    public void dispose() {
        composite.dispose();
    }

    @Override
    public boolean isDisposed() {
        return composite.isDisposed();
    }
}
