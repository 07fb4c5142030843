/*
 * Declares the Dagger subcomponent that injects an FbOutFragment, with abstract Builder_ following
 * AndroidInjector.Builder.
 */
package app.di;

import app.vehicle.fbout.FbOutFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FbOutFragmentInjector extends AndroidInjector<FbOutFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<FbOutFragment> {}
}
