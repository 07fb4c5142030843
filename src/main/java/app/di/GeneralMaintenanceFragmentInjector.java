/*
 * Dagger subcomponent that injects a GeneralMaintenanceFragment; its nested builder creates the
 * injector for one fragment instance.
 */
package app.di;

import app.maintenance2.GeneralMaintenanceFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface GeneralMaintenanceFragmentInjector extends AndroidInjector<GeneralMaintenanceFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<GeneralMaintenanceFragment> {}
}
