/*
 * Dagger subcomponent that injects a VesselLoadingFragment; its nested builder creates the
 * injector for one fragment instance.
 */
package app.di;

import app.shipment2.VesselLoadingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface VesselLoadingFragmentInjector extends AndroidInjector<VesselLoadingFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<VesselLoadingFragment> {}
}
