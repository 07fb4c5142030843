/*
 * Dagger subcomponent that injects a VesselLoadingPMSFragment; the nested builder creates the
 * injector for one fragment instance.
 */
package app.di;

import app.factory.VesselLoadingPMSFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface VesselLoadingPMSFragmentInjector extends AndroidInjector<VesselLoadingPMSFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<VesselLoadingPMSFragment> {}
}
