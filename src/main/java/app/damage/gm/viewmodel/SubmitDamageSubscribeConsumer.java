/*
 * Marks the GmDamageViewModel as submitting: each subscription it is told of sets the view model's
 * submitting value to true.
 */
package app.damage.gm.viewmodel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SubmitDamageSubscribeConsumer implements Consumer<Disposable> {
	public final GmDamageViewModel viewModel;

	@Override
	public void accept(Disposable disposable) {
		viewModel.getSubmitting().setValue(Boolean.valueOf(true));
	}

	public SubmitDamageSubscribeConsumer(GmDamageViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
