/*
 * Declares the Dagger subcomponent that injects an FBInFragment, with abstract Builder_ following
 * AndroidInjector.Builder.
 */
package app.di;

import app.fbin.FBInFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FBInFragmentInjector extends AndroidInjector<FBInFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<FBInFragment> {}
}
