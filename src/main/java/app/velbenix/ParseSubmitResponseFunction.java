/*
 * Turns a raw HTTP response body into an ApiResult by reading the whole body as a string and
 * parsing that text as JSON; one shared instance is the map step of the inspection submission.
 */
package app.velbenix;

import app.api.ApiResult;

import io.reactivex.functions.Function;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import app.ui.util.EditTextUtil;

public final class ParseSubmitResponseFunction<T, R>
implements Function<ResponseBody, ApiResult> {
    public static final ParseSubmitResponseFunction INSTANCE = new ParseSubmitResponseFunction<>();

    @Override
    public ApiResult apply(ResponseBody response) throws IOException {
        if (response == null) {
            u.u.c.h.a("response");
            throw null;
        }
        return (ApiResult) EditTextUtil.fromJson(response.string(), ApiResult.class);
    }
}
