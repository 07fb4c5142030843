/*
 * Dagger subcomponent that injects a GamadiaInFragment; the nested builder creates the injector
 * for one instance.
 */
package app.di;

import app.ui.damage.GamadiaInFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface GamadiaInFragmentInjector extends AndroidInjector<GamadiaInFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<GamadiaInFragment> {}
}
