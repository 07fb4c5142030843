/*
 * Dagger subcomponent that injects a GamadiaOutFragment; its nested builder creates the injector
 * for one fragment instance.
 */
package app.di;

import app.vehicle.gamadiaout.GamadiaOutFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface GamadiaOutFragmentInjector extends AndroidInjector<GamadiaOutFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<GamadiaOutFragment> {}
}
