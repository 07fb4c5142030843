// Adapter: okhttp3.ResponseBody under its obfuscated name w.h0: m() = string(). Retrofit hands response bodies out as
// h0 through the converter a0.c0.a.a_2, which holds the concrete subclass (it needs okio, as OkHttp does).
package w;

import java.io.IOException;

import okhttp3.ResponseBody;

public abstract class h0 extends ResponseBody {

    /** string(); an IOException goes up unchanged (unchecked, as in the obfuscated callers) */
    public final String m() {
        try {
            return string();
        } catch (IOException e) {
            throw h0.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> X rethrow(Throwable t) throws X {
        throw (X) t;
    }
}
