/*
 * Dagger subcomponent that injects a RepairGmDialogFragment; the nested builder creates the
 * injector for one dialog instance.
 */
package app.di;

import app.ui.repair.gm.RepairGmDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface RepairGmDialogFragmentInjector extends AndroidInjector<RepairGmDialogFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<RepairGmDialogFragment> {}
}
