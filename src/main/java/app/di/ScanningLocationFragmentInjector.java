/*
 * Dagger subcomponent that injects a ScanningLocationFragment; its nested builder creates the
 * injector for one fragment instance.
 */
package app.di;

import app.location.ScanningLocationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ScanningLocationFragmentInjector extends AndroidInjector<ScanningLocationFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<ScanningLocationFragment> {}
}
