/*
 * Declares the Dagger subcomponent that injects a GateInFragment, with abstract Builder_ following
 * the AndroidInjector.Builder contract.
 */
package app.di;

import a.a.a.a.a.gatein.GateInFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface GateInBnaFragmentInjector extends AndroidInjector<GateInFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<GateInFragment> {}
}
