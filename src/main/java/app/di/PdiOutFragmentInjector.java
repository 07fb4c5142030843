/*
 * Declares the Dagger subcomponent that injects a PdiOutFragment, with abstract Builder_ following
 * AndroidInjector.Builder.
 */
package app.di;

import app.parking.pdi.PdiOutFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface PdiOutFragmentInjector extends AndroidInjector<PdiOutFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<PdiOutFragment> {}
}
