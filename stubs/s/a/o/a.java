// Adapter: io.reactivex.internal.disposables.DisposableContainer under its obfuscated name s.a.o.a (c = add).
package s.a.o;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

public interface a extends DisposableContainer {
    /** add(disposable) */
    default boolean c(Disposable disposable) {
        return add(disposable);
    }
}
