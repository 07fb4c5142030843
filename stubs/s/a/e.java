// Adapter: io.reactivex.CompletableOnSubscribe under its obfuscated name s.a.e, with its own emitter wrapper
// (a() = isDisposed, b() = onComplete) since the code calls the emitter by obfuscated names. s.a.b.a(e) = create.
package s.a;

import io.reactivex.CompletableEmitter;

public interface e {
    /** subscribe(emitter) */
    void a(Emitter emitter) throws Exception;

    /** io.reactivex.CompletableEmitter under the names the callers use. */
    final class Emitter {
        private final CompletableEmitter emitter;

        public Emitter(CompletableEmitter emitter) {
            this.emitter = emitter;
        }

        /** isDisposed() */
        public boolean a() {
            return emitter.isDisposed();
        }

        /** onComplete() */
        public void b() {
            emitter.onComplete();
        }
    }
}
