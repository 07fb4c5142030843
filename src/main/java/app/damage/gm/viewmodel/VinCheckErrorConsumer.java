package app.damage.gm.viewmodel;

import io.reactivex.functions.Consumer;

// The VIN was refused (or the check failed): the user sees why.
public final class VinCheckErrorConsumer implements Consumer<Throwable> {
	public final GmDamageViewModel viewModel;

	@Override
	public void accept(Throwable e) {
		viewModel.getLogHelper().log(e);
		viewModel.getEvents().setValue(viewModel.getErrorHelper().parse(e));
	}

	public VinCheckErrorConsumer(GmDamageViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
