// Adapter: io.reactivex.internal.functions.ObjectHelper under its obfuscated name s.a.v.b.b.
package s.a.v.b;

import io.reactivex.internal.functions.ObjectHelper;

public final class b {
    private b() {
    }

    /** requireNonNull(object, message) */
    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
