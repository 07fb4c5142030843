/*
 * Declares the Dagger subcomponent that injects a MainMenuFragment, with abstract Builder_
 * following AndroidInjector.Builder.
 */
package app.di;

import app.mainmenu.MainMenuFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MainMenuFragmentInjector extends AndroidInjector<MainMenuFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<MainMenuFragment> {}
}
