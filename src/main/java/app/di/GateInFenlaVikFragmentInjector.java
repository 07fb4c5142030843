/*
 * Dagger subcomponent that injects a GateInFenlaVikFragment; the nested builder creates the
 * injector for one fragment instance.
 */
package app.di;

import app.fenlavik.GateInFenlaVikFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface GateInFenlaVikFragmentInjector extends AndroidInjector<GateInFenlaVikFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<GateInFenlaVikFragment> {}
}
