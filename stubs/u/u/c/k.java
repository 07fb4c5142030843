// Adapter: kotlin.jvm.internal.PropertyReference1Impl under its obfuscated name u.u.c.k (also a u.x.f, the KProperty
// adapter, so it fits the $$delegatedProperties arrays typed u.x.f[]).
package u.u.c;

import kotlin.reflect.KDeclarationContainer;

public class k extends kotlin.jvm.internal.PropertyReference1Impl implements u.x.f {
    public k(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
