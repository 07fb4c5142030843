// Adapter: kotlin.text.StringsKt under its obfuscated name u.z.h: a(cs, other, ignoreCase, mask) = contains$default,
// b(cs) = trim.
package u.z;

import kotlin.text.StringsKt;

public final class h {
    private h() {
    }

    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        // bit 2 of mask: ignoreCase left out -> false
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static CharSequence b(CharSequence text) {
        return StringsKt.trim(text);
    }
}
