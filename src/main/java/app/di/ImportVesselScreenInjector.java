/*
 * Dagger subcomponent that injects the shipment package's ImportVesselFragment, which shares its
 * simple name with another injected fragment class.
 */
package app.di;

import app.shipment.vsimport.ImportVesselFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ImportVesselScreenInjector extends AndroidInjector<ImportVesselFragment> {
  @Subcomponent.Builder
  abstract class Builder_ extends AndroidInjector.Builder<ImportVesselFragment> {}
}
