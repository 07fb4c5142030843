/*
 * Dagger subcomponent that injects a ScanDetailFragment; the nested builder creates the injector
 * for one instance.
 */
package app.di;

import app.damage.ScanDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ScanDetailFragmentInjector extends AndroidInjector<ScanDetailFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<ScanDetailFragment> {}
}
