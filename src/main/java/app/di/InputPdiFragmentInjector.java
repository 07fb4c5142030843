/*
 * Declares the Dagger subcomponent that injects an InputPdiFragment, with abstract Builder_
 * following AndroidInjector.Builder.
 */
package app.di;

import app.ui.inputpdi.InputPdiFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface InputPdiFragmentInjector extends AndroidInjector<InputPdiFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<InputPdiFragment> {}
}
