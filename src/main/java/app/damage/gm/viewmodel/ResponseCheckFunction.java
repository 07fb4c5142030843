/*
 * Maps a response body to true after passing it to the view model's error helper, and discards
 * what parseResponse returns; anything parseResponse throws goes to the error path.
 */
package app.damage.gm.viewmodel;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

public final class ResponseCheckFunction implements Function<ResponseBody, Boolean> {
	public final GmDamageViewModel viewModel;

	@Override
	public Boolean apply(ResponseBody response) {
		viewModel.getErrorHelper().parseResponse(response);
		return true;
	}

	public ResponseCheckFunction(GmDamageViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
