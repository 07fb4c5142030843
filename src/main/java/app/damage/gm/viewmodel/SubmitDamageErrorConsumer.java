package app.damage.gm.viewmodel;

import data.local.LocalDamageStore;

import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

// The photos could not all reach S3: the damage stays in the local store, the user sees why. A damage the backend
// refuses as already reported (409) leaves the store, as on the port damage screen, so it blocks no later damage.
public final class SubmitDamageErrorConsumer implements Consumer<Throwable> {
	public final GmDamageViewModel viewModel;

	@Override
	public void accept(Throwable e) {
		viewModel.getLogHelper().log(e);
		if (e instanceof HttpException && ((HttpException) e).code() == 409) {
			LocalDamageStore.clearDamagePMS(viewModel.getVin().getValue());
		}
		viewModel.getEvents().setValue(viewModel.getErrorHelper().parse(e));
	}

	public SubmitDamageErrorConsumer(GmDamageViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
