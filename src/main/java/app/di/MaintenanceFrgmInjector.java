/*
 * Declares the Dagger subcomponent that injects a MaintenanceFrgm, with abstract Builder_
 * following AndroidInjector.Builder.
 */
package app.di;

import app.maintenance.MaintenanceFrgm;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MaintenanceFrgmInjector extends AndroidInjector<MaintenanceFrgm> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<MaintenanceFrgm> {}
}
