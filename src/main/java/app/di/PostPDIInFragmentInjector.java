/*
 * Declares the Dagger subcomponent that injects a PostPDIInFragment, with abstract Builder_
 * following AndroidInjector.Builder.
 */
package app.di;

import app.ui.postpdiin.PostPDIInFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface PostPDIInFragmentInjector extends AndroidInjector<PostPDIInFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<PostPDIInFragment> {}
}
