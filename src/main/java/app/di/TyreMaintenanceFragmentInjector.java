/*
 * Dagger subcomponent that injects a TyreMaintenanceFragment; the nested builder creates the
 * injector for one fragment instance.
 */
package app.di;

import app.loadplan.TyreMaintenanceFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface TyreMaintenanceFragmentInjector extends AndroidInjector<TyreMaintenanceFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<TyreMaintenanceFragment> {}
}
