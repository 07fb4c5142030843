// Adapter: kotlin.jvm.internal.Lambda under its obfuscated name u.u.c.i (base of the decompiled lambda classes).
package u.u.c;

public abstract class i<R> extends kotlin.jvm.internal.Lambda<R> {
    public i(int arity) {
        super(arity);
    }
}
