// Adapter: okhttp3.RequestBody under its obfuscated name w.e0 (a @Body type of app/api/VitsApi; Retrofit's built-in
// converter takes any RequestBody subclass as it is). Static a(MediaType, String) = create.
package w;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public abstract class e0 extends RequestBody {

    /** create(contentType, content) */
    public static e0 a(MediaType contentType, String content) {
        final RequestBody body = RequestBody.create(contentType, content);
        return new e0() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                body.writeTo(sink);
            }
        };
    }
}
