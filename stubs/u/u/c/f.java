// Stand-in: kotlin.jvm.internal.DefaultConstructorMarker under its obfuscated name u.u.c.f. The real class is final;
// the code only declares it as the marker parameter of synthetic constructors and always passes null.
package u.u.c;

public final class f {
    private f() {
    }
}
