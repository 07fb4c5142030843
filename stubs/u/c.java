// Adapter: kotlin.Lazy under its obfuscated name u.c (the type of the q.y.w_2.a(..) lazy results; callers use the real
// getValue()). a(Lazy) wraps a real kotlin.Lazy.
package u;

import kotlin.Lazy;

public interface c<T> extends Lazy<T> {
    static <T> c<T> a(Lazy<T> lazy) {
        if (lazy instanceof c) {
            return (c<T>) lazy;
        }
        return new c<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
