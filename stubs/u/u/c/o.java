// Adapter: kotlin.jvm.internal.Reflection under its obfuscated name u.u.c.o: static a(Class) = getOrCreateKotlinClass,
// static field a = the ReflectionFactory, whose a(PropertyReference1) = property1.
package u.u.c;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

public final class o {
    public static final Factory a = new Factory();

    private o() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static final class Factory extends ReflectionFactory {
        public KProperty1 a(PropertyReference1 reference) {
            return Reflection.property1(reference);
        }
    }
}
