/*
 * Serves as a shared instance for ConfirmGateInTask to turn the gate-in response into an
 * ApiResult; a null response is rejected before parsing, and the body is taken from response.m().
 */
package app.fenlavik;

import app.api.ApiResult;
import app.ui.util.EditTextUtil;

import u.u.c.h;

import w.h0;

/** Parses the raw gate-in response body into an {@link ApiResult}. */
public final class ResponseToDriverMapper<T, R> implements s.a.u.c<T, R> {
    public static final ResponseToDriverMapper INSTANCE = new ResponseToDriverMapper<>();

    @Override
    public Object apply(Object o) {
        h0 response = (h0) o;
        if (response == null) {
            h.a("response");
            throw null;
        }
        return (ApiResult) EditTextUtil.fromJson(response.m(), ApiResult.class);
    }
}
