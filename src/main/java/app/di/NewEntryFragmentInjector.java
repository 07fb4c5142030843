/*
 * Declares the Dagger subcomponent that injects a NewEntryFragment, with abstract Builder_
 * following AndroidInjector.Builder.
 */
package app.di;

import app.ui.newentry.NewEntryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface NewEntryFragmentInjector extends AndroidInjector<NewEntryFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<NewEntryFragment> {}
}
