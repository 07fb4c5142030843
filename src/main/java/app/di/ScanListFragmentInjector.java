/*
 * Dagger subcomponent that injects a ScanListFragment; Dagger creates it through the abstract
 * Builder_ marked @Subcomponent.Builder.
 */
package app.di;

import app.vehicle.damage.ScanListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ScanListFragmentInjector extends AndroidInjector<ScanListFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<ScanListFragment> {}
}
