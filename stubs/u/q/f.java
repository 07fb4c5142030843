// Stand-in: kotlin.collections.EmptyList under its obfuscated name u.q.f. The real one is an internal final object, so
// u.q.f is an immutable empty java.util.List of its own; d = the instance (EmptyList.INSTANCE).
package u.q;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class f extends AbstractList implements RandomAccess, java.io.Serializable {
    /**
     * Unlike Kotlin's emptyList() instance, so identity checks differ.
     */
    public static final f d = new f();

    private f() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return d;
    }
}
