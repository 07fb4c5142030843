// Adapter: kotlin.LazyThreadSafetyMode under its obfuscated name u.e. The real enum can't be subclassed, so u.e holds
// one constant per mode the code names; getMode() gives the real kotlin.LazyThreadSafetyMode (q.y.w_2.a(u.e, ..) maps it).
package u;

import kotlin.LazyThreadSafetyMode;

public final class e {
    public static final e SYNCHRONIZED = new e(LazyThreadSafetyMode.SYNCHRONIZED);
    public static final e NONE = new e(LazyThreadSafetyMode.NONE);

    private final LazyThreadSafetyMode mode;

    private e(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }

    public LazyThreadSafetyMode getMode() {
        return mode;
    }

    @Override
    public String toString() {
        return mode.toString();
    }
}
