/*
 * Turns an HTTP response into an ApiResult by parsing response.m() as JSON, and throws on a null
 * response. SubmitInspectionTask uses it as its mapping step.
 */
package app.ui.damage;

import app.api.ApiResult;
import app.ui.util.EditTextUtil;

import u.u.c.h;

import w.h0;

public final class ResponseToInspectionMapper implements s.a.u.c {
    public static final ResponseToInspectionMapper INSTANCE = new ResponseToInspectionMapper();

    @Override
    public Object apply(Object value) {
        h0 response = (h0) value;
        if (response == null) {
            h.a("response");
            throw null;
        }
        return (ApiResult) EditTextUtil.fromJson(response.m(), ApiResult.class);
    }
}
