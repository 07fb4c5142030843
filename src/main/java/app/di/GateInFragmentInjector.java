/*
 * Dagger subcomponent that injects a GateInFragment, created through its nested AndroidInjector
 * builder.
 */
package app.di;

import app.gatein.GateInFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface GateInFragmentInjector extends AndroidInjector<GateInFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<GateInFragment> {}
}
