// Adapter: kotlin.Unit under its obfuscated name u.n. Unit is final, so u.n is not a type of it: only the value
// (field a = Unit.INSTANCE); the code's few type uses name kotlin.Unit.
package u;

public final class n {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private n() {
    }
}
