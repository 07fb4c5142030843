/*
 * Dagger subcomponent that injects a QuaroVoFragment; its nested builder creates the injector for
 * one instance.
 */
package app.di;

import app.quarovo.QuaroVoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface QuaroVoFragmentInjector extends AndroidInjector<QuaroVoFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<QuaroVoFragment> {}
}
