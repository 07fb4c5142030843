package app.damage.gm.viewmodel;

import io.reactivex.functions.Consumer;

// The photos could not all reach S3: the damage stays in the local store, the user sees why.
public final class SubmitDamageErrorConsumer implements Consumer<Throwable> {
	public final GmDamageViewModel viewModel;

	@Override
	public void accept(Throwable e) {
		viewModel.getLogHelper().log(e);
		viewModel.getEvents().setValue(viewModel.getErrorHelper().parse(e));
	}

	public SubmitDamageErrorConsumer(GmDamageViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
