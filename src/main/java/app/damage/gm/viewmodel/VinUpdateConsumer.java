/*
 * After a successful VIN check, stores the checked VIN in the view model's vin LiveData; the
 * Boolean it receives is ignored.
 */
package app.damage.gm.viewmodel;

import io.reactivex.functions.Consumer;

public final class VinUpdateConsumer implements Consumer<Boolean> {
	public final GmDamageViewModel viewModel;
	public final String vin;

	@Override
	public void accept(Boolean valid) {
		// setValue must run on the main thread, which the chain in searchDamageByVin ensures
		// through observeOn.
		this.viewModel.getVin().setValue(this.vin);
	}

	public VinUpdateConsumer(GmDamageViewModel viewModel, String vin) {
		this.viewModel = viewModel;
		this.vin = vin;
	}
}
