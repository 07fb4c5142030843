/*
 * Maps each non-null h0 into an ApiResult by handing t.m() and ApiResult.class to a fresh j
 * instance per call; a null input goes to h.a and then throw null follows.
 */
package app.quarovo;

import app.api.ApiResult;

import a.e.b.j;

import u.u.c.h;

import w.h0;

public final class ResponseParser<T, R> implements s.a.u.c<T, R> {

    public static final ResponseParser INSTANCE = new ResponseParser();

    public ResponseParser() {
    }

    @Override
    public Object apply(Object o) {
        h0 t = (h0) o;
        if (t == null) {
            h.a("response");
            throw null;
        }
        j client = new j();
        return (ApiResult) client.a(t.m(), ApiResult.class);
    }
}
