// Adapter: kotlin.jvm.internal.Intrinsics under its obfuscated name u.u.c.h (decompiled Kotlin null checks in Java).
package u.u.c;

import kotlin.jvm.internal.Intrinsics;

public final class h {
    private h() {
    }

    /** throwNpe() */
    public static void a() {
        Intrinsics.throwNpe();
    }

    /** throwParameterIsNullException(name) (private in kotlin-stdlib 1.9; same exception and message, naming the caller) */
    public static void a(String paramName) {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        NullPointerException e = new NullPointerException("Parameter specified as non-null is null: method "
                + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + paramName);
        StackTraceElement[] trace = e.getStackTrace();
        e.setStackTrace(java.util.Arrays.copyOfRange(trace, 1, trace.length));
        throw e;
    }

    /** checkExpressionValueIsNotNull / checkParameterIsNotNull */
    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual(a, b) */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException(name) */
    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
