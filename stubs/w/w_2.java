// Adapter: okhttp3.MediaType (a final class) under its obfuscated name w.w_2: static b(String) = parse, giving the
// real MediaType that w.e0.a(MediaType, String) takes.
package w;

import okhttp3.MediaType;

public final class w_2 {
    private w_2() {
    }

    /** MediaType.parse(string) */
    public static MediaType b(String string) {
        return MediaType.parse(string);
    }
}
