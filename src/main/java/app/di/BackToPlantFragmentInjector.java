/*
 * Dagger subcomponent that injects a BackToPlantFragment; its nested builder creates the injector
 * for one fragment instance.
 */
package app.di;

import a.a.a.a.a.backtoplant.BackToPlantFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface BackToPlantFragmentInjector extends AndroidInjector<BackToPlantFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<BackToPlantFragment> {}
}
