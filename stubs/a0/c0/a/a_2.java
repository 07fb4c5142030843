// Adapter: retrofit2.converter.gson.GsonConverterFactory under its obfuscated name a0.c0.a.a_2, with the constructor
// app/api/ApiClient calls (a Gson). A response body asked for as w.h0 is read whole and handed out as an h0 (the real
// built-in converter only serves exact okhttp3.ResponseBody); every other type goes to the real Gson converter.
package a0.c0.a;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class a_2 extends Converter.Factory {
    private final GsonConverterFactory factory;

    public a_2(Gson gson) {
        factory = GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == w.h0.class) {
            return new Converter<ResponseBody, w.h0>() {
                @Override
                public w.h0 convert(ResponseBody body) throws IOException {
                    try {
                        return new BufferedBody(ResponseBody.create(body.contentType(), body.bytes()));
                    } finally {
                        body.close();
                    }
                }
            };
        }
        return factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    /** A response body read into memory, as a w.h0. */
    private static final class BufferedBody extends w.h0 {
        private final ResponseBody body;

        BufferedBody(ResponseBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            return body.source();
        }
    }
}
