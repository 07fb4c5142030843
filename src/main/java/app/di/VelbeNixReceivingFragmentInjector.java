/*
 * Dagger subcomponent that injects a VelbeNixReceivingFragment; its abstract Builder_ is the
 * builder Dagger creates it through.
 */
package app.di;

import app.velbenix.VelbeNixReceivingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface VelbeNixReceivingFragmentInjector extends AndroidInjector<VelbeNixReceivingFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<VelbeNixReceivingFragment> {}
}
