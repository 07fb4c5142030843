/*
 * A Dagger subcomponent injecting one VelbeNixParkingFragment; Builder_, the
 * @Subcomponent.Builder, is how Dagger creates each instance.
 */
package app.di;

import app.welmerio.VelbeNixParkingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface VelbeNixParkingFragmentInjector extends AndroidInjector<VelbeNixParkingFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<VelbeNixParkingFragment> {}
}
