/*
 * Declares the Dagger subcomponent that injects a ParkingValidationFragment, with an abstract
 * Builder_ that follows the AndroidInjector.Builder contract.
 */
package app.di;

import app.parking.validation.ParkingValidationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ParkingValidationFragmentInjector extends AndroidInjector<ParkingValidationFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<ParkingValidationFragment> {}
}
