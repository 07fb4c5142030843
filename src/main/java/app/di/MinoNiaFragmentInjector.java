/*
 * Dagger subcomponent that injects a MinoNiaFragment; the nested builder creates the injector for
 * one instance.
 */
package app.di;

import app.minonia.MinoNiaFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MinoNiaFragmentInjector extends AndroidInjector<MinoNiaFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<MinoNiaFragment> {}
}
