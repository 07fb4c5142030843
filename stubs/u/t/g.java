// Adapter: kotlin.io.FilesKt under its obfuscated name u.t.g: a(File, String, Charset, mask) = writeText$default.
package u.t;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;

public final class g {
    private g() {
    }

    public static void a(File file, String text, Charset charset, int mask) {
        // bit 2 of mask: charset left out -> UTF-8
        FilesKt.writeText(file, text, (mask & 2) != 0 ? kotlin.text.Charsets.UTF_8 : charset);
    }
}
