/*
 * Dagger subcomponent that injects a ChangeLocationFragment; the nested builder creates the
 * injector for one instance.
 */
package app.di;

import app.changelocation.ChangeLocationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ChangeLocationFragmentInjector extends AndroidInjector<ChangeLocationFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<ChangeLocationFragment> {}
}
