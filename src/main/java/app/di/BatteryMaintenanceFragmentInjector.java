/*
 * Dagger subcomponent that injects a BatteryMaintenanceFragment; the nested builder creates the
 * injector for one fragment instance.
 */
package app.di;

import app.maintenance.form.BatteryMaintenanceFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface BatteryMaintenanceFragmentInjector extends AndroidInjector<BatteryMaintenanceFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<BatteryMaintenanceFragment> {}
}
