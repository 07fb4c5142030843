/*
 * Declares the Dagger subcomponent that injects a LanePageFragment, with abstract Builder_
 * following AndroidInjector.Builder.
 */
package app.di;

import app.ui.factory.LanePageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LanePageFragmentInjector extends AndroidInjector<LanePageFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<LanePageFragment> {}
}
