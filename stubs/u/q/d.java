// Adapter: kotlin.collections.CollectionsKt under its obfuscated name u.q.d: a() = throwCountOverflow, b(Iterable) = toList.
package u.q;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class d {
    private d() {
    }

    public static void a() {
        CollectionsKt.throwCountOverflow();
    }

    public static <T> List<T> b(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
