// Adapter: io.reactivex.disposables.Disposable under its obfuscated name s.a.s.b. The adapters hand out real
// Disposables through wrap() so that a cast or a typed lambda parameter (s.a.s.b) holds.
package s.a.s;

import io.reactivex.disposables.Disposable;

public interface b extends Disposable {

    /** The given Disposable as an s.a.s.b (itself when it already is one; null stays null). */
    static b wrap(final Disposable disposable) {
        if (disposable == null || disposable instanceof b) {
            return (b) disposable;
        }
        return new b() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
