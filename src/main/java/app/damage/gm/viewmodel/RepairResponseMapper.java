/*
 * Turns a repair response body into an ApiResult by reading the whole body as a string and parsing
 * it as JSON; an IOException from reading reaches the subscriber's error path.
 */
package app.damage.gm.viewmodel;

import app.api.ApiResult;

import io.reactivex.functions.Function;

import java.io.IOException;

import app.ui.util.EditTextUtil;

import okhttp3.ResponseBody;

public final class RepairResponseMapper implements Function<ResponseBody, ApiResult> {
	@Override
	public ApiResult apply(ResponseBody response) throws IOException {
		return (ApiResult) EditTextUtil.fromJson(response.string(), ApiResult.class);
	}

	public static final RepairResponseMapper INSTANCE = new RepairResponseMapper();
}
